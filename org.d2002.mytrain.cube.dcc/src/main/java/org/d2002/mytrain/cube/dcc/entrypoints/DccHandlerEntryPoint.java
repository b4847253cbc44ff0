/*
 * Builds the DCC handler screen: a carbon plate with a decoder selector on top, a handler panel
 * below it and a toolbar at the bottom. The selector lists every decoder from the command station
 * manager with an image. A double click adds that decoder to the handler panel, and a drag carries
 * the decoder id as text. The selector's listeners share state through the selector's data slot,
 * where the click listener stores the last clicked item for the drag source to read. A toolbar
 * button opens a zoom dialog that wraps the handler panel's internal panel.
 */
package org.d2002.mytrain.cube.dcc.entrypoints;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.emf.EMFHelper;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.ExternalResourceHandle;
import org.d2002.mytrain.core.rwt.MyTrainEntryPoint;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderHandlerSteelZoomComposite;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecodeurHandlerPanel;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DialogShell;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.d2002.swt.widget.steelseries4rap.SteelLCD;
import org.d2002.swt.widget.steelseries4rap.SteelPlate;
import org.d2002.swt.widget.steelseries4rap.SteelSelector;
import org.d2002.swt.widget.steelseries4rap.SteelSelector.SteelSelectorItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.wb.swt.ResourceManager;
import org.eclipse.wb.swt.SWTResourceManager;

public class DccHandlerEntryPoint extends MyTrainEntryPoint{

	/**
	 * Two selections closer together than this many milliseconds count as a double click.
	 */
	static final int DBLCLICK_DELAY = 500; //msec
	/**
	 * Key in the selector's data slot under which the click listener saves the last clicked item,
	 * so the drag source can still find it after the selection is cleared.
	 */
	private static final String LASTCLICKEDITEM = "lastClickedItem";

	private Label label;
	/**
	 * Assigned further down in createContents, after the click listener that uses it is
	 * registered; the listener reads it only when a click happens, so the field is already set by
	 * then.
	 */
	private DecodeurHandlerPanel handler;
	private ToolItem tltmSizing;


	@Override
	protected void createContents(Composite parent) {
		// Single column with no margins, so the plate below fills the whole parent.
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		parent.setLayout(gridLayout);

		
		SteelPlate plate = new SteelPlate(parent, SWT.NONE);
		plate.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			plate.setBackgroundColor(EnumSteelBackgroundColor.CARBON);
			GridData gd_plate = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
			plate.setLayoutData(gd_plate);
			// Three-column grid: the selector plate takes one cell, while the handler panel and
			// the toolbars each span all three columns.
			GridLayout gl_plate = new GridLayout(3, false);
			gl_plate.verticalSpacing = 0;
			gl_plate.marginWidth = 0;
			gl_plate.marginHeight = 0;
			gl_plate.horizontalSpacing = 0;
			plate.setLayout(gl_plate);
			
				SteelPlate plate2 = new SteelPlate(plate, SWT.NONE);
				GridData gd_plate2 = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
				gd_plate2.heightHint = 96;
				plate2.setLayoutData(gd_plate2);
				plate2.setLayout(new GridLayout(1, true));
					SteelLCD steelLCD = new SteelLCD(plate2, SWT.NONE);
					GridData gd_steelLCD = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
					steelLCD.setLayoutData(gd_steelLCD);
					steelLCD.setLayout(new GridLayout(1, true));

						@SuppressWarnings("resource")
						final SteelSelector steelSelector = new SteelSelector(steelLCD, SWT.NONE);
						steelSelector.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
						{
							List<SteelSelectorItem> itemList = new ArrayList<SteelSelectorItem>(); 
							// Builds one selector item per decoder, using the decoder id as the
							// item id and the decoder's EMF label text as its name.
							for(Decoder d: CommandStationManager.getInstance().getSortedDecoderList(true)) {
								SteelSelectorItem item = new SteelSelectorItem();
								item.id = d.getId();
								item.name = EMFHelper.getText(d);
								// Picks the item picture. With no image reference it uses the
								// no-image icon, and with a missing resource it uses the
								// missing-image icon. A real image uses its client-side URL, and
								// any other resource type falls back to the no-image icon.
								ExternalResourceHandle erh = null;
								if(d.getImage()!=null) {
									erh = ModelManager.getInstance().getResourceManager().getExternalResourceManager().getExternalResourceHandleByID(d.getImage().getId());
								}
								if(erh == null) {
									item.imageURL = Activator.getDefault().registerPluginResource("/icons/NoImageEngine.png");
								}else if(erh.isMissing()) {
									item.imageURL = Activator.getDefault().registerPluginResource("/icons/MissingImageEngine.png");
								}else if(erh.isImage()) {
									item.imageURL = erh.getClientSideURL();
								}else {
									item.imageURL = Activator.getDefault().registerPluginResource("/icons/NoImageEngine.png");
								}
								itemList.add(item);
								
							}
							steelSelector.addItems(itemList, true);
						}
						steelSelector.addSelectionListener(new SelectionAdapter() {
							// Time of the previous selection, kept per listener; it starts at 0,
							// so the first click can never count as a double click.
							private long lastClickTS = 0;
							@Override
							public void widgetSelected(SelectionEvent e) {
								// Example: clicks at t=1000 and t=1300 ms are 300 ms apart, which
								// is under 500, so the selected decoder is looked up by id and
								// added to the handler panel; lookup or add errors are shown in an
								// error box.
								if((System.currentTimeMillis() - lastClickTS) < DBLCLICK_DELAY) {
									SteelSelectorItem item= steelSelector.getSelectedItem();
									if(item!=null) {
										try {
											Decoder decoder = CommandStationManager.getInstance().getDecoderID(item.id);
											handler.addHandler(decoder);
										} catch (Exception e2) {
											Activator.logger.openErrorBox(e2);
										}
									}
								}
								// The timestamp is updated after every selection, including the
								// one that triggered the add, so a third click within 500 ms of
								// the second also counts as a double click.
								lastClickTS = System.currentTimeMillis();
								// The selected item is saved before the selection is cleared on
								// the next line; dragStart reads this saved value, because the
								// selector itself no longer reports a selection.
								steelSelector.setData(LASTCLICKEDITEM, steelSelector.getSelectedItem());
							    
								//Reset la SELECTION DU STEELSELECTOR
								steelSelector.setSelection(-1);
							}
						});

						// Drag payloads are plain text and may be moved or copied.
						final Transfer[] types = new Transfer[] {TextTransfer.getInstance()};
						final int operations = DND.DROP_MOVE | DND.DROP_COPY;
						steelSelector.setDraggable(true);
						DragSource source = new DragSource(steelSelector, operations);
						source.setTransfer(types);
						source.addDragListener(new DragSourceAdapter() {
							
							private SteelSelector.SteelSelectorItem item;

							@Override
							public void dragStart(DragSourceEvent e) {
								// The drag is cancelled when no item was clicked before, so
								// dragSetData only runs with a non-null item.
								item = (SteelSelectorItem) steelSelector.getData(LASTCLICKEDITEM);
								if(item == null) {
									e.doit = false;
								}
							}

							@Override
							public void dragSetData(DragSourceEvent event) {
								// Provide the data of the requested type.
								if (TextTransfer.getInstance().isSupportedType(event.dataType)) {
									// The dropped text is the decoder id of the last clicked item,
									// shown with the generic engine icon while dragging.
									event.data = item.id;
									event.image = ResourceManager.getPluginImage("org.d2002.mytrain.cube.dcc", "/icons/NoImageEngine.png");
								}
							}
						});
						
					
				// Created after the selector so it sits in the row below it, spanning all three
				// columns.
				handler = new DecodeurHandlerPanel(plate, SWT.MULTI);
				handler.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));


				// The toolbars must be built before getToolBars is used; the three views are added
				// to the left bar in this order.
				this.buildToolBars(plate);
				this.getToolBars().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
				this.getToolBars().getToolBarLeft().addView("org.d2002.mytrain.cube.core.views.NewWizardSelectorView");
				this.getToolBars().getToolBarLeft().addView("org.d2002.mytrain.core.mynet.MyNetDeviceView");
				this.getToolBars().getToolBarLeft().addView("org.d2002.mytrain.cube.dcc.gui.views.CommandStationView");
				
				// Zoom button; each press builds and opens a new dialog.
				tltmSizing = new ToolItem(this.getToolBars().getToolBarLeft(), SWT.NONE);
				tltmSizing.setImage(ResourceManager.getPluginImage("org.d2002.mytrain.core", "/icons/FULLSCREEN32.png"));
				tltmSizing.setToolTipText("Zoom - Plein Ecran");
				tltmSizing.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						DialogShell shell = new DialogShell(tltmSizing.getDisplay(), EnumSteelBackgroundColor.CARBON) {
							@Override
							protected Control createTitle(Composite parent) {
								Label label = new Label(parent, SWT.NONE);
								label.setText("Reglage de la taille du controller");
								label.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
								label.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));

								return label;
							}
							
							@Override
							protected Control createContent(Composite parent) {
								List<CustomWidget> list = new ArrayList<CustomWidget>();
								// The dialog wraps the handler panel's internal panel, so the zoom
								// works on the same decoder handlers already shown on the page.
								list.add(handler.getInternalPanel());
								
								return new DecoderHandlerSteelZoomComposite(parent, SWT.NONE, list);
							}
						};
						shell.open(true);
					}
				});

	}
	
}
