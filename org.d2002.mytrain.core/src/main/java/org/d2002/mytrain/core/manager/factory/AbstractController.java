/*
 * Binds a controller to one EMF model object, held weakly, and gives subclasses two services:
 * sending an EEvent to the model's adapters as an EMF notification, and blocking a thread until
 * chosen features of the model change. For the latter, spyFeatureChange attaches one shared
 * adapter to the model and returns a zero-permit semaphore placed in a synchronized list. The
 * adapter releases and unlists each semaphore whose features match an incoming notification, and
 * waitForFeatureChange then acquires it with a timeout. A spy must be set up before the action
 * that causes the change, and registerFeatureChange re-arms a semaphore for another wait.
 */
package org.d2002.mytrain.core.manager.factory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.d2002.swt.action.ActionProvider;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AbstractController<M extends EObject> extends ActionProvider
		implements IController<M> {

	/**
	 * Weak, so the controller does not keep its model alive; getModel returns null once the model
	 * is collected, and notifyEEvent and spyFeatureChange need it still reachable.
	 */
	private WeakReference<M> modelWR;

	public AbstractController(M model) {
		super();
		modelWR = new WeakReference<M>(model);
	}

	public M getModel() {
		return modelWR.get();
	}

	protected void dispose() {
	}
	
	protected void makeActions() {
	}
	
	/**
	 * The event reaches the model's adapters as a notification of type EEvent.EEVENT with no
	 * feature and the event itself as new value.
	 */
	protected void notifyEEvent(EEvent event) {
		event.setModelAndController(getModel(), this);
		getModel().eNotify(
				new ENotificationImpl((InternalEObject) getModel(),
						EEvent.EEVENT, Notification.NO_FEATURE_ID, null, event));
	}


	///////////////////////////////////////////////////////////////////////////
	//			Feature Change
	///////////////////////////////////////////////////////////////////////////
	private AdapterImpl waitFFCAdapter = null;

	/**
	 * Only semaphores in this list can be released by the adapter; notifying and waiting threads
	 * both change it.
	 */
	private List<SemaphoreFFC> waitFFCSemaphores = Collections.synchronizedList(new ArrayList<AbstractController<M>.SemaphoreFFC>());

	public class SemaphoreFFC extends Semaphore {
		private long timeoutMS;

		@Override
		public String toString() {
			String featureNames = "";
			for (EStructuralFeature feature : features) {
				featureNames += feature.getName() + ", ";
			}
			return super.toString() + "[registered:" + isRegistered() + "]"
					+ "[Feaures:" + featureNames + "]";
		}

		@Override
		protected void finalize() throws Throwable {
			super.finalize();
		}

		private EStructuralFeature[] features;

		private SemaphoreFFC(long timeoutMS,
				EStructuralFeature... features) {
			super(0, false);
			this.timeoutMS = timeoutMS;
			this.features = features;
		}

		private void notifyChanged(Notification notification) {
			// An empty feature list matches any notification, including EEvent notifications,
			// whose feature is null.
			boolean match = features.length == 0;
			for (EStructuralFeature feature : features) {
				if (feature.equals(notification.getFeature())) {
					match = true;
					break;
				}
			}
			if (match) {
				// releasing
				waitFFCSemaphores.remove(this);
				System.out.println("SFFC>>" + " Release [" + this + "]");
				release();
			}
		}

		private boolean isRegistered() {
			return waitFFCSemaphores.contains(this);
		}

		private void register(boolean first) {
			if (!isRegistered()) {
				System.out.println("SFFC>> " + (first ? "" : "Re-")
						+ "Register [" + this + "]");
				// Discards a permit left over from an earlier release, so a semaphore that was
				// released but never waited on does not let the next wait return at once.
				drainPermits();
				waitFFCSemaphores.add(this);
			} else {
				System.out
						.println("SFFC>>" + " Register cancel as already done ["
								+ this + "]");
			}
		}

		private void unregister() {
			if (isRegistered()) {
				System.out.println("SFFC>>" + " Unregister [" + this + "]");
				waitFFCSemaphores.remove(this);
			} else {
				System.out
						.println("SFFC>>" + " Unregister cancel as already done ["
								+ this + "]");
			}
		}

		private boolean waitForFeatureChange() {
			try {
				System.out.println("SFFC>>" + " Wait for [" + this + "]");
				// True only if a matching notification released a permit within timeoutMS; the
				// removal below also covers the timeout case, so later notifications stop reaching
				// it.
				final boolean res = tryAcquire(timeoutMS,
						TimeUnit.MILLISECONDS);
				// Si waitFFCSemaphore n'est plus registré c'est que la
				// condition été validé (et il a est juste release pour
				// que waitForFeatureChange rende la main)
				if (!res) {
					System.out.println("SFFC>>" + " Timeout for [" + this
							+ "]");
				}
				waitFFCSemaphores.remove(this);
				return res;
			} catch (InterruptedException e) {
				System.out.println("SFFC>>" + " Exception for [" + this
						+ "]");
				waitFFCSemaphores.remove(this);
				return false;
			}
		}

	}

	protected void unregisterFeatureChange(SemaphoreFFC sema) {
		sema.unregister();
	}

	protected void registerFeatureChange(SemaphoreFFC sema) {
		sema.register(false);
	}

	protected boolean waitForFeatureChange(SemaphoreFFC sema) {
		return sema.waitForFeatureChange();
	}

	protected SemaphoreFFC spyFeatureChange(long timeoutMS, EStructuralFeature... features) {
		// first setup adapter
		if (waitFFCAdapter == null) {
			waitFFCAdapter = new AdapterImpl() {
				public synchronized void notifyChanged(Notification notification) {
					// Iterates a copy because each matching semaphore removes itself from the list
					// during the loop.
					for (SemaphoreFFC sema : new ArrayList<SemaphoreFFC>(
							waitFFCSemaphores)) {
						// Release for internal feature only
						sema.notifyChanged(notification);
					}
				}
			};
			getModel().eAdapters().add(waitFFCAdapter);
		}
		// create semaphore and register it
		SemaphoreFFC sema = new SemaphoreFFC(timeoutMS, features);
		sema.register(true);
		return sema;
	}
		
}
