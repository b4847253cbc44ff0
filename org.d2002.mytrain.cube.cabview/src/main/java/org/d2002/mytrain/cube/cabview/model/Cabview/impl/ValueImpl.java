/*
 * Pairs a double value with an integer frame as an EMF model object, and both default to zero.
 * Setters notify listeners with the old and new values, and the reflective methods route
 * CabviewPackage feature IDs to them.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.Value;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ValueImpl extends MinimalEObjectImpl.Container implements Value {
	protected static final double VALUE_EDEFAULT = 0.0;

	protected double value = VALUE_EDEFAULT;

	protected static final int FRAME_EDEFAULT = 0;

	protected int frame = FRAME_EDEFAULT;

	protected ValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.VALUE;
	}

	public double getValue() {
		return value;
	}

	/**
	 * The notification carries the old and new doubles. It is sent whenever a listener is
	 * attached, even if the value did not change.
	 */
	public void setValue(double newValue) {
		double oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.VALUE__VALUE, oldValue, value));
	}

	public int getFrame() {
		return frame;
	}

	public void setFrame(int newFrame) {
		int oldFrame = frame;
		frame = newFrame;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.VALUE__FRAME, oldFrame, frame));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CabviewPackage.VALUE__VALUE:
				return getValue();
			case CabviewPackage.VALUE__FRAME:
				return getFrame();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * value expects a Double and frame expects an Integer. Passing an Integer for value throws
	 * ClassCastException, and null throws NullPointerException when unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CabviewPackage.VALUE__VALUE:
				setValue((Double)newValue);
				return;
			case CabviewPackage.VALUE__FRAME:
				setFrame((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CabviewPackage.VALUE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case CabviewPackage.VALUE__FRAME:
				setFrame(FRAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means different from zero. value is compared with != 0.0, so -0.0 reads as unset; frame
	 * is compared with != 0.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CabviewPackage.VALUE__VALUE:
				return value != VALUE_EDEFAULT;
			case CabviewPackage.VALUE__FRAME:
				return frame != FRAME_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For example, value 0.5 and frame 3 print " (value: 0.5, frame: 3)". A proxy prints only the
	 * superclass text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", frame: ");
		result.append(frame);
		result.append(')');
		return result.toString();
	}

}
