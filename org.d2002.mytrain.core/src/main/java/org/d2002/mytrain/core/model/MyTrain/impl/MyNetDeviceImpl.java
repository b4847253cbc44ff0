package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>MyNetDevice</b></em>'.
 * @generated
 */
public class MyNetDeviceImpl extends IdentifiableItemImpl implements MyNetDevice {
	protected static final String DEVICE_ID_EDEFAULT = null;

	protected String deviceID = DEVICE_ID_EDEFAULT;

	protected static final MyNetDeviceStatus DEVICE_STATUS_EDEFAULT = MyNetDeviceStatus.DISCONNECTED;

	protected MyNetDeviceStatus deviceStatus = DEVICE_STATUS_EDEFAULT;

	protected MyNetDeviceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.MY_NET_DEVICE;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String newDeviceID) {
		String oldDeviceID = deviceID;
		deviceID = newDeviceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.MY_NET_DEVICE__DEVICE_ID, oldDeviceID, deviceID));
	}

	public MyNetDeviceStatus getDeviceStatus() {
		return deviceStatus;
	}

	public void setDeviceStatus(MyNetDeviceStatus newDeviceStatus) {
		MyNetDeviceStatus oldDeviceStatus = deviceStatus;
		deviceStatus = newDeviceStatus == null ? DEVICE_STATUS_EDEFAULT : newDeviceStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.MY_NET_DEVICE__DEVICE_STATUS, oldDeviceStatus, deviceStatus));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MyTrainPackage.MY_NET_DEVICE__DEVICE_ID:
				return getDeviceID();
			case MyTrainPackage.MY_NET_DEVICE__DEVICE_STATUS:
				return getDeviceStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MyTrainPackage.MY_NET_DEVICE__DEVICE_ID:
				setDeviceID((String)newValue);
				return;
			case MyTrainPackage.MY_NET_DEVICE__DEVICE_STATUS:
				setDeviceStatus((MyNetDeviceStatus)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MyTrainPackage.MY_NET_DEVICE__DEVICE_ID:
				setDeviceID(DEVICE_ID_EDEFAULT);
				return;
			case MyTrainPackage.MY_NET_DEVICE__DEVICE_STATUS:
				setDeviceStatus(DEVICE_STATUS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MyTrainPackage.MY_NET_DEVICE__DEVICE_ID:
				return DEVICE_ID_EDEFAULT == null ? deviceID != null : !DEVICE_ID_EDEFAULT.equals(deviceID);
			case MyTrainPackage.MY_NET_DEVICE__DEVICE_STATUS:
				return deviceStatus != DEVICE_STATUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (deviceID: ");
		result.append(deviceID);
		result.append(", deviceStatus: ");
		result.append(deviceStatus);
		result.append(')');
		return result.toString();
	}

} //MyNetDeviceImpl
