/*
 * Shows one stimulus as a 64x64 knob and keeps the knob position and the stimulus VALUE in step in
 * both directions. Turning the knob writes the matching value through the feature binder, and a
 * VALUE arriving at that binder is turned back into the nearest knob position. The position count
 * and the spring behaviour are read from the stimulus once, at construction.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMonoFeature;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.cube.cabview.CabviewHelper;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.swt.widget.knobman.Knob;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * A knob driving the value of one stimulus over its positions.
 */
public class SteelStimulusGraphicalController extends EObjectBindedComposite<CabviewStimulus> {

	private Knob knob;
	private BinderMonoFeature<CabviewStimulus, Double> binder;

	public SteelStimulusGraphicalController(Composite parent, int style, final CabviewStimulus stimulus) {
		super(parent, style);
		getBinder().setModel(stimulus);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		knob = new Knob(this, SWT.NONE);
		GridData gd = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd.widthHint = 64;
		gd.heightHint = 64;
		knob.setLayoutData(gd);
		knob.setImage(Knob.KNOB_SILVERINDOCATOR64);
		knob.setPositionCount(stimulus.getPositionCount());
		// Sprung styles send the knob back to position 0, and every other style gets
		// Knob.NO_SPRING.
		knob.setSpringPosition(CabviewHelper.isSprung(stimulus.getStyle()) ? 0 : Knob.NO_SPRING);
		knob.addText(0, -28, CabviewHelper.translate(stimulus.getType()), SWTResourceManager.getColor(SWT.COLOR_BLACK), "Arial", 9, SWT.BOLD);
		knob.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Example: min 0, max 100 and 5 positions give a step of 25, so selection 2 writes
				// 50.
				double step = (stimulus.getMax() - stimulus.getMin()) / (stimulus.getPositionCount() - 1);
				binder.setEValue(stimulus.getMin() + knob.getSelection() * step, false);
			}
		});
		// The listener above reads this field only when it fires, and by then it has been assigned
		// here.
		binder = new BinderMonoFeature<CabviewStimulus, Double>(getBinder(), new EStructuralFeature[] { CabviewPackage.Literals.CABVIEW_STIMULUS__VALUE }) {
			@Override
			protected void notifyValueChangedGUI(Double value) {
				// With max equal to min, the formula below would divide by zero, so the knob is
				// left as it is.
				if (value == null || knob.isDisposed() || stimulus.getMax() == stimulus.getMin()) return;
				// Rounds to the nearest position: with min 0, max 100 and 5 positions, a value of
				// 60 gives 2.4, so position 2.
				int position = (int) Math.round((value - stimulus.getMin()) * (stimulus.getPositionCount() - 1) / (stimulus.getMax() - stimulus.getMin()));
				if (position != knob.getSelection()) knob.setSelection(position);
			}
		};
	}

}
