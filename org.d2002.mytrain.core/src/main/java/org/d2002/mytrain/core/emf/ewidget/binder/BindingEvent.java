/*
 * Connects a binding to an EMF object as an adapter, so that EEVENT notifications carrying a value
 * of type T are pushed down the chain. setModelImpl moves the adapter from the old model to the
 * new one, and dispose removes it.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.core.manager.factory.EEvent;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class BindingEvent<M extends EObject,T extends EEvent<M,? extends AbstractController<M>>> extends BindingAbstract<M,T> {

	private Adapter adpater;

	public BindingEvent() {
		init();
	}

	@Override
	public String toString() {
		return "BindingEvent()<" +	(getMClass() == null ?  "?" : getMClass().getName())
				+	"," +
				(getTClass() == null ? "?" : getTClass().getName()) +"> "+
				getClass().getName() +"@"+ Integer.toHexString(hashCode());
	}

	private void init() {
		// The adapter is created once in the constructor, so the same instance can later be
		// removed from the model it was added to.
		adpater = new AdapterImpl() {

			@SuppressWarnings("unchecked")
			public synchronized void notifyChanged(Notification notification) {

				// only EEVENT notifications carry an event
				if (notification.getEventType() == EEvent.EEVENT) {
					try {
						// A notification whose new value is not a T is ignored. A null new value
						// throws inside the try and is only logged, as is any failure further down
						// the chain.
						if (getTClass().isAssignableFrom(notification.getNewValue().getClass())) {
							internalNotifyValueChanged((T) notification.getNewValue());
						}
					} catch (Throwable e) {
						Activator.logger.error("BindingEvent adpater failure ", e);
					}
				}
			}
		};
	}

	@Override
	protected void dispose() {
		if (getModel() != null) {
			getModel().eAdapters().remove(adpater);
		}
		super.dispose();
	}

	@Override
	protected boolean setModelImpl(M model) {
		if (getModel() != null) {
			getModel().eAdapters().remove(adpater);
		}
		super.setModelImpl(model);
		if (getModel() != null) {
			getModel().eAdapters().add(adpater);
		}
		// Returning false keeps setModel from calling getEValue, which would throw here. Values
		// reach the chain only through the adapter.
		return false;
	}


	@Override
	public T getEValueImpl() {
		throw new NotImplementedException();
	}


}
