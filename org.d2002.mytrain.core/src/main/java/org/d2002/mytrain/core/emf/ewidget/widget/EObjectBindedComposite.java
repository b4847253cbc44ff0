/*
 * Gives a subclassable SWT Composite its own binder, which receives bound model values of type M
 * and passes each one to the updateAfterBindedValueChanged hook.
 */
package org.d2002.mytrain.core.emf.ewidget.widget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderBindedControlReference;
import org.d2002.mytrain.core.emf.ewidget.binder.IBindedControl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

public abstract class EObjectBindedComposite<M extends EObject> extends Composite implements IBindedControl<M> {


	private BinderBindedControlReference<M> binder;

	public EObjectBindedComposite(Composite parent, int style) {
		super(parent, style);
		// Creates the binder while the control is being constructed; the null check in getBinder
		// makes sure it is created only once.
		getBinder();
	}

	protected void checkSubclass() {
		// subclassing allowed
	}


	@Override
	public BinderBindedControlReference<M> getBinder() {
		if (binder == null) {
			binder = new BinderBindedControlReference<M>(this) {
				@Override
				protected void notifyValueChangedGUI(M value) {
					updateAfterBindedValueChanged(value);
				}
			};
		}
		return binder;

	}

	/**
	 * Does nothing by default; subclasses override it to refresh the control when the bound value
	 * changes.
	 */
	protected void updateAfterBindedValueChanged(M value) {
		// for overload
	}


}
