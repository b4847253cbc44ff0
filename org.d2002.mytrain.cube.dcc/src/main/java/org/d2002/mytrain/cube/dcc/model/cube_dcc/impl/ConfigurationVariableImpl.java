/*
 * Holds one pair of integers, number and value, as an EMF model object. Both can be read and
 * written through typed accessors or through the reflective eGet/eSet/eUnset/eIsSet calls keyed by
 * feature ID. Each setter stores the new value first and, only when notification is required, then
 * sends a SET notification with the old and new values. The reflective methods route through those
 * setters, so reflective changes notify listeners too.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ConfigurationVariableImpl extends MinimalEObjectImpl.Container implements ConfigurationVariable {
	protected static final int NUMBER_EDEFAULT = 0;
	/**
	 * Starts at 0; eIsSet compares against this same default.
	 */
	protected int number = NUMBER_EDEFAULT;
	protected static final int VALUE_EDEFAULT = 0;
	protected int value = VALUE_EDEFAULT;

	protected ConfigurationVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.CONFIGURATION_VARIABLE;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int newNumber) {
		// The old value is captured before the write so the notification can report the change:
		// going from 3 to 7 sends old 3 and new 7. Nothing compares the two, so setting an equal
		// value still notifies.
		int oldNumber = number;
		number = newNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER, oldNumber, number));
	}

	public int getValue() {
		return value;
	}

	public void setValue(int newValue) {
		int oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER:
				return getNumber();
			case Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER:
				// The value is cast to Integer and unboxed, so reflective callers must pass an
				// Integer for this feature.
				setNumber((Integer)newValue);
				return;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE:
				setValue((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER:
				// Unsetting goes through the setter, so listeners see the reset to 0 like any
				// other change.
				setNumber(NUMBER_EDEFAULT);
				return;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER:
				// Being set means differing from the default, so after setNumber(0) this returns
				// false, just as it does after eUnset.
				return number != NUMBER_EDEFAULT;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE:
				return value != VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without its field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (number: ");
		result.append(number);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}
}
