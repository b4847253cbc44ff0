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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.DIAL__AREA, oldArea, newArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setArea(ImageBound newArea) {
		if (newArea != area) {
			NotificationChain msgs = null;
			if (area != null)
				msgs = ((InternalEObject)area).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.DIAL__AREA, null, msgs);
			if (newArea != null)
				msgs = ((InternalEObject)newArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.DIAL__AREA, null, msgs);
			msgs = basicSetArea(newArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.DIAL__AREA, newArea, newArea));
	}

	@Override
	public Range getScaleRange() {
		return scaleRange;
	}

	public NotificationChain basicSetScaleRange(Range newScaleRange, NotificationChain msgs) {
		Range oldScaleRange = scaleRange;
		scaleRange = newScaleRange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.DIAL__SCALE_RANGE, oldScaleRange, newScaleRange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setScaleRange(Range newScaleRange) {
		if (newScaleRange != scaleRange) {
			NotificationChain msgs = null;
			if (scaleRange != null)
				msgs = ((InternalEObject)scaleRange).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.DIAL__SCALE_RANGE, null, msgs);
			if (newScaleRange != null)
				msgs = ((InternalEObject)newScaleRange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.DIAL__SCALE_RANGE, null, msgs);
			msgs = basicSetScaleRange(newScaleRange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.DIAL__SCALE_RANGE, newScaleRange, newScaleRange));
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
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.DIAL__PIVOT, oldPivot, pivot));
	}

	@Override
	public Range getScalePos() {
		return scalePos;
	}

	public NotificationChain basicSetScalePos(Range newScalePos, NotificationChain msgs) {
		Range oldScalePos = scalePos;
		scalePos = newScalePos;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.DIAL__SCALE_POS, oldScalePos, newScalePos);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setScalePos(Range newScalePos) {
		if (newScalePos != scalePos) {
			NotificationChain msgs = null;
			if (scalePos != null)
				msgs = ((InternalEObject)scalePos).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.DIAL__SCALE_POS, null, msgs);
			if (newScalePos != null)
				msgs = ((InternalEObject)newScalePos).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.DIAL__SCALE_POS, null, msgs);
			msgs = basicSetScalePos(newScalePos, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.DIAL__SCALE_POS, newScalePos, newScalePos));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CabviewPackage.DIAL__AREA:
				return basicSetArea(null, msgs);
			case CabviewPackage.DIAL__SCALE_RANGE:
				return basicSetScaleRange(null, msgs);
			case CabviewPackage.DIAL__SCALE_POS:
				return basicSetScalePos(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CabviewPackage.DIAL__AREA:
				return getArea();
			case CabviewPackage.DIAL__SCALE_RANGE:
				return getScaleRange();
			case CabviewPackage.DIAL__PIVOT:
				return getPivot();
			case CabviewPackage.DIAL__SCALE_POS:
				return getScalePos();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CabviewPackage.DIAL__AREA:
				setArea((ImageBound)newValue);
				return;
			case CabviewPackage.DIAL__SCALE_RANGE:
				setScaleRange((Range)newValue);
				return;
			case CabviewPackage.DIAL__PIVOT:
				setPivot((Integer)newValue);
				return;
			case CabviewPackage.DIAL__SCALE_POS:
				setScalePos((Range)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CabviewPackage.DIAL__AREA:
				setArea((ImageBound)null);
				return;
			case CabviewPackage.DIAL__SCALE_RANGE:
				setScaleRange((Range)null);
				return;
			case CabviewPackage.DIAL__PIVOT:
				setPivot(PIVOT_EDEFAULT);
				return;
			case CabviewPackage.DIAL__SCALE_POS:
				setScalePos((Range)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CabviewPackage.DIAL__AREA:
				return area != null;
			case CabviewPackage.DIAL__SCALE_RANGE:
				return scaleRange != null;
			case CabviewPackage.DIAL__PIVOT:
				return pivot != PIVOT_EDEFAULT;
			case CabviewPackage.DIAL__SCALE_POS:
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
