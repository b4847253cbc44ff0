package org.d2002.mytrain.core.emf.ewidget.binder;

/**
 * Without a binding its value is its model. It takes its parent's value silently at construction.
 */
public abstract class BinderBindedControlReference<M> extends BinderBindedControl<M> {

	public BinderBindedControlReference(IBindedControl<M> owner) {
		super(owner);
		if (getParent() != null) {
			Object v = getParent().getEValue();
			storeValue(v, v);
		}
	}

	@Override
	protected boolean isIdentity() {
		return true;
	}
}
