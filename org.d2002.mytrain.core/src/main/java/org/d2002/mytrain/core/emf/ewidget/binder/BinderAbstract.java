package org.d2002.mytrain.core.emf.ewidget.binder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.d2002.mytrain.core.Activator;
import org.eclipse.jface.util.Util;

/**
 * Holds a model and the value the binding chain reads from it. Children follow the value as their
 * model until setModel is called on them. No lock is held while listeners or callbacks run.
 */
public abstract class BinderAbstract<T> implements IBinder<T> {

	private BindingAbstract binding;
	private volatile Object model;
	private volatile T value;
	private final BinderAbstract<?> parent;
	private volatile boolean detached;
	private volatile boolean disposed;
	private volatile Thread muted;
	private final List<IBinderAdpater<T>> listeners = new CopyOnWriteArrayList<IBinderAdpater<T>>();
	private final List<BinderAbstract<?>> children = new CopyOnWriteArrayList<BinderAbstract<?>>();

	protected BinderAbstract(BinderAbstract<?> parent) {
		this.parent = parent;
		if (parent != null) {
			parent.children.add(this);
		}
	}

	/** Runs the GUI callback with this value. */
	protected abstract void guiCallback(T value);

	/** Without a binding, true makes the model itself the value. */
	protected boolean isIdentity() {
		return false;
	}

	protected BinderAbstract<?> getParent() {
		return parent;
	}

	@Override
	public T getEValue() {
		return value;
	}

	@Override
	public Object getModel() {
		return model;
	}

	@Override
	public void setModel(Object model) {
		if (parent != null && !detached) {
			detached = true;
			parent.children.remove(this);
		}
		applyModel(model);
	}

	@Override
	public void addListener(IBinderAdpater<T> listener) {
		listeners.add(listener);
	}

	@SuppressWarnings("unchecked")
	protected void applyModel(Object model) {
		this.model = model;
		BindingAbstract b = binding;
		if (b != null) {
			b.setModel(model != null && !b.getMClass().isInstance(model) ? null : model);
		} else if (isIdentity()) {
			internalSetEValue(model);
		}
	}

	void parentValueChanged(Object parentValue) {
		applyModel(parentValue);
	}

	/** Applies the parent's value (or the own model when detached or without parent). */
	void pull() {
		applyModel(parent != null && !detached ? parent.getEValue() : model);
	}

	/** Stores a value with no notification at all. */
	@SuppressWarnings("unchecked")
	void storeValue(Object model, Object value) {
		this.model = model;
		this.value = (T) value;
	}

	@SuppressWarnings("unchecked")
	void internalSetEValue(Object newValue) {
		if (Util.equals(newValue, value)) {
			return;
		}
		T old = value;
		T v = (T) newValue;
		value = v;
		for (IBinderAdpater<T> l : listeners) {
			try {
				l.notifyValueChanged(this, old, v);
			} catch (Throwable e) {
				Activator.logger.error("Binder listener failure", e);
			}
		}
		if (muted != Thread.currentThread()) {
			guiCallback(v);
		}
		for (BinderAbstract<?> child : children) {
			try {
				if (!child.detached) {
					child.parentValueChanged(v);
				}
			} catch (Throwable e) {
				Activator.logger.error("Binder child failure", e);
			}
		}
	}

	public void setBinding(BindingAbstract binding) {
		if (this.binding != null) {
			this.binding.dispose();
		}
		this.binding = binding == null ? null : binding.getFirst();
		if (this.binding != null) {
			this.binding.setBinder(this);
			pull();
		}
	}

	public BindingAbstract getBinding() {
		return binding;
	}

	/** Writes the value through the last feature link; notifyGUI false skips only this binder's callback. */
	@SuppressWarnings("unchecked")
	public void setEValue(T value, boolean notifyGUI) {
		BindingAbstract last = binding == null ? null : binding.getLast();
		if (!(last instanceof BindingFeature)) {
			Activator.logger.warn("setEValue needs a feature binding at the end of the chain");
			return;
		}
		if (last.getModel() == null) {
			return;
		}
		Thread previous = muted;
		muted = notifyGUI ? null : Thread.currentThread();
		try {
			((BindingFeature) last).setEValue(value);
		} finally {
			muted = previous;
		}
	}

	public void forceNotification() {
		guiCallback(value);
	}

	public void dispose() {
		if (disposed) {
			return;
		}
		disposed = true;
		if (binding != null) {
			binding.dispose();
		}
		if (parent != null) {
			parent.children.remove(this);
		}
		for (BinderAbstract<?> child : children) {
			child.dispose();
		}
		children.clear();
		listeners.clear();
	}

	@Override
	public String toString() {
		return getClass().getName() + " model=" + model + " value=" + value + "\n"
				+ BindingAbstract.binderListToString("  ", binding);
	}
}
