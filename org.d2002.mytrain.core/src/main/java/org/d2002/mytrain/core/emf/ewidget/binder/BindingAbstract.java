/*
 * Builds a singly linked chain of bindings in which each link holds a model of type M and produces
 * a value of type T, and that value becomes the model of the next link. setModel on one link
 * checks the model's type, stores it, reads the new value through getEValueImpl and pushes it
 * forward. The last link passes its value to the binder, which is stored only on the first link.
 * Links are joined forward by strong references and backward by weak ones, and the models are held
 * weakly.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;

import org.d2002.util.misc.Classes;
import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.util.Util;

public abstract class BindingAbstract<M,T> {


	/**
	 * A strong reference, so the first link keeps the rest of the chain alive.
	 */
	private BindingAbstract<T, ?> next;

	/**
	 * Weak, so a later link never keeps an earlier one alive; if it has been cleared, getFirst
	 * stops at this link.
	 */
	private WeakReference<BindingAbstract<?, M>> previousWR=new WeakReference<BindingAbstract<?,M>>(null);

	/**
	 * Resolved lazily by getTClass and cached; a null result is looked up again on the next call.
	 */
	private Class tClass=null;
	private Class mClass=null;
	/**
	 * Weak, so the binding never keeps its model object alive by itself.
	 */
	private WeakReference<M> modelWR=new WeakReference<M>(null);

	protected String debugLabel=null;

	/**
	 * Only the first link's field is used; getBinder and setBinder both go through getFirst.
	 */
	private BinderAbstract<?> binder=null;

	// ---------------------------------------------------------------------------------------
	public abstract T getEValueImpl();


	// ---------------------------------------------------------------------------------------
	public  BindingAbstract() {

		// The constructor fails here if the type arguments M or T cannot be resolved for the
		// concrete subclass.
		Assert.isNotNull(getTClass(), "Unable to finf TClass for \n"+this.toString());
		Assert.isNotNull(getMClass(), "Unable to finf MClass for \n"+this.toString());

	}

	/**
	 * Links the next binding after this one.
	 * @param next
	 * @return the next binding
	 */
	public BindingAbstract link(BindingAbstract next) {
		// A link can be joined only once.
		Assert.isTrue(this.next == null, "binding is already linked");

		// The link is accepted when this T is exactly EObject, or when next's M is T or a
		// supertype of it. For example, if T is a subclass of EObject and next's M is EObject, the
		// second test passes.
		if (getTClass().equals(EObject.class) || next.getMClass().isAssignableFrom(getTClass())) {

			this.next=next; // TODO notify for change, YES in case of navigation (one2one) and not in others (one2many et masn2many)

			// Sets the weak back-reference so that getPrevious and getFirst can walk back from
			// next.
			next.previousWR=new WeakReference<BindingAbstract<?,T>>(this);
			return next;
		} else {
			throw new InvalidParameterException("Invalid next binding MClass\n" +
					"this="+this+"\n" +
					"next="+next+"\n" +
					"tnext.MClass="+next.getMClass()+"\n" +
					"this.TCLass"+getTClass());
		}
	}

	protected boolean checkMCast(Object object, boolean nullAllowed) {
		if (object == null) {
			// Null passes only when the caller allows it; setModel and internalNotifyValueChanged
			// both pass true.
			return nullAllowed;
		} else {
			return getMClass().isInstance(object);
		}
	}

	@SuppressWarnings("unchecked")
	public Class<M> getMClass() {
		if (mClass ==null) {
			mClass = (Class<M>) Classes.getParameterType(this, BindingAbstract.class, "M");
		}
		return mClass;
	}

	protected boolean checkTCast(Object object, boolean nullAllowed) {
		if (object == null) {
			return nullAllowed;
		} else {
			return getTClass().isInstance(object);
		}
	}


	@SuppressWarnings("unchecked")
	public Class<T> getTClass() {
		if (tClass ==null) {
			tClass = (Class<T>) Classes.getParameterType(this, BindingAbstract.class, "T");
		}
		return tClass;
	}



	protected void dispose(){
		if (getNext() != null) {
			// Disposal runs down the chain recursively from this link to the last one.
			getNext().dispose();
		}
	}


	/**
	 * returns the binding previously linked
	 * @return
	 */
	public BindingAbstract<?, M> getPrevious() {
		return previousWR.get();
	}

	/**
	 * next linked binding
	 * @return
	 */
	public BindingAbstract<T, ?> getNext() {
		return next;
	}


	/**
	 * Return the first binding linked with this
	 * @return
	 */
	public BindingAbstract<?,?> getFirst() {
		BindingAbstract<?,?> binding=this;
		while (binding.getPrevious() != null) binding = binding.getPrevious();
		return binding;
	}

	/**
	 * Return the last binding linked with this
	 * @return
	 */
	public BindingAbstract<?,?> getLast() {
		BindingAbstract<?,?> binding=this;
		while (binding.getNext() != null) binding = binding.getNext();
		return binding;
	}

	public BinderAbstract<?> getBinder() {
		// Later links defer to the first, because setBinder writes only to the first link's field.
		if(getFirst().equals(this)) {
			return binder;
		} else {
			return getFirst().getBinder();
		}
	}

	void setBinder(BinderAbstract<?> binder) {
		getFirst().binder = binder;
	}


	public String getDebug() {
		return debugLabel == null ? toString() : debugLabel;
	}

	public void setDebug(String label) {
		debugLabel = label;
	}


	/**
	 * @param model
	 * @return true if the binding succeed, false otherwise
	 */
	protected boolean setModelImpl(M model) {
		// The weak reference is replaced only when the model differs under Util.equals, which also
		// treats two nulls as equal.
		if (!Util.equals(model, modelWR.get())) {
			modelWR=new WeakReference<M>(model);
		}
		// Returning true makes setModel read the value and push it on; a subclass can return false
		// to stop that.
		return true;
	}

	public final void setModel(M model) {

		if (debugLabel != null) {
			System.out.println(">>>>>>>>>>> SET BINDING MODEL of "+toString());
			System.out.println("old model="+getModel());
			System.out.println("new model="+model);
		}

		// A null model is accepted. A non-null model that is not an instance of M throws
		// InvalidParameterException before any state changes.
		if (checkMCast(model, true)) {
			if (setModelImpl(model)) {
				// A new model can give a new value, so the value is read again and sent forward
				// even if it is the same as before.
				internalNotifyValueChanged(getEValue()); // may have change as the model is changed
			}
		} else {
			throw new InvalidParameterException("Invalid model class.\n" +
					"model="+model+"\n" +
					"class="+getMClass());
		}
	}

	public final M getModel() {
		return modelWR.get();
	}


	public final T getEValue() {
		return getEValueImpl();
	}

	/**
	 * Passes the new value to the next binding, or to the binder if this is the last one.
	 * @param value
	 */
	protected void internalNotifyValueChanged(T value) {

		if (debugLabel != null) {
			System.out.println(">>>>>>>>>>> NOTIFY BINDING VALUE CHANGED of "+toString());
			System.out.println("new value="+value);
			if (next == null) {
				System.out.println("invoke notifyValueChanged()");
			} else {
				System.out.println("invoke next.setModel()");
			}
		}


		// A value of the wrong type throws. A null or valid value goes to the binder's
		// internalSetEValue at the last link, or becomes the next link's model. A setModel on one
		// link therefore cascades to the end of the chain.
		if (checkTCast(value, true)) {
			if (next == null) {
				getBinder().internalSetEValue(value);
			} else {
				next.setModel(value);
			}
		} else {
			throw new InvalidParameterException("Invalid value class.\n" +
					"model="+value+"\n" +
					"class="+getTClass());
		}
	}

	@Override
	public String toString() {
		return "BindingAbstract<" + (getMClass() == null ?  "?" : getMClass().getName()) + "," + (getTClass() == null ? "?" : getTClass().getName()) +"> "+ getClass().getName() +"@"+ Integer.toHexString(hashCode());
	}

	/**
	 * Lists this binding and the bindings after it, one per line; if binding is null the result is
	 * an empty string.
	 */
	final static String binderListToString(String prefix, BindingAbstract binding) {
		StringBuffer buffer=new StringBuffer();
		while (binding != null) {
			buffer.append(prefix+binding.toString()+"\n");
			binding=binding.next;
		}
		return buffer.toString();
	}
}
