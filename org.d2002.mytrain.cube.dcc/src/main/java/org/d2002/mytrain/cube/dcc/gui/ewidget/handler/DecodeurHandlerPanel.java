/*
 * Shows one or more decoder handler panels on a scrollable steel plate and scales them to fit the
 * visible area. Each addHandler call creates a column panel holding a DecoderHandlerSteel2 bound
 * to a decoder. When the style includes SWT.MULTI, that panel also gets a press button: the first
 * panel's button adds another handler, and each later panel's button removes its own panel.
 * handlerList tracks the bound handlers so the same decoder is not shown twice. After each add,
 * removal or resize, autoZoom computes a single scale that fits all panels.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelDecoderSelection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.widget.knobman.Knob;
import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.d2002.swt.widget.steelseries4rap.SteelPlate;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DecodeurHandlerPanel extends ScrolledComposite {
	private static final long serialVersionUID = 1L;

	private int maxHandlerPerLine = 4;

	private int handlerCount = 2;

	private SteelPlate internalPanel;

	/**
	 * Kept in step with the panels on the plate: entries are added at the end of addHandler and
	 * removed before their panel is disposed.
	 */
	private List<DecoderHandlerSteel2> handlerList = new ArrayList<>();

	/**
	 * Refreshed from the command station on each addHandler call and used only to pick a default
	 * decoder.
	 */
	private List<Decoder> decoderList = new ArrayList<>();

	private boolean allowMulti = false;

	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public DecodeurHandlerPanel(Composite parent, int style) {
		super(parent, style);

		// Multi mode is decided once from the style bits; without SWT.MULTI no add or delete
		// buttons are created.
		allowMulti = (style & SWT.MULTI) > 0;

		this.setExpandVertical(true);
		this.setExpandHorizontal(true);

		internalPanel = new SteelPlate(this, SWT.NONE);
		internalPanel.setBackgroundColor(EnumSteelBackgroundColor.TRANSPARENT);
		this.setContent(internalPanel);
		// Three columns, so panels wrap to a new row after every third one.
		GridLayout gl_composite = new GridLayout(3, false);
		gl_composite.verticalSpacing = 0;
		gl_composite.marginWidth = 0;
		gl_composite.marginHeight = 0;
		gl_composite.horizontalSpacing = 0;
		internalPanel.setLayout(gl_composite);

		// Ajout des handlers
		try {
			// A failed first add, such as one on an empty decoder list, is reported in an error
			// box while the scrolled panel itself is still built.
			addHandler();
		} catch (Exception e) {
			Activator.logger.openErrorBox(e);
		}
		
		// Registered after the first add, which zooms through its own autoZoom call; later resizes
		// refit the panels.
		addControlListener(new ControlListener() {
			
			@Override
			public void controlResized(ControlEvent event) {
				autoZoom();
			}
			
			@Override
			public void controlMoved(ControlEvent event) {
			}
		});
	}

	@Override
	protected void checkSubclass() {
	  // Disable the check that prevents subclassing of SWT components
	}

	private void updateDecoderList() {
		decoderList.clear();
		decoderList.addAll(CommandStationManager.getInstance().getSortedDecoderList(true));
	}
	
	public boolean isDecoderDisplayed(Decoder decoder) {
		// A null decoder never counts as displayed, which lets addHandler(null) pass this check.
		if (decoder != null) {
			for (DecoderHandlerSteel2 decoderHandler : handlerList) {
				if (decoder.equals(decoderHandler.getBinder().getModel())) {
					return true;
				}
			}
		}
		return false;
	}

	public void addHandler() throws Exception {
		addHandler(null);
	}
	
	/**
	 * Add a new handler
	 */
	public void addHandler(Decoder decoder) throws Exception {

		// Duplicate decoders are rejected before any widget is created.
		if (isDecoderDisplayed(decoder)) {
			throw new Exception(decoder.getName() + " est déjà affiché");
		}
		
		updateDecoderList();

		// Provisional minimum size widened by 480 pixels ahead of the new panel; it is replaced by
		// the measured size once layout is done at the end.
		Point size = internalPanel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		size.x += 480;
		this.setMinSize(size);

		final Composite decoderPanel = new Composite(internalPanel, SWT.NONE);
		decoderPanel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));

		GridLayout gl_composite = new GridLayout(1, false);
		gl_composite.verticalSpacing = 0;
		gl_composite.marginWidth = 0;
		gl_composite.marginHeight = 0;
		gl_composite.horizontalSpacing = 0;
		decoderPanel.setLayout(gl_composite);

		if (decoder == null) {
			// With no decoder given, the first sorted decoder not bound to any handler is taken,
			// and an empty list makes get(0) throw. Because decoder is reassigned before each
			// check, the last decoder in the list is bound if every decoder is already shown.
			decoder = decoderList.get(0);
			for (Decoder decoder2 : decoderList) {
				decoder = decoder2;
				boolean isValid = true;
				for (DecoderHandlerSteel2 decoderHandler : handlerList) {
					if (decoder2.equals(decoderHandler.getBinder().getModel())) {
						isValid = false;
						break;
					}
				}
				if (isValid) {
					break;
				}
			}
		}

		final DecoderHandlerSteel2 decoderHandler = new DecoderHandlerSteel2(decoderPanel, SWT.NONE) {
			@Override
			protected void buildPanels() {
				super.buildPanels();
				// Appends the decoder selection panel to the handler's panel stack after the
				// standard panels.
				new DecoderPanelDecoderSelection(getPanelStack(), SWT.NONE);
			}
		};
		decoderHandler.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// This bound model is what isDecoderDisplayed and the default pick compare against later.
		decoderHandler.getBinder().setModel(decoder);

		if (allowMulti) {
			final Knob button = new Knob(decoderPanel, SWT.NONE);
			button.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
			button.setGestureMode(Knob.GestureMode.PRESS);
			button.setPositionCount(2);
			GridData gd_knob = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
			gd_knob.widthHint = 75;
			gd_knob.heightHint = 75;
			button.setLayoutData(gd_knob);		
			// handlerList does not yet hold the new handler, so a size of 0 marks the first panel,
			// which gets the add button.
			if (handlerList.size() == 0) {
				button.setImage(Knob.KNOB_ROUNDBUTTON96_GRAY);
				button.addText(0, 0, "+", SWT.COLOR_BLACK, "Arial", 40, SWT.BOLD);
				button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent event)
					{
						// Only a nonzero selection triggers the action, so the knob's change back
						// to position 0 does nothing.
						if (button.getSelection() > 0) {
							try
							{
								addHandler();
							}
							catch (Exception e)
							{
								Activator.logger.openErrorBox(e);
							}
						}
					}

				});					
			} else {
				button.setImage(Knob.KNOB_ROUNDBUTTON96_YELLOW);
				button.addText(0, 0, "\uD83D\uDDD1", SWT.COLOR_BLACK, "Arial", 32, SWT.BOLD);
				button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent event) {
						if (button.getSelection() > 0) {
							// Removing from handlerList first frees the decoder for later default
							// picks and duplicate checks; disposing decoderPanel also disposes its
							// children, the handler and this button.
							handlerList.remove(decoderHandler);
							decoderPanel.dispose();
							internalPanel.layout();
							internalPanel.pack();
							setMinSize(internalPanel.computeSize(SWT.DEFAULT, SWT.DEFAULT));
							autoZoom();
						}
					}
				});
			}
		}

		// Added last, after the button branch has used the list's old size.
		handlerList.add(decoderHandler);
		
		internalPanel.layout();
		internalPanel.pack();
		// Measured after layout and pack so the scroll bars match the plate's real size.
		setMinSize(internalPanel.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		autoZoom();
	}

	public CustomWidget getInternalPanel() {
		return internalPanel;
	}

	/**
	 * Retourne la liste de tous les panneaux de décodeur
	 * 
	 * @return
	 */
	public List<DecoderHandlerSteel2> getDecoderPanels()
	{

		// Returns the live list, not a copy, so changes made by callers alter this panel's
		// bookkeeping.
		return handlerList;
	}


	
	private void autoZoom() {
		// Bounding box of all panels on the plate, from the smallest top-left corner to the
		// largest bottom-right corner.
		Point minHandlers = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
		Point maxHandlers = new Point(0, 0);
		
		for (Control c : internalPanel.getChildren()) {
			minHandlers.x = Math.min(minHandlers.x, c.getLocation().x);
			minHandlers.y = Math.min(minHandlers.y, c.getLocation().y);
			
			maxHandlers.x = Math.max(maxHandlers.x, c.getLocation().x + c.getSize().x);
			maxHandlers.y = Math.max(maxHandlers.y, c.getLocation().y + c.getSize().y);
		}

		Point sizeHandlers = new Point(0, 0);
		sizeHandlers.x = maxHandlers.x - minHandlers.x;
		sizeHandlers.y = maxHandlers.y - minHandlers.y;
		
		
		double ratioX = 1.0 * getSize().x / sizeHandlers.x;
		double ratioY = 1.0 * getSize().y / sizeHandlers.y;
		
		// The smaller ratio makes the whole box fit in both directions. Example: a 1000x600 view
		// and an 800x400 box give 1.25 and 1.5, so 1.25.
		double ratio = Math.min(ratioX, ratioY);
		
		System.err.println("ZOOM " + ratioX + "x" + ratioY + " " + ratio);
		
		Point sizeZoomedHandlers = new Point(
				(int) (sizeHandlers.x * ratio), 
				(int) (sizeHandlers.y * ratio));
		
		// Centres the scaled box: in the example it becomes 1000x500, so the offset is (0, 50).
		Point offset = new Point(
				(getSize().x - sizeZoomedHandlers.x) / 2,
				(getSize().y - sizeZoomedHandlers.y) / 2);
		
		// With no panels the box width is 0 minus Integer.MAX_VALUE, which is negative, and a
		// zero-sized view gives a ratio of 0, so neither case reaches setZoom.
		if (ratio > 0) {
			Point center = new Point(internalPanel.getSize().x / 2, internalPanel.getSize().y / 2);
			internalPanel.setZoom(ratio, offset, center);
		}		
	}
}
