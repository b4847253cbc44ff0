package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.Dial;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dial</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DialImpl#getArea <em>Area</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DialImpl#getScaleRange <em>Scale Range</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DialImpl#getPivot <em>Pivot</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DialImpl#getScalePos <em>Scale Pos</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DialImpl extends ControlImpl implements Dial {
	/**
	 * The cached value of the '{@link #getArea() <em>Area</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getArea()
	 * @generated
	 * @ordered
	 */
	protected ImageBound area;

	/**
	 * The cached value of the '{@link #getScaleRange() <em>Scale Range</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScaleRange()
	 * @generated
	 * @ordered
	 */
	protected Range scaleRange;

	/**
	 * The default value of the '{@link #getPivot() <em>Pivot</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPivot()
	 * @generated
	 * @ordered
	 */
	protected static final int PIVOT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPivot() <em>Pivot</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPivot()
	 * @generated
	 * @ordered
	 */
	protected int pivot = PIVOT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getScalePos() <em>Scale Pos</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScalePos()
	 * @generated
	 * @ordered
	 */
	protected Range scalePos;

	protected DialImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.DIAL;
	}

	@Override
	public ImageBound getArea() {
		return area;
	}

	public NotificationChain basicSetArea(ImageBound newArea, NotificationChain msgs) {
		ImageBound oldArea = area;
		area = newArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldArea, newArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setArea(ImageBound newArea) {
		if (newArea != area) {
			NotificationChain msgs = null;
			if (area != null)
				msgs = ((InternalEObject)area).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newArea != null)
				msgs = ((InternalEObject)newArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetArea(newArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newArea, newArea));
	}

	@Override
	public Range getScaleRange() {
		return scaleRange;
	}

	public NotificationChain basicSetScaleRange(Range newScaleRange, NotificationChain msgs) {
		Range oldScaleRange = scaleRange;
		scaleRange = newScaleRange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldScaleRange, newScaleRange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setScaleRange(Range newScaleRange) {
		if (newScaleRange != scaleRange) {
			NotificationChain msgs = null;
			if (scaleRange != null)
				msgs = ((InternalEObject)scaleRange).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newScaleRange != null)
				msgs = ((InternalEObject)newScaleRange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetScaleRange(newScaleRange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newScaleRange, newScaleRange));
	}

	@Override
	public int getPivot() {
		return pivot;
	}

	@Override
	public void setPivot(int newPivot) {
		int oldPivot = pivot;
		pivot = newPivot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldPivot, pivot));
	}

	@Override
	public Range getScalePos() {
		return scalePos;
	}

	public NotificationChain basicSetScalePos(Range newScalePos, NotificationChain msgs) {
		Range oldScalePos = scalePos;
		scalePos = newScalePos;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldScalePos, newScalePos);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setScalePos(Range newScalePos) {
		if (newScalePos != scalePos) {
			NotificationChain msgs = null;
			if (scalePos != null)
				msgs = ((InternalEObject)scalePos).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newScalePos != null)
				msgs = ((InternalEObject)newScalePos).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetScalePos(newScalePos, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newScalePos, newScalePos));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				return basicSetArea(null, msgs);
			case 14:
				return basicSetScaleRange(null, msgs);
			case 16:
				return basicSetScalePos(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 13:
				return getArea();
			case 14:
				return getScaleRange();
			case 15:
				return getPivot();
			case 16:
				return getScalePos();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 13:
				setArea((ImageBound)newValue);
				return;
			case 14:
				setScaleRange((Range)newValue);
				return;
			case 15:
				setPivot((Integer)newValue);
				return;
			case 16:
				setScalePos((Range)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 13:
				setArea((ImageBound)null);
				return;
			case 14:
				setScaleRange((Range)null);
				return;
			case 15:
				setPivot(PIVOT_EDEFAULT);
				return;
			case 16:
				setScalePos((Range)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 13:
				return area != null;
			case 14:
				return scaleRange != null;
			case 15:
				return pivot != PIVOT_EDEFAULT;
			case 16:
				return scalePos != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pivot: ");
		result.append(pivot);
		result.append(')');
		return result.toString();
	}

} //DialImpl
