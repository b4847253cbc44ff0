/*
 * Callback told a binder's value changed, with old and new values.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

public interface IBinderAdpater<T> {

	void notifyValueChanged(IBinder<T> binder, T oldValue, T newValue);
}
