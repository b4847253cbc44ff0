package org.d2002.mytrain.cube.camera.model.Camera.impl;

import org.d2002.mytrain.cube.camera.model.Camera.CameraPackage;
import org.d2002.mytrain.cube.camera.model.Camera.IPCamera;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * @generated
 */
public class IPCameraImpl extends CameraImpl implements IPCamera {
	protected static final String URL_EDEFAULT = null;

	protected String url = URL_EDEFAULT;

	protected static final String CONNECTION_STRING_EDEFAULT = null;

	protected String connectionString = CONNECTION_STRING_EDEFAULT;

	protected IPCameraImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CameraPackage.Literals.IP_CAMERA;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CameraPackage.IP_CAMERA__URL, oldUrl, url));
	}

	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newConnectionString) {
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CameraPackage.IP_CAMERA__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CameraPackage.IP_CAMERA__URL:
				return getUrl();
			case CameraPackage.IP_CAMERA__CONNECTION_STRING:
				return getConnectionString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CameraPackage.IP_CAMERA__URL:
				setUrl((String)newValue);
				return;
			case CameraPackage.IP_CAMERA__CONNECTION_STRING:
				setConnectionString((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CameraPackage.IP_CAMERA__URL:
				setUrl(URL_EDEFAULT);
				return;
			case CameraPackage.IP_CAMERA__CONNECTION_STRING:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CameraPackage.IP_CAMERA__URL:
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case CameraPackage.IP_CAMERA__CONNECTION_STRING:
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (url: ");
		result.append(url);
		result.append(", connectionString: ");
		result.append(connectionString);
		result.append(')');
		return result.toString();
	}

} //IPCameraImpl
