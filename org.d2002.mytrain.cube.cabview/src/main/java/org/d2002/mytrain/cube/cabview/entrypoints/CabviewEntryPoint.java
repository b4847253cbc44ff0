/*
 * Builds the cab-view web page: a carbon steel plate filling the page holds a cab renderer and,
 * below it, the toolbar row. The page's "id" parameter is looked up among the command station's
 * decoders. When it matches, that decoder is bound to the renderer, its label becomes the browser
 * tab title, and a delayed resize forces a new layout. Otherwise a decoder handler with a
 * decoder-selection panel is added under the toolbars and bound to a default decoder, while the
 * renderer is still created but left unbound.
 */
package org.d2002.mytrain.cube.cabview.entrypoints;

import java.util.List;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.rwt.MyTrainEntryPoint;
import org.d2002.mytrain.cube.cabview.gui.widget.DecoderCabviewRenderer;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelDecoderSelection;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderHandlerSteel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.util.SWTHelper;
import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.d2002.swt.widget.steelseries4rap.SteelPlate;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.JavaScriptExecutor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wb.swt.SWTResourceManager;

public class CabviewEntryPoint extends MyTrainEntryPoint {

	private Label lblNewLabel;
	private Label lblNewLabel_1;

	@Override
	protected void createContents(Composite parent) {
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		parent.setLayout(gridLayout);

		SteelPlate plate = new SteelPlate(parent, SWT.NONE);
		plate.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		GridData gd_plate = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		plate.setLayoutData(gd_plate);
		plate.setBackgroundColor(EnumSteelBackgroundColor.CARBON);

		String id = this.getParameter("id");

		// A null result here, such as when no decoder has this identifier, selects the handler
		// branch below instead of the cab view.
		Decoder decoder = CommandStationManager.getInstance().getDecoderID(id);

		plate.setLayout(new GridLayout(1, false));
		final DecoderCabviewRenderer cabPanel = new DecoderCabviewRenderer(plate, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		cabPanel.setLayoutData(gd_composite);

		// Built after the renderer so that, in the plate's single-column grid, the toolbars sit
		// below it.
		buildToolBars(plate);
		getToolBars().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		getToolBars().getToolBarLeft().addView("org.d2002.mytrain.cube.core.views.NewWizardSelectorView");
		getToolBars().getToolBarLeft().addView("org.d2002.mytrain.core.mynet.MyNetDeviceView");
		getToolBars().getToolBarLeft().addView("org.d2002.mytrain.cube.dcc.gui.views.CommandStationView");

		if (decoder == null) {
			// The anonymous subclass creates the selection panel before calling the base panels,
			// so it comes first in the handler's panel stack.
			DecoderHandlerSteel decoderHandler = new DecoderHandlerSteel(plate, SWT.NONE) {
				@Override
				protected void buildPanels() {
					new DecoderPanelDecoderSelection(this.getPanelStack(), SWT.NONE);

					super.buildPanels();
				}
			};
			// Centered without grabbing horizontal space, so the handler keeps its natural width
			// under the toolbars.
			decoderHandler.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1));
			// The handler starts bound to the first decoder returned for address "4", or, when there is
			// none, to the first decoder of the list (never empty).
			List<Decoder> decoders = CommandStationManager.getInstance().getDecoderByAddress("4");
			if (decoders.isEmpty()) decoders = CommandStationManager.getInstance().getDecoderList(true);
			decoderHandler.getBinder().setModel(decoders.get(0));

		} else {
			JavaScriptExecutor jse = RWT.getClient().getService(JavaScriptExecutor.class);
			// Escape the label so it stays inside the JavaScript string literal
			String title = String.valueOf(ModelManager.getInstance().getLabelProvider().getText(decoder))
					.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
			jse.execute("document.title = '" + title + "';");

			// Binding after the title script keeps the renderer's model set only in this branch;
			// in the other branch it stays unbound.
			cabPanel.getBinder().setModel(decoder);

			// Once rendered, resize back and forth to force the renderer to lay out again
			SWTHelper.runInsideGUI(2500, parent.getDisplay(), new Runnable() {
				public void run() {
					// The current size is saved before the temporary 100x100 layout so the second
					// setSize can restore it.
					int x = cabPanel.getSize().x;
					int y = cabPanel.getSize().y;

					cabPanel.setSize(cabPanel.computeSize(100, 100, true));
					cabPanel.setSize(cabPanel.computeSize(x, y, true));
				}
			});
		}
	}
}
