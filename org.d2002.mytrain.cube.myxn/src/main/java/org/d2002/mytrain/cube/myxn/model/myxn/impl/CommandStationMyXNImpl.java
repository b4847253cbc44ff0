/*
 * Concrete model object for a MyXN station. On top of CommandStationImpl it holds the two MyNet
 * device properties and the three XpressNet properties, and each setter fires an EMF SET
 * notification. It answers EMF's reflective get, set, unset and is-set calls by feature ID and
 * passes unknown IDs to the superclass. eBaseStructuralFeatureID and eDerivedStructuralFeatureID
 * translate between this class's IDs and MyNetDevice's IDs, so access through the MyNetDevice type
 * reaches the right fields.
 */
package org.d2002.mytrain.cube.myxn.model.myxn.impl;

import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.CommandStationImpl;
import org.d2002.mytrain.cube.myxn.model.myxn.CommandStationMyXN;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CommandStationMyXNImpl extends CommandStationImpl implements CommandStationMyXN {
	/**
	 * Defaults are a null device ID and description, DISCONNECTED device status, DEACTIVATED
	 * XpressNet status and not connected; eUnset restores these values and eIsSet compares against
	 * them.
	 */
	protected static final String DEVICE_ID_EDEFAULT = null;
	protected String deviceID = DEVICE_ID_EDEFAULT;
	protected static final MyNetDeviceStatus DEVICE_STATUS_EDEFAULT = MyNetDeviceStatus.DISCONNECTED;
	protected MyNetDeviceStatus deviceStatus = DEVICE_STATUS_EDEFAULT;
	protected static final CommandStationStatus XN_STATUS_EDEFAULT = CommandStationStatus.DEACTIVATED;
	protected CommandStationStatus xnStatus = XN_STATUS_EDEFAULT;
	protected static final boolean XN_CONNECTED_EDEFAULT = false;
	protected boolean xnConnected = XN_CONNECTED_EDEFAULT;
	protected static final String XN_DESCRIPTION_EDEFAULT = null;
	protected String xnDescription = XN_DESCRIPTION_EDEFAULT;

	/**
	 * MyXNFactoryImpl.createCommandStationMyXN creates instances through this constructor.
	 */
	protected CommandStationMyXNImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the myxn package's CommandStationMyXN EClass as this object's class; the feature
		// IDs in the switches below belong to that class.
		return MyXNPackage.Literals.COMMAND_STATION_MY_XN;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String newDeviceID) {
		String oldDeviceID = deviceID;
		deviceID = newDeviceID;
		// The notification is built only when there are listeners; it carries the old and new
		// values under the myxn feature ID. The same pattern is repeated in every setter below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_ID, oldDeviceID, deviceID));
	}

	public MyNetDeviceStatus getDeviceStatus() {
		return deviceStatus;
	}

	public void setDeviceStatus(MyNetDeviceStatus newDeviceStatus) {
		MyNetDeviceStatus oldDeviceStatus = deviceStatus;
		// Null falls back to DISCONNECTED, so the status is never null; a notification is sent
		// even when the value does not change.
		deviceStatus = newDeviceStatus == null ? DEVICE_STATUS_EDEFAULT : newDeviceStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_STATUS, oldDeviceStatus, deviceStatus));
	}

	public CommandStationStatus getXnStatus() {
		return xnStatus;
	}

	public void setXnStatus(CommandStationStatus newXnStatus) {
		CommandStationStatus oldXnStatus = xnStatus;
		// Null resets to DEACTIVATED, the same rule as for the device status.
		xnStatus = newXnStatus == null ? XN_STATUS_EDEFAULT : newXnStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyXNPackage.COMMAND_STATION_MY_XN__XN_STATUS, oldXnStatus, xnStatus));
	}

	public boolean isXnConnected() {
		return xnConnected;
	}

	public void setXnConnected(boolean newXnConnected) {
		boolean oldXnConnected = xnConnected;
		xnConnected = newXnConnected;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyXNPackage.COMMAND_STATION_MY_XN__XN_CONNECTED, oldXnConnected, xnConnected));
	}

	public String getXnDescription() {
		return xnDescription;
	}

	public void setXnDescription(String newXnDescription) {
		String oldXnDescription = xnDescription;
		xnDescription = newXnDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyXNPackage.COMMAND_STATION_MY_XN__XN_DESCRIPTION, oldXnDescription, xnDescription));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Own features are answered here; any other ID, such as the inherited name or status, goes
		// to CommandStationImpl.
		switch (featureID) {
			case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_ID:
				return getDeviceID();
			case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_STATUS:
				return getDeviceStatus();
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_STATUS:
				return getXnStatus();
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_CONNECTED:
				return isXnConnected();
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_DESCRIPTION:
				return getXnDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_ID:
				setDeviceID((String)newValue);
				return;
			case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_STATUS:
				setDeviceStatus((MyNetDeviceStatus)newValue);
				return;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_STATUS:
				setXnStatus((CommandStationStatus)newValue);
				return;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_CONNECTED:
				// The value arrives boxed and is unboxed for the primitive setter.
				setXnConnected((Boolean)newValue);
				return;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_DESCRIPTION:
				setXnDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case writes the default through the setter, so listeners are notified just as for
		// any set.
		switch (featureID) {
			case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_ID:
				setDeviceID(DEVICE_ID_EDEFAULT);
				return;
			case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_STATUS:
				setDeviceStatus(DEVICE_STATUS_EDEFAULT);
				return;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_STATUS:
				setXnStatus(XN_STATUS_EDEFAULT);
				return;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_CONNECTED:
				setXnConnected(XN_CONNECTED_EDEFAULT);
				return;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_DESCRIPTION:
				setXnDescription(XN_DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_ID:
				// With a null default, a device ID counts as set whenever it is non-null,
				// including the empty string.
				return DEVICE_ID_EDEFAULT == null ? deviceID != null : !DEVICE_ID_EDEFAULT.equals(deviceID);
			case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_STATUS:
				// Enum and boolean features count as set only when they differ from their default,
				// so an explicitly stored DISCONNECTED reads as unset.
				return deviceStatus != DEVICE_STATUS_EDEFAULT;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_STATUS:
				return xnStatus != XN_STATUS_EDEFAULT;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_CONNECTED:
				return xnConnected != XN_CONNECTED_EDEFAULT;
			case MyXNPackage.COMMAND_STATION_MY_XN__XN_DESCRIPTION:
				return XN_DESCRIPTION_EDEFAULT == null ? xnDescription != null : !XN_DESCRIPTION_EDEFAULT.equals(xnDescription);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only MyNetDevice needs a mapping here; for example COMMAND_STATION_MY_XN__DEVICE_ID maps
		// to MY_NET_DEVICE__DEVICE_ID. An ID that MyNetDevice lacks gives -1, and other base
		// classes go to the superclass.
		if (baseClass == MyNetDevice.class) {
			switch (derivedFeatureID) {
				// The inherited identifier also serves as MyNetDevice's ID feature.
				case MyXNPackage.COMMAND_STATION_MY_XN__ID: return MyTrainPackage.MY_NET_DEVICE__ID;
				case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_ID: return MyTrainPackage.MY_NET_DEVICE__DEVICE_ID;
				case MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_STATUS: return MyTrainPackage.MY_NET_DEVICE__DEVICE_STATUS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MyNetDevice.class) {
			switch (baseFeatureID) {
				// The reverse of eBaseStructuralFeatureID; the two switches must change together
				// whenever features change.
				case MyTrainPackage.MY_NET_DEVICE__ID: return MyXNPackage.COMMAND_STATION_MY_XN__ID;
				case MyTrainPackage.MY_NET_DEVICE__DEVICE_ID: return MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_ID;
				case MyTrainPackage.MY_NET_DEVICE__DEVICE_STATUS: return MyXNPackage.COMMAND_STATION_MY_XN__DEVICE_STATUS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the five own values to the superclass text; a fresh object's text ends with
		// "xnConnected: false, xnDescription: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (deviceID: ");
		result.append(deviceID);
		result.append(", deviceStatus: ");
		result.append(deviceStatus);
		result.append(", xnStatus: ");
		result.append(xnStatus);
		result.append(", xnConnected: ");
		result.append(xnConnected);
		result.append(", xnDescription: ");
		result.append(xnDescription);
		result.append(')');
		return result.toString();
	}
}
