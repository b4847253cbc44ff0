/*
 * Carries a custom payload through an EMF notification; AbstractController.notifyEEvent sets weak
 * references to the sending model and controller, and the getters return null once either is
 * collected.
 */
package org.d2002.mytrain.core.manager.factory;

import java.lang.ref.WeakReference;

import org.eclipse.emf.ecore.EObject;

public abstract class EEvent<M extends EObject, C extends AbstractController<M>> {

	public static final int EEVENT = 11;
	
	private WeakReference<C> controllerWR;
	private WeakReference<M> modelWR;

	void setModelAndController(M model, AbstractController<M> controller) {
		modelWR = new WeakReference<M>(model);
		controllerWR = new WeakReference<C>((C) controller);
	}
	
	public C getController() {
		return controllerWR.get();
	}

	public M getModel() {
		return modelWR.get();
	}

}
