/*
 * Builds a small control strip of two knobs side by side in a two-column grid. Turning the first
 * knob rescales each widget in the supplied list that is not disposed, on the browser side, by
 * sending CSS scale transforms through the RAP JavaScript executor. The second knob works as a
 * press button and hands mouse-down events to a full-screen listener built by SWTHelper. The list
 * is read again on every turn, so widgets its owner adds or removes later are zoomed accordingly.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import java.util.List;

import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.util.SWTHelper;
import org.d2002.swt.widget.knobman.Knob;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.JavaScriptExecutor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.SWTResourceManager;

public class DecoderHandlerSteelZoomComposite extends Composite {
	
	/**
	 * Held by reference as passed in, not copied, so the zoom acts on the caller's current list
	 * contents.
	 */
	private List<CustomWidget> widgetsToZoom;
	
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 * @param widgetsToZoom 
	 */
	public DecoderHandlerSteelZoomComposite(Composite parent, int style, List<CustomWidget> widgetsToZoom) {
		super(parent, style);	
		this.widgetsToZoom = widgetsToZoom;
		
		createContents();

	}
	
	private Knob knob;
	private Knob knob_1;

	/**
	 * Create contents of the composite.
	 */
	private void createContents()
	{
		setLayout(new GridLayout(2, false));

		// KNOB ZOOM ---------------------------------------------
		knob = new Knob(this,SWT.NONE);
		GridData gd_knob = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_knob.heightHint = 128;
		gd_knob.widthHint = 140;
		knob.setLayoutData(gd_knob);
		knob.setImage(Knob.KNOB_SILVERINDOCATOR64);
		knob.setPositionCount(200);
		knob.setKnobRatio(1.75);
		// Start position 50 maps to a scale of 1.0 in the listener below, so the zoomed widgets
		// begin at their normal size.
		knob.setSelection(50);
		knob.setKnobPosition(new Point(0,14));
		knob.addText(0, -56, "ZOOM", SWTResourceManager.getColor(SWT.COLOR_WHITE), "Arial", 12, SWT.BOLD);
		knob.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent event)
			{
				// NOTHING TO DO
			}

			@Override
			public void widgetSelected(SelectionEvent event)
			{
				// MODIFICATION DU ZOOM
				for (CustomWidget widgetToZoom : widgetsToZoom)
				{
					// Disposed widgets stay in the list but are skipped, so no script is sent for
					// them.
					if (widgetToZoom.isDisposed() == false)
					{
						// The selection is offset by 50 and divided by 100: position 50 gives 1.0,
						// position 0 gives 0.5 and position 150 gives 2.0.
						final double ratio = (knob.getSelection() + 50)/100.0;

						// The executor belongs to the current RAP client, so the scripts run in
						// the browser of the session that turned the knob.
						JavaScriptExecutor jse = RWT.getClient().getService( JavaScriptExecutor.class );

						// ratio du composite
						jse.execute(
								"rap.getObject(\"" + widgetToZoom.getRemoteId() + "\").raproot.parentNode.style.transform=\"scale(" + ratio + ")\";");
						// The same scale is written again through the WebKit-prefixed property so
						// browsers that honour only webkitTransform also apply it; both scripts
						// target the parent node of the widget's root element, found by its remote
						// id.
						jse.execute(
								"rap.getObject(\"" + widgetToZoom.getRemoteId() + "\").raproot.parentNode.style.webkitTransform = \"scale(" + ratio + ")\";");

					}
				}
			}
		});
		{
			knob_1 = new Knob(this, SWT.NONE);
			GridData gd_knob_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
			gd_knob_1.heightHint = 96;
			gd_knob_1.widthHint = 140;
			knob_1.setLayoutData(gd_knob_1);
			knob_1.setImage(Knob.KNOB_ROUNDBUTTON96_BLUE);
			knob_1.setGestureMode(Knob.GestureMode.PRESS);
			knob_1.setPositionCount(2);
			knob_1.setKnobRatio(1.2);
			knob_1.addText(0, -4, "PLEIN", SWTResourceManager.getColor(SWT.COLOR_WHITE), "Arial", 8, SWT.BOLD);
			knob_1.addText(0, 4, "ECRAN", SWTResourceManager.getColor(SWT.COLOR_WHITE), "Arial", 8, SWT.BOLD);
			// Full screen is triggered on mouse down rather than through a selection listener.
			knob_1.addListener(SWT.MouseDown, SWTHelper.buildFullScreenClientListener());

		}
	}

}
