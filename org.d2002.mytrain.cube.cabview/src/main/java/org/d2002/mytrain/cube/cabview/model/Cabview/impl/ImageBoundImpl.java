/*
 * Holds the four integer coordinates of an image rectangle (x, y, width and height) as an EMF
 * model object, and all four default to 0. Each setter stores the new value first. Then, only if
 * some adapter is listening, it sends a SET notification that carries the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet methods route CabviewPackage feature IDs to these
 * accessors and pass any other ID to the superclass.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ImageBoundImpl extends MinimalEObjectImpl.Container implements ImageBound {
	/**
	 * All four defaults are 0. eUnset writes these constants back, and eIsSet compares each field
	 * against them.
	 */
	protected static final int X_EDEFAULT = 0;

	protected int x = X_EDEFAULT;

	protected static final int Y_EDEFAULT = 0;

	protected int y = Y_EDEFAULT;

	protected static final int WIDTH_EDEFAULT = 0;

	protected int width = WIDTH_EDEFAULT;

	protected static final int HEIGHT_EDEFAULT = 0;

	protected int height = HEIGHT_EDEFAULT;

	protected ImageBoundImpl() {
		super();
	}

	/**
	 * Binds this object to the IMAGE_BOUND metaclass, which reflective lookups and the switch's
	 * classifier-ID dispatch rely on.
	 */
	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.IMAGE_BOUND;
	}

	public int getX() {
		return x;
	}

	/**
	 * There is no equality check, so the notification goes out even when newX equals the old
	 * value. With no listeners, eNotificationRequired is false and no notification object is
	 * built.
	 */
	public void setX(int newX) {
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.IMAGE_BOUND__X, oldX, x));
	}

	public int getY() {
		return y;
	}

	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.IMAGE_BOUND__Y, oldY, y));
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int newWidth) {
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.IMAGE_BOUND__WIDTH, oldWidth, width));
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int newHeight) {
		int oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.IMAGE_BOUND__HEIGHT, oldHeight, height));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CabviewPackage.IMAGE_BOUND__X:
				return getX();
			case CabviewPackage.IMAGE_BOUND__Y:
				return getY();
			case CabviewPackage.IMAGE_BOUND__WIDTH:
				return getWidth();
			case CabviewPackage.IMAGE_BOUND__HEIGHT:
				return getHeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to Integer and unboxed. A null value throws NullPointerException, and a
	 * value of another type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CabviewPackage.IMAGE_BOUND__X:
				setX((Integer)newValue);
				return;
			case CabviewPackage.IMAGE_BOUND__Y:
				setY((Integer)newValue);
				return;
			case CabviewPackage.IMAGE_BOUND__WIDTH:
				setWidth((Integer)newValue);
				return;
			case CabviewPackage.IMAGE_BOUND__HEIGHT:
				setHeight((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default 0 through the setter, so listeners see an ordinary SET
	 * notification from the old value to 0.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CabviewPackage.IMAGE_BOUND__X:
				setX(X_EDEFAULT);
				return;
			case CabviewPackage.IMAGE_BOUND__Y:
				setY(Y_EDEFAULT);
				return;
			case CabviewPackage.IMAGE_BOUND__WIDTH:
				setWidth(WIDTH_EDEFAULT);
				return;
			case CabviewPackage.IMAGE_BOUND__HEIGHT:
				setHeight(HEIGHT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from 0. For example, after setX(0) this returns
	 * false, just as if x had never been touched.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CabviewPackage.IMAGE_BOUND__X:
				return x != X_EDEFAULT;
			case CabviewPackage.IMAGE_BOUND__Y:
				return y != Y_EDEFAULT;
			case CabviewPackage.IMAGE_BOUND__WIDTH:
				return width != WIDTH_EDEFAULT;
			case CabviewPackage.IMAGE_BOUND__HEIGHT:
				return height != HEIGHT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a non-proxy object with x=10, y=20, width=100 and height=50, this appends " (x: 10, y:
	 * 20, width: 100, height: 50)" to the superclass text. A proxy shows only the superclass text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", width: ");
		result.append(width);
		result.append(", height: ");
		result.append(height);
		result.append(')');
		return result.toString();
	}

}
