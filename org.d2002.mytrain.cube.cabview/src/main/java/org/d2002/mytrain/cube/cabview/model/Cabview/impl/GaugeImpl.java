package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.Gauge;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Gauge</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.GaugeImpl#getArea <em>Area</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.GaugeImpl#getScaleRange <em>Scale Range</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.GaugeImpl#getZeroPos <em>Zero Pos</em>}</li>
 * </ul>
 *
 * @generated
 */
public class GaugeImpl extends ControlImpl implements Gauge {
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
	 * The default value of the '{@link #getZeroPos() <em>Zero Pos</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZeroPos()
	 * @generated
	 * @ordered
	 */
	protected static final int ZERO_POS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getZeroPos() <em>Zero Pos</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZeroPos()
	 * @generated
	 * @ordered
	 */
	protected int zeroPos = ZERO_POS_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GaugeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.GAUGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ImageBound getArea() {
		return area;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetArea(ImageBound newArea, NotificationChain msgs) {
		ImageBound oldArea = area;
		area = newArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.GAUGE__AREA, oldArea, newArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setArea(ImageBound newArea) {
		if (newArea != area) {
			NotificationChain msgs = null;
			if (area != null)
				msgs = ((InternalEObject)area).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.GAUGE__AREA, null, msgs);
			if (newArea != null)
				msgs = ((InternalEObject)newArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.GAUGE__AREA, null, msgs);
			msgs = basicSetArea(newArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.GAUGE__AREA, newArea, newArea));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Range getScaleRange() {
		return scaleRange;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetScaleRange(Range newScaleRange, NotificationChain msgs) {
		Range oldScaleRange = scaleRange;
		scaleRange = newScaleRange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.GAUGE__SCALE_RANGE, oldScaleRange, newScaleRange);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setScaleRange(Range newScaleRange) {
		if (newScaleRange != scaleRange) {
			NotificationChain msgs = null;
			if (scaleRange != null)
				msgs = ((InternalEObject)scaleRange).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.GAUGE__SCALE_RANGE, null, msgs);
			if (newScaleRange != null)
				msgs = ((InternalEObject)newScaleRange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.GAUGE__SCALE_RANGE, null, msgs);
			msgs = basicSetScaleRange(newScaleRange, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.GAUGE__SCALE_RANGE, newScaleRange, newScaleRange));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getZeroPos() {
		return zeroPos;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setZeroPos(int newZeroPos) {
		int oldZeroPos = zeroPos;
		zeroPos = newZeroPos;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.GAUGE__ZERO_POS, oldZeroPos, zeroPos));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CabviewPackage.GAUGE__AREA:
				return basicSetArea(null, msgs);
			case CabviewPackage.GAUGE__SCALE_RANGE:
				return basicSetScaleRange(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CabviewPackage.GAUGE__AREA:
				return getArea();
			case CabviewPackage.GAUGE__SCALE_RANGE:
				return getScaleRange();
			case CabviewPackage.GAUGE__ZERO_POS:
				return getZeroPos();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CabviewPackage.GAUGE__AREA:
				setArea((ImageBound)newValue);
				return;
			case CabviewPackage.GAUGE__SCALE_RANGE:
				setScaleRange((Range)newValue);
				return;
			case CabviewPackage.GAUGE__ZERO_POS:
				setZeroPos((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CabviewPackage.GAUGE__AREA:
				setArea((ImageBound)null);
				return;
			case CabviewPackage.GAUGE__SCALE_RANGE:
				setScaleRange((Range)null);
				return;
			case CabviewPackage.GAUGE__ZERO_POS:
				setZeroPos(ZERO_POS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CabviewPackage.GAUGE__AREA:
				return area != null;
			case CabviewPackage.GAUGE__SCALE_RANGE:
				return scaleRange != null;
			case CabviewPackage.GAUGE__ZERO_POS:
				return zeroPos != ZERO_POS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (zeroPos: ");
		result.append(zeroPos);
		result.append(')');
		return result.toString();
	}

} //GaugeImpl
