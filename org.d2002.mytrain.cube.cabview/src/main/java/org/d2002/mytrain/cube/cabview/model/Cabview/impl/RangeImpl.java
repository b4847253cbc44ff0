/*
 * Holds a float interval (min and max, both defaulting to 0.0) as an EMF model object. Its setters
 * notify listeners with old and new values, and its reflective methods dispatch CabviewPackage
 * feature IDs to them. The two bounds are set independently, with no ordering kept between them.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class RangeImpl extends MinimalEObjectImpl.Container implements Range {
	protected static final float MIN_EDEFAULT = 0.0F;

	protected float min = MIN_EDEFAULT;

	protected static final float MAX_EDEFAULT = 0.0F;

	protected float max = MAX_EDEFAULT;

	protected RangeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.RANGE;
	}

	public float getMin() {
		return min;
	}

	public void setMin(float newMin) {
		float oldMin = min;
		min = newMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.RANGE__MIN, oldMin, min));
	}

	public float getMax() {
		return max;
	}

	public void setMax(float newMax) {
		float oldMax = max;
		max = newMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.RANGE__MAX, oldMax, max));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CabviewPackage.RANGE__MIN:
				return getMin();
			case CabviewPackage.RANGE__MAX:
				return getMax();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a Float. A Double or Integer throws ClassCastException, and null throws
	 * NullPointerException on unboxing.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CabviewPackage.RANGE__MIN:
				setMin((Float)newValue);
				return;
			case CabviewPackage.RANGE__MAX:
				setMax((Float)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CabviewPackage.RANGE__MIN:
				setMin(MIN_EDEFAULT);
				return;
			case CabviewPackage.RANGE__MAX:
				setMax(MAX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * This uses float !=. So -0.0F counts as unset because it equals 0.0F, and NaN counts as set
	 * because NaN != 0.0F is true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CabviewPackage.RANGE__MIN:
				return min != MIN_EDEFAULT;
			case CabviewPackage.RANGE__MAX:
				return max != MAX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For example, min 1.5 and max 10 append " (min: 1.5, max: 10.0)" to the superclass text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (min: ");
		result.append(min);
		result.append(", max: ");
		result.append(max);
		result.append(')');
		return result.toString();
	}

}
