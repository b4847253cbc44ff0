/*
 * Label that shows a bound EMF attribute value as text: its binder calls back
 * notifyValueChangedGUI, which sets the text from valueToString. Null is shown as a configurable
 * placeholder, and the nested classes fix the value type to Integer, String, Double or Boolean.
 */
package org.d2002.mytrain.core.emf.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderBindedControl;
import org.d2002.mytrain.core.emf.ewidget.binder.IBindedControl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public abstract class ELabel<T> extends Label implements IBindedControl<T> {

	private BinderBindedControl<T> binder;
	
	/**
	 * Text shown for a null value until setNullValue changes it.
	 */
	private String nullValue = "<indefini>";
	
	public ELabel(Composite parent, int style) {
		super(parent, style);
	}
	
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
	
	public ELabel(Composite parent, int style,EAttribute eAttribute) {
		this(parent, style);
		getBinder().setEStructuralFeatures(eAttribute);
	}
	
	@Override
	public BinderBindedControl<T> getBinder() {
		// The binder is created lazily, so the constructor taking an attribute can reach it.
		if (binder == null) {
			binder = new BinderBindedControl<T>(this) {

				@Override
				protected void notifyValueChangedGUI(T value) {
					setText(valueToString(value));
				}
			};
		}
		return binder;
	}

	/**
	 * Null gives nullValue, anything else its toString; for example a Double 2.5 shows as 2.5 and
	 * null as <indefini> by default.
	 */
	protected String valueToString(T value) {
		return value == null ? nullValue : value.toString();
	}

	public String getNullValue() {
		return nullValue;
	}

	public void setNullValue(String nullValue) {
		this.nullValue = nullValue;
		// Text already shown for a null value still holds the old placeholder, so the binder is
		// notified again right after the change.
		getBinder().forceNotification();
	}

	
	public static class ELabelInteger extends ELabel<Integer>{

		public ELabelInteger(Composite parent, int style,EAttribute eAttribute) {
			super(parent, style,eAttribute);
		}    	
	}
	
	public static class ELabelString extends ELabel<String> {
		public ELabelString(Composite parent, int style,EAttribute eAttribute) {
			super(parent,style,eAttribute);
		}
	}
	
	public static class ELabelDouble extends ELabel<Double>{
		public ELabelDouble(Composite parent, int style,EAttribute eAttribute) {
			super(parent, style,eAttribute);
		}    	
	}
	
	public static class ELabelBoolean extends ELabel<Boolean>{
		public ELabelBoolean(Composite parent, int style,EAttribute eAttribute) {
			super(parent, style,eAttribute);
		}    	
	}
}
