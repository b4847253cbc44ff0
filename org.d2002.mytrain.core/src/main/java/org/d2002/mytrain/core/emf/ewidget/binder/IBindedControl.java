package org.d2002.mytrain.core.emf.ewidget.binder;

/**
 * A control or form page owning a binder; a form page puts itself in its part control's data under
 * BINDED_CONTROL_DATA_KEY so the controls inside find it.
 */
public interface IBindedControl<T> {

	String BINDED_CONTROL_DATA_KEY = "org.d2002.mytrain.core.emf.ewidget.binder.IBindedControl";

	BinderGUI<T> getBinder();
}
