/*
 * Shows one stimulus as a row: a button labelled with the stimulus type, and a Scale whose fixed
 * range 0..1000 maps linearly onto the stimulus min..max. Moving the scale converts its selection
 * to a value, shows it on the button and writes it to the stimulus VALUE feature through a
 * mono-feature binder. Changes to that feature coming from the model run the inverse mapping to
 * move the scale. Clicking the button toggles the stimulus display-border flag. The constructor
 * order matters: the model is set, widgets are built, the range is configured, and only then are
 * the binders attached.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMonoFeature;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinderAdpater;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Scale;

/**
 * Basic controller limit values acording to positionCount.
 * 
 */
public class BasicStimulusGraphicalController extends EObjectBindedComposite<CabviewStimulus> {
	private Button label;
	private Scale scale;

	/**
	 * Created in createBinders, after the scale listener is registered; the listener reads it only
	 * when the user moves the scale.
	 */
	private BinderMonoFeature<CabviewStimulus, Double> binder;

	public BasicStimulusGraphicalController(Composite parent, int style, CabviewStimulus stimulus) {
		super(parent, style);
		// The model must be set first so that getStimulus returns the stimulus in the updateGUI
		// call below.
		getBinder().setModel(stimulus);
		createContents();
		// the model is set before the binder listener exists, so the scale range is set here
		updateGUI();
		createBinders();
	}

	private void createContents() {
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		setLayout(gridLayout);

		label = new Button(this, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		// A fixed width keeps the scales of all rows aligned in the parent grid.
		gd_label.widthHint = 200;
		label.setLayoutData(gd_label);
		label.setText("?");
		label.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getStimulus().setDisplayBorder(!getStimulus().isDisplayBorder());
			}
		});
		scale = new Scale(this, SWT.NONE);
		scale.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		scale.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (getStimulus() != null) {
					double max = getStimulus().getMax();
					double min = getStimulus().getMin();
					// Example: min 0, max 200, selection 250 gives 0 + 250 * 200 / 1000 = 50.0.
					double value = min + (scale.getSelection() * (max - min)) / 1000.0;
					label.setText(String.format("%s %.3f", getStimulus().getType().toString(), value));
					// Writes the computed value back into the stimulus VALUE feature.
					binder.setEValue(value, false);
				}

			}

		});
	}

	private void createBinders() {
		getBinder().addListener(new IBinderAdpater<CabviewStimulus>() {
			@Override
			public void notifyValueChanged(IBinder<CabviewStimulus> binder, CabviewStimulus oldValue,
					CabviewStimulus newValue) {
				updateGUI();
			}
		});
		binder = new BinderMonoFeature<CabviewStimulus, Double>(getBinder(),
				new EStructuralFeature[] { CabviewPackage.Literals.CABVIEW_STIMULUS__VALUE }) {

			@Override
			protected void notifyValueChangedGUI(Double value) {
				if (getStimulus() != null) {
					double max = getStimulus().getMax();
					double min = getStimulus().getMin();

					// This inverts the scale mapping; value 50, min 0, max 200 gives round(50 *
					// 1000 / 200) = 250.
					int selection = (int) Math.round((value - min) * 1000 / (max - min));
					// A notification may arrive after the parent has disposed this row, so each
					// widget is checked before it is touched.
					if (!label.isDisposed()) {
						label.setText(String.format("%s %.3f", getStimulus().getType().toString(), value));
					}
					if (!scale.isDisposed()) {
						scale.setSelection(selection);
					}

				}
			}
		};

	}

	/**
	 * Returns the bound model, which is null only if none is set.
	 */
	public CabviewStimulus getStimulus() {
		return getBinder().getEValue();
	}

	/**
	 * reconstruire l'interface sur base du model passé
	 */
	private void updateGUI() {
		if (getStimulus() != null) {
			label.setText(getStimulus().getType().toString());
			// The scale range is always 0..1000 whatever min and max are. The step is 1000 /
			// (positionCount - 1) in integer division, so positionCount 5 gives steps of 250 and
			// one key press moves one position.
			scale.setMaximum(1000);
			scale.setPageIncrement(1000 / (getStimulus().getPositionCount() - 1));
			scale.setIncrement(1000 / (getStimulus().getPositionCount() - 1));
			// Replaces the FILL vertical alignment set in createContents with CENTER once a
			// stimulus is present.
			scale.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			// Tooltip format is type [min..max/positionCount] unit, for example "T [0.0..200.0/5]
			// km".
			scale.setToolTipText(getStimulus().getType() + " [" + getStimulus().getMin() + ".."
					+ getStimulus().getMax() + "/" + getStimulus().getPositionCount() + "] "
					+ getStimulus().getUnit());
		}
	}

}
