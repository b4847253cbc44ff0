/*
 * Turns values that reach the end of a binding chain into event callbacks. Each constructor puts a
 * BindingEvent in the chain, and every value that reaches this binder through
 * notifyValueChangedGUI goes to the subclass's notifyEvent instead of updating a control.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.core.manager.factory.EEvent;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
* <T> is the type of the feature
*/
public abstract class BinderEvent<M extends EObject,T extends EEvent<M,? extends AbstractController<M>>> extends BinderFeaturePath<T> {


	public BinderEvent(BinderGUI<?> parentBinder) {
		super(parentBinder, parentBinder.getControl());
		setBinding(new BindingEvent<M,T>() {
		});
	}

	public BinderEvent(BinderGUI<?> parentBinder, EStructuralFeature... features) {
		super(parentBinder, parentBinder.getControl());

		// The features are set before getBinding() is called, so the BindingEvent is linked after
		// the binding that getBinding() returns; link asserts if that binding already has a next.
		setEStructuralFeatures(features);

		// link with the first
		getBinding().link( new BindingEvent<M,T>() {});
	}

	@Override
	protected void notifyValueChangedGUI(T value) {
		notifyEvent(value);
	}

	/**
	 * Subclasses receive each event that has passed the T type check in the chain.
	 */
	protected abstract void notifyEvent(T value);
}
