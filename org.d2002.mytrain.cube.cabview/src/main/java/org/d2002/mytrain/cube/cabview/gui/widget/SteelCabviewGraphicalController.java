/*
 * Displays the stimuli of a CabviewStimuliOwner on a steel-style plate: an LCD holds a scrolling
 * list with one renderer per used stimulus plus an info label, and a knob drives the owner's seat
 * height. Binders on the owner's cabview and modification date call updateGUI, which disposes
 * every control it made before and rebuilds the list from the current stimuli. The seat-height
 * binder works in both directions: knob selections write the model, and model changes move the
 * knob. The constructor order matters, because widgets must exist before the info text is set and
 * before binders touch the knob.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMonoFeature;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimuliOwner;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.swt.widget.knobman.Knob;
import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.d2002.swt.widget.steelseries4rap.SteelLCD;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.d2002.swt.widget.steelseries4rap.SteelPlate;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.wb.swt.ResourceManager;
import org.eclipse.wb.swt.SWTResourceManager;

public class SteelCabviewGraphicalController extends EObjectBindedComposite<CabviewStimuliOwner> {

	/**
	 * Column count of the plate grid; the LCD spans all of it, and the knob and per-stimulus
	 * controllers fill the cells below it.
	 */
	private static final int COLUMN = 4;

	/**
	 * Every control updateGUI creates, in both cmpCSR and steelPlate, so the next rebuild can
	 * dispose all of them.
	 */
	private List<Control> listCSR = new ArrayList<Control>();

	private SteelLCD steelLCD;

	private ScrolledComposite scrolledComposite;

	private Composite cmpCSR;

	private SteelLCDLabel steelLCDStimulusInfo;
	private SteelPlate steelPlate;
	private Knob knob;
	private BinderMonoFeature<CabviewStimuliOwner, Integer> seatHeightBinder;

	/**
	 * Called with null, so the info label starts with empty values. createBinders runs last
	 * because its callbacks use knob, and the knob listener uses seatHeightBinder, which is set
	 * only there.
	 */
	public SteelCabviewGraphicalController(final Composite parent, final int style) {
		super(parent, style);
		createContents();
		updateStimulusDescription(null);
		createBinders();
	}

	private void createContents() {
		setLayout(new GridLayout(1, false));
		// loads the knob image into the resource cache
		ResourceManager.getPluginImage("org.d2002.util", "/resources/knob/knob64.png");
		steelPlate = new SteelPlate(this, SWT.NONE);
		steelPlate.setBackgroundColor(EnumSteelBackgroundColor.BRUSHED_STAINLESS);
		steelPlate.setLayout(new GridLayout(COLUMN, false));
		steelPlate.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		steelLCD = new SteelLCD(steelPlate, SWT.NONE);
		steelLCD.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, COLUMN, 1));
		final GridLayout gl_steelLCD = new GridLayout(1, false);
		gl_steelLCD.verticalSpacing = 4;
		steelLCD.setLayout(gl_steelLCD);
		scrolledComposite = new ScrolledComposite(steelLCD, SWT.H_SCROLL | SWT.V_SCROLL);
		final GridData gd_scrolledComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_scrolledComposite.widthHint = 250;
		gd_scrolledComposite.heightHint = 200;
		scrolledComposite.setLayoutData(gd_scrolledComposite);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		cmpCSR = new Composite(scrolledComposite, SWT.NONE);
		final GridLayout gl_cmpCSR = new GridLayout(1, false);
		gl_cmpCSR.verticalSpacing = 0;
		gl_cmpCSR.marginHeight = 0;
		gl_cmpCSR.marginWidth = 0;
		cmpCSR.setLayout(gl_cmpCSR);
		scrolledComposite.setContent(cmpCSR);
		// Initial minimum size for the still empty content; updateGUI recomputes it after each
		// rebuild.
		scrolledComposite.setMinSize(cmpCSR.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		steelLCDStimulusInfo = new SteelLCDLabel(steelLCD, SWT.NONE);
		steelLCDStimulusInfo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		steelLCDStimulusInfo.setAlign(SWT.LEFT);
		knob = new Knob(steelPlate, SWT.NONE);
		final GridData gd_knob = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_knob.widthHint = 64;
		gd_knob.heightHint = 64;
		knob.setLayoutData(gd_knob);
		knob.setImage(Knob.KNOB_SILVERINDOCATOR64);
		// Position 0 sits at the top offset given by setKnobPosition, and the caption is drawn 28
		// pixels above it.
		knob.setPositionCount(121);
		knob.setKnobPosition(new Point(0, 7));
		knob.addText(0, -28, "HAUT. SIEGE", SWTResourceManager.getColor(SWT.COLOR_BLACK), "Arial", 9, SWT.BOLD);
		knob.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Pushes the knob position to the SEAT_HEIGHT feature through the binder; it
				// depends on createBinders having run before any selection event.
				seatHeightBinder.setEValue(knob.getSelection(), false);
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		});
	}

	/**
	 * Formats the stimulus as HTML-like markup with bold captions for name, range, unit and
	 * position count. Null leaves every value empty, so the captions still show. A stimulus with
	 * min 0 and max 10 gives "Range: 0..10", and " (C)" marks a mouse-controlled one.
	 */
	public void updateStimulusDescription(final CabviewStimulus stimulus) {
		final StringBuffer buffer = new StringBuffer();
		String type = "";
		String min = "";
		String max = "";
		String positionCount = "";
		String unit = "";
		if (stimulus != null) {
			type = stimulus.getType() + "[" + stimulus.getStyle() + "]" + (stimulus.isMouseControl() ? " (C)" : "");
			max = stimulus.getMax() + "";
			min = stimulus.getMin() + "";
			positionCount = stimulus.getPositionCount() + "";
			unit = stimulus.getUnit() + "";
		}
		buffer.append("<b>Nom: </b>" + type + "<br/>");
		buffer.append("<b>Range: </b>" + min + ".." + max + "<br/>");
		buffer.append("<b>Unité: </b>" + unit + "<br/>");
		buffer.append("<b>Positions: </b>" + positionCount + "<br/>");
		steelLCDStimulusInfo.setText(buffer.toString());
	}

	private void createBinders() {
		// Replacing the owner's cabview rebuilds the whole stimulus list.
		new BinderMonoFeature<CabviewStimuliOwner, Cabview>(getBinder(), new EStructuralFeature[] { CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__CABVIEW }) {

			@Override
			protected void notifyValueChangedGUI(final Cabview value) {
				updateGUI();
			}
		};
		// A new modification date also forces a rebuild, so stimulus edits that bump the date are
		// shown.
		new BinderMonoFeature<CabviewStimuliOwner, Date>(getBinder(), new EStructuralFeature[] { CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__MODIFICATION_DATE }) {

			@Override
			protected void notifyValueChangedGUI(final Date value) {
				updateGUI();
			}
		};
		seatHeightBinder=new BinderMonoFeature<CabviewStimuliOwner, Integer>(getBinder(), new EStructuralFeature[] { CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__SEAT_HEIGHT }) {
			@Override
			protected void notifyValueChangedGUI(final Integer value) {
				// The model-to-GUI direction of the seat height; together with the knob listener
				// it keeps both sides equal.
				knob.setSelection(value);
			}
		};
	}

	private void updateGUI() {
		// Old renderers and controllers are disposed before the early return, so a null owner or
		// cabview leaves an empty panel rather than stale controls.
		for (final Control csr : listCSR) {
			csr.dispose();
		}
		listCSR.clear();
		if ((getBinder().getEValue() == null) || (getBinder().getEValue().getCabview() == null)) {
			return;
		}
		final List<CabviewStimulus> list = getBinder().getEValue().getStimuli();
		for (final CabviewStimulus stimulus : list) {
			if (stimulus.isUsed()) {
				// Only stimuli flagged as used get a renderer; the renderer is given this
				// composite as well as its stimulus.
				SteelStimulusGraphicalRenderer csr = new SteelStimulusGraphicalRenderer(cmpCSR, SWT.NONE, stimulus, this);
				csr.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
				listCSR.add(csr);
				if (stimulus.isMouseControl()) {
					// Mouse-controlled stimuli also get an interactive controller on the plate,
					// placed in the grid cells after the knob, and it is tracked in the same list
					// so it is disposed on the next rebuild.
					final SteelStimulusGraphicalController csr2 = new SteelStimulusGraphicalController(steelPlate, SWT.NONE, stimulus);
					listCSR.add(csr2);
				}
			}
		}
		// The minimum size is computed before and after the deep layout, so the scrollbars match
		// the sizes the children have once they are laid out.
		scrolledComposite.setMinSize(cmpCSR.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		layout(true, true);
		scrolledComposite.setMinSize(cmpCSR.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}
}
