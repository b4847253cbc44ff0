/*
 * Draws one stimulus as a left-aligned, borderless LCD text line, which the feature binder
 * refreshes from the stimulus VALUE. A mouse press on the line is reported to the owning
 * controller through updateStimulusDescription.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMonoFeature;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.cube.cabview.CabviewHelper;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * One line of the stimulus list: "TYPE : value unit"; a click shows its description.
 */
public class SteelStimulusGraphicalRenderer extends EObjectBindedComposite<CabviewStimulus> {

	private SteelLCDLabel label;

	public SteelStimulusGraphicalRenderer(Composite parent, int style, final CabviewStimulus stimulus, final SteelCabviewGraphicalController owner) {
		super(parent, style);
		getBinder().setModel(stimulus);
		setLayout(new FillLayout());
		label = new SteelLCDLabel(this, SWT.NONE);
		label.setAlign(SWT.LEFT);
		label.setBorder(0.0);
		// The same listener goes on both the composite and the label, because the filled label
		// covers the composite and would otherwise take most presses.
		MouseAdapter select = new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				owner.updateStimulusDescription(stimulus);
			}
		};
		addMouseListener(select);
		label.addMouseListener(select);
		new BinderMonoFeature<CabviewStimulus, Double>(getBinder(), new EStructuralFeature[] { CabviewPackage.Literals.CABVIEW_STIMULUS__VALUE }) {
			@Override
			protected void notifyValueChangedGUI(Double value) {
				if (!label.isDisposed()) {
					// A null value prints as 0.0. %.1f rounds to one decimal in the default
					// locale, so 12.34 shows as 12.3 or as 12,3.
					label.setText(String.format("%s : %.1f %s", CabviewHelper.translate(stimulus.getType()), value == null ? 0 : value, stimulus.getUnit()));
				}
			}
		};
	}

}
