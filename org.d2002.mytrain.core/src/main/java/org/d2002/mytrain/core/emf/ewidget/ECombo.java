/*
 * Lets the user pick the value of a reference among the objects reachable from the bound model.
 * choices holds one entry per combo item, in the same order. refresh rebuilds both lists and
 * selects the current value. It runs when the model changes (on the UI thread, or later through
 * asyncExec) and when the value changes. A selection writes choices[i] through the binder.
 */
package org.d2002.mytrain.core.emf.ewidget;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderBindedControl;
import org.d2002.mytrain.core.emf.ewidget.binder.IBindedControl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Read-only combo choosing the value of a reference of the binder's model among the reachable
 * objects of its type (with an empty choice when the reference is optional).
 */
public class ECombo extends Combo implements IBindedControl<Object> {

	private final EStructuralFeature feature;
	private final ILabelProvider labelProvider;
	/**
	 * Index i of this list matches item i of the combo; refresh keeps them in step.
	 */
	private final List<Object> choices = new ArrayList<Object>();
	private BinderBindedControl<Object> binder;

	public ECombo(Composite parent, int style, EStructuralFeature feature, ILabelProvider labelProvider) {
		// READ_ONLY is forced, so the user can only pick listed items and cannot type a value.
		super(parent, style | SWT.READ_ONLY);
		this.feature = feature;
		this.labelProvider = labelProvider;
		addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int i = getSelectionIndex();
				// Guards against a selection index outside choices, for example after the combo
				// was refilled.
				if (i >= 0 && i < choices.size()) {
					getBinder().setEValue(choices.get(i), false);
				}
			}
		});
		getBinder().setEStructuralFeatures(feature);
	}

	@Override
	protected void checkSubclass() {
		// subclassing allowed
	}

	@Override
	public BinderBindedControl<Object> getBinder() {
		if (binder == null) {
			binder = new BinderBindedControl<Object>(this) {
				@Override
				protected void applyModel(final Object model) {
					super.applyModel(model);
					// Rebuilds right away on the control's UI thread; from other threads it queues
					// the rebuild and checks disposal again when it runs.
					if (!isDisposed() && Display.getCurrent() == getDisplay()) {
						refresh(getEValue());
					} else if (!isDisposed()) {
						getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								if (!isDisposed()) {
									refresh(getEValue());
								}
							}
						});
					}
				}

				@Override
				protected void notifyValueChangedGUI(Object value) {
					// A value change only reselects, but does so by rebuilding the list from the
					// current model.
					refresh(value);
				}
			};
		}
		return binder;
	}

	private void refresh(Object value) {
		choices.clear();
		removeAll();
		Object owner = getBinder().getModel();
		// A null owner or one of another class leaves the combo empty.
		if (!feature.getEContainingClass().isInstance(owner)) {
			return;
		}
		// An optional feature gets a leading null choice, shown as an empty item. For example,
		// with reachable A and B: choices [null, A, B], items ["", label A, label B]; value B
		// selects index 2.
		if (!feature.isRequired()) {
			choices.add(null);
		}
		choices.addAll(ItemPropertyDescriptor.getReachableObjectsOfType((EObject) owner, feature.getEType()));
		for (Object choice : choices) {
			add(choice == null ? "" : labelProvider.getText(choice));
		}
		// A value missing from the list leaves the combo with no selection.
		int i = choices.indexOf(value);
		if (i >= 0) {
			select(i);
		}
	}

	/**
	 * Returns null for the empty choice, for no selection, or for a choice that is not an EObject.
	 */
	public EObject getEMFSelection() {
		int i = getSelectionIndex();
		Object choice = i >= 0 && i < choices.size() ? choices.get(i) : null;
		return choice instanceof EObject ? (EObject) choice : null;
	}
}
