/*
 * One link of a binding chain, reading a single structural feature of its model object. An adapter
 * on the current model reacts to changes of that feature and passes the re-read value on.
 * setModelImpl moves that adapter when the model changes. setEValue writes the feature with eSet,
 * and the change then comes back through the adapter.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import java.lang.invoke.MethodType;

import org.d2002.mytrain.core.Activator;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Reads one single-valued feature of its model and follows its changes.
 */
public class BindingFeature<M extends EObject, T> extends BindingAbstract<M, T> {

	private final EStructuralFeature feature;

	private final Adapter adapter = new AdapterImpl() {
		@Override
		public synchronized void notifyChanged(Notification n) {
			// Only notifications for this feature count, and the adapter-removal notice is
			// skipped. The value is read again rather than taken from the notification.
			if (n.getFeature() == feature && n.getEventType() != Notification.REMOVING_ADAPTER) {
				try {
					internalNotifyValueChanged(getEValue());
				} catch (Throwable e) {
					Activator.logger.error("BindingFeature adapter failure ", e);
				}
			}
		}
	};

	public BindingFeature(EStructuralFeature feature) {
		this.feature = feature;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<M> getMClass() {
		// Falls back to EObject when there is no feature or the containing class has no Java
		// class. BinderAbstract.applyModel uses this type to replace a model of another type with
		// null.
		Class<?> c = feature == null ? null : feature.getEContainingClass().getInstanceClass();
		return (Class<M>) (c == null ? EObject.class : c);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<T> getTClass() {
		// A many-valued feature gives EList. A type with no Java class gives EObject for
		// references and Object otherwise. A primitive is wrapped, so int becomes Integer.
		if (feature == null) {
			return (Class<T>) Object.class;
		}
		if (feature.isMany()) {
			return (Class<T>) (Class<?>) EList.class;
		}
		Class<?> c = feature.getEType().getInstanceClass();
		if (c == null) {
			c = feature instanceof EReference ? EObject.class : Object.class;
		} else if (c.isPrimitive()) {
			c = MethodType.methodType(c).wrap().returnType();
		}
		return (Class<T>) c;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T getEValueImpl() {
		// eGet with resolve true returns resolved proxies rather than unresolved ones.
		return getModel() == null ? null : (T) getModel().eGet(feature, true);
	}

	@Override
	protected boolean setModelImpl(M model) {
		// The adapter leaves the old model before the base class replaces it, since getModel()
		// still returns the old one here.
		if (getModel() != null) {
			getModel().eAdapters().remove(adapter);
		}
		super.setModelImpl(model);
		if (model != null) {
			model.eAdapters().add(adapter);
		}
		return true;
	}

	@Override
	protected void dispose() {
		// Removes the adapter, so the model no longer notifies a disposed link.
		if (getModel() != null) {
			getModel().eAdapters().remove(adapter);
		}
		super.dispose();
	}

	/**
	 * Without a model the write is dropped. Otherwise eSet makes EMF notify the adapter, which
	 * passes the new value along.
	 */
	void setEValue(T value) {
		if (getModel() != null) {
			getModel().eSet(feature, value);
		}
	}

	@Override
	public String toString() {
		return "BindingFeature(" + (feature == null ? "?" : feature.getName()) + ") " + super.toString();
	}
}
