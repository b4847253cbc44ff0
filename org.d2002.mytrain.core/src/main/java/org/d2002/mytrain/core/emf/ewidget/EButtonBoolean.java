/*
 * Check-box style button bound to a Boolean feature through a lazily created binder. A user click
 * writes the selection to the model. Model changes set the selection through the binder callback.
 */
package org.d2002.mytrain.core.emf.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderBindedControl;
import org.d2002.mytrain.core.emf.ewidget.binder.IBindedControl;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class EButtonBoolean extends Button implements IBindedControl<Boolean> {

	private BinderBindedControl<Boolean> binder;

	public EButtonBoolean(Composite parent, int style, EStructuralFeature feature) {
		super(parent, style);
		// notifyGUI false skips this button's own callback for the write it just made.
		addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getBinder().setEValue(getSelection(), false);
			}
		});
		getBinder().setEStructuralFeatures(feature);
	}

	/**
	 * SWT otherwise refuses subclasses of its widgets created outside its own package.
	 */
	@Override
	protected void checkSubclass() {
		// subclassing allowed
	}

	@Override
	public BinderBindedControl<Boolean> getBinder() {
		// Created on first use; the constructor's own calls below are what first create it.
		if (binder == null) {
			binder = new BinderBindedControl<Boolean>(this) {
				@Override
				protected void notifyValueChangedGUI(Boolean value) {
					// A null value shows as unselected.
					setSelection(Boolean.TRUE.equals(value));
				}
			};
		}
		return binder;
	}
}
