package org.d2002.mytrain.cube.camera.model.Camera.impl;

import org.d2002.mytrain.cube.camera.model.Camera.CameraPackage;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SCC Camera</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.camera.model.Camera.impl.SCCCameraImpl#getHost <em>Host</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.camera.model.Camera.impl.SCCCameraImpl#getTimeout <em>Timeout</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.camera.model.Camera.impl.SCCCameraImpl#getLastIP <em>Last IP</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.camera.model.Camera.impl.SCCCameraImpl#isOnScreenDisplay <em>On Screen Display</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SCCCameraImpl extends CameraImpl implements SCCCamera {
	/**
	 * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_EDEFAULT = "255.255.255.255";

	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected String host = HOST_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimeout() <em>Timeout</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeout()
	 * @generated
	 * @ordered
	 */
	protected static final int TIMEOUT_EDEFAULT = 4000;

	/**
	 * The cached value of the '{@link #getTimeout() <em>Timeout</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeout()
	 * @generated
	 * @ordered
	 */
	protected int timeout = TIMEOUT_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastIP() <em>Last IP</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastIP()
	 * @generated
	 * @ordered
	 */
	protected static final String LAST_IP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastIP() <em>Last IP</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastIP()
	 * @generated
	 * @ordered
	 */
	protected String lastIP = LAST_IP_EDEFAULT;

	/**
	 * The default value of the '{@link #isOnScreenDisplay() <em>On Screen Display</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOnScreenDisplay()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ON_SCREEN_DISPLAY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOnScreenDisplay() <em>On Screen Display</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOnScreenDisplay()
	 * @generated
	 * @ordered
	 */
	protected boolean onScreenDisplay = ON_SCREEN_DISPLAY_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SCCCameraImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CameraPackage.Literals.SCC_CAMERA;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHost() {
		return host;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHost(String newHost) {
		String oldHost = host;
		host = newHost;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CameraPackage.SCC_CAMERA__HOST, oldHost, host));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getTimeout() {
		return timeout;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTimeout(int newTimeout) {
		int oldTimeout = timeout;
		timeout = newTimeout;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CameraPackage.SCC_CAMERA__TIMEOUT, oldTimeout, timeout));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLastIP() {
		return lastIP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastIP(String newLastIP) {
		String oldLastIP = lastIP;
		lastIP = newLastIP;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CameraPackage.SCC_CAMERA__LAST_IP, oldLastIP, lastIP));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isOnScreenDisplay() {
		return onScreenDisplay;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOnScreenDisplay(boolean newOnScreenDisplay) {
		boolean oldOnScreenDisplay = onScreenDisplay;
		onScreenDisplay = newOnScreenDisplay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CameraPackage.SCC_CAMERA__ON_SCREEN_DISPLAY, oldOnScreenDisplay, onScreenDisplay));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CameraPackage.SCC_CAMERA__HOST:
				return getHost();
			case CameraPackage.SCC_CAMERA__TIMEOUT:
				return getTimeout();
			case CameraPackage.SCC_CAMERA__LAST_IP:
				return getLastIP();
			case CameraPackage.SCC_CAMERA__ON_SCREEN_DISPLAY:
				return isOnScreenDisplay();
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
			case CameraPackage.SCC_CAMERA__HOST:
				setHost((String)newValue);
				return;
			case CameraPackage.SCC_CAMERA__TIMEOUT:
				setTimeout((Integer)newValue);
				return;
			case CameraPackage.SCC_CAMERA__LAST_IP:
				setLastIP((String)newValue);
				return;
			case CameraPackage.SCC_CAMERA__ON_SCREEN_DISPLAY:
				setOnScreenDisplay((Boolean)newValue);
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
			case CameraPackage.SCC_CAMERA__HOST:
				setHost(HOST_EDEFAULT);
				return;
			case CameraPackage.SCC_CAMERA__TIMEOUT:
				setTimeout(TIMEOUT_EDEFAULT);
				return;
			case CameraPackage.SCC_CAMERA__LAST_IP:
				setLastIP(LAST_IP_EDEFAULT);
				return;
			case CameraPackage.SCC_CAMERA__ON_SCREEN_DISPLAY:
				setOnScreenDisplay(ON_SCREEN_DISPLAY_EDEFAULT);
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
			case CameraPackage.SCC_CAMERA__HOST:
				return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT.equals(host);
			case CameraPackage.SCC_CAMERA__TIMEOUT:
				return timeout != TIMEOUT_EDEFAULT;
			case CameraPackage.SCC_CAMERA__LAST_IP:
				return LAST_IP_EDEFAULT == null ? lastIP != null : !LAST_IP_EDEFAULT.equals(lastIP);
			case CameraPackage.SCC_CAMERA__ON_SCREEN_DISPLAY:
				return onScreenDisplay != ON_SCREEN_DISPLAY_EDEFAULT;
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
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Host: ");
		result.append(host);
		result.append(", timeout: ");
		result.append(timeout);
		result.append(", lastIP: ");
		result.append(lastIP);
		result.append(", onScreenDisplay: ");
		result.append(onScreenDisplay);
		result.append(')');
		return result.toString();
	}

} //SCCCameraImpl
