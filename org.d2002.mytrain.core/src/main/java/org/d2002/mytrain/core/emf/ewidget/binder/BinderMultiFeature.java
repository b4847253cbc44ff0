/*
 * Binder whose value is the last feature that changed on its parent's value, an EObject.
 * applyModel moves an EMF adapter to each new model object. The adapter stores the changed feature
 * and calls the GUI callback. dispose detaches the adapter by applying a null model.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Calls the GUI callback with the feature of every change of its parent's value (an EObject).
 */
public abstract class BinderMultiFeature<M extends EObject> extends BinderGUI<EStructuralFeature> {

	/**
	 * The object the adapter is currently attached to; it is null when the model is not an
	 * EObject.
	 */
	private EObject target;

	private final Adapter adapter = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification n) {
			// Skips the notice EMF sends when the adapter is removed, and any notification without
			// a structural feature.
			if (n.getEventType() != Notification.REMOVING_ADAPTER && n.getFeature() instanceof EStructuralFeature) {
				EStructuralFeature feature = (EStructuralFeature) n.getFeature();
				// storeValue skips listeners and child binders; only the GUI callback sees the
				// feature.
				storeValue(getModel(), feature);
				guiCallback(feature);
			}
		}
	};

	public BinderMultiFeature(BinderGUI<?> parent) {
		super(parent, parent.getControl());
		// Picks up the parent's current value at once, instead of waiting for its next change.
		applyModel(parent.getEValue());
	}

	@Override
	protected synchronized void applyModel(Object model) {
		super.applyModel(model);
		EObject next = model instanceof EObject ? (EObject) model : null;
		// The same object again keeps its adapter; a change of object moves it, and a null model
		// only removes it.
		if (next != target) {
			if (target != null) {
				target.eAdapters().remove(adapter);
			}
			target = next;
			if (next != null) {
				next.eAdapters().add(adapter);
			}
		}
	}

	@Override
	public void dispose() {
		// A null model detaches the adapter before the base class disposes the rest.
		applyModel(null);
		super.dispose();
	}
}
