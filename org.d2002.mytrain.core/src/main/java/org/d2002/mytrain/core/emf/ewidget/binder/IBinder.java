/*
 * Binder holding a model and its value, notifying registered listeners.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

public interface IBinder<T> {

	T getEValue();

	Object getModel();

	void setModel(Object model);

	void addListener(IBinderAdpater<T> listener);
}
