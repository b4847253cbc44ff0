/*
 * Shows a cabview's stimuli as a panel of rows for a bound CabviewStimuliOwner. The panel has a
 * reload button, a check box tied to the owner's display-border flag, and one
 * BasicStimulusGraphicalController for each used stimulus. Rows are rebuilt by updateGUI in four
 * cases: when the bound owner is replaced, when its cabview reference changes, when its
 * modification date changes, and when Recharger is pressed. Each rebuild disposes the previous
 * rows, creates fresh ones from the stimuli list, then lays out this composite and its parent. The
 * form toolkit lives exactly as long as the composite.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.EButtonBoolean;
import org.d2002.mytrain.core.emf.ewidget.binder.BinderMonoFeature;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinderAdpater;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimuliOwner;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class BasicCabviewGraphicalController extends EObjectBindedComposite<CabviewStimuliOwner> {

	/**
	 * Display.getCurrent returns null off the SWT UI thread, so this composite must be constructed
	 * on that thread.
	 */
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
	private Button btnReload;
	private Button btnCheckDisplayBorder;

	/**
	 * No model is set here, so no stimulus rows exist until a model arrives through the binder or
	 * reload is pressed.
	 */
	public BasicCabviewGraphicalController(Composite parent, int style) {
		super(parent, style);
		createContents();
		createBinders();
	}

	private void createContents() {
		// The toolkit owns adapted resources, so it is disposed together with this composite
		// rather than left to the caller.
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		toolkit.adapt(this);

		// Two columns: the button and check box share the first row, and the stimulus rows after
		// them fill cells in order, two per row.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.verticalSpacing = 0;
		setLayout(gridLayout);

		btnReload = new Button(this, SWT.NONE);
		btnReload.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateGUI();
			}
		});
		btnReload.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(btnReload, true, true);
		btnReload.setText("Recharger");
		// contrôl de type boolean associé à CabviewStimuliOwner.displayBorder
		btnCheckDisplayBorder = new EButtonBoolean(this, SWT.CHECK, CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__DISPLAY_BORDER);
		btnCheckDisplayBorder.setText("Afficher les limites des contrôls");

	}

	private void createBinders() {
		// Fires when the whole bound owner object is replaced, including being set to null, which
		// clears the rows.
		getBinder().addListener(new IBinderAdpater<CabviewStimuliOwner>() {
			@Override
			public void notifyValueChanged(IBinder<CabviewStimuliOwner> binder, CabviewStimuliOwner oldValue,
					CabviewStimuliOwner newValue) {
				updateGUI();
			}
		});
		// Rebuilds whenever a different cabview is assigned to the same owner; the rows depend on
		// it even though they are built from getStimuli.
		new BinderMonoFeature<CabviewStimuliOwner, Cabview>(getBinder(),
				new EStructuralFeature[] { CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__CABVIEW }) {

			@Override
			protected void notifyValueChangedGUI(Cabview value) {
				updateGUI();
			}
		};
		new BinderMonoFeature<CabviewStimuliOwner, Date>(getBinder(),
				new EStructuralFeature[] { CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__MODIFICATION_DATE }) {

			@Override
			protected void notifyValueChangedGUI(Date value) {
				updateGUI();
			}
		};
	}

	/**
	 * Holds only the rows created by the last updateGUI call, so each rebuild can dispose exactly
	 * those and leave the button and check box in place.
	 */
	private List<BasicStimulusGraphicalController> listCSR = new ArrayList<>();

	/**
	 * reconstruire l'interface sur base du model passé
	 */
	private void updateGUI() {
		// Rows are disposed before the null check, so a null owner or a missing cabview still
		// removes stale rows.
		for (BasicStimulusGraphicalController csr : listCSR) {
			csr.dispose();
		}
		listCSR.clear();
		if (getBinder().getEValue() == null || getBinder().getEValue().getCabview() == null) {
			return;
		}
		System.out.println("Updating GUI of CabviewBasicController for " + getBinder().getEValue());

		for (CabviewStimulus stimulus : getBinder().getEValue().getStimuli()) {
			// Unused stimuli get no row; for example 5 stimuli with 2 marked used give 2 rows.
			if (stimulus.isUsed()) {
				BasicStimulusGraphicalController csr = new BasicStimulusGraphicalController(this, SWT.NONE, stimulus);
				csr.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
				listCSR.add(csr);
			}
		}
		// The parent is laid out too because the number of rows changes this composite's preferred
		// size.
		layout();
		getParent().layout();
	}

}
