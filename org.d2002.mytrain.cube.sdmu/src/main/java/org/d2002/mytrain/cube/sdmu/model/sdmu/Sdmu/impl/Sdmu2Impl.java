package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.core.model.MyTrain.impl.MyNetDeviceImpl;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu2;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * @generated
 */
public class Sdmu2Impl extends MyNetDeviceImpl implements Sdmu2 {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String ADDRESS_EDEFAULT = null;

	protected String address = ADDRESS_EDEFAULT;

	protected static final double WHEEL_DIAMETER_EDEFAULT = 920.0;

	protected double wheelDiameter = WHEEL_DIAMETER_EDEFAULT;

	protected static final boolean CONNECTED_EDEFAULT = false;

	protected boolean connected = CONNECTED_EDEFAULT;

	protected static final String FIRMWARE_EDEFAULT = null;

	protected String firmware = FIRMWARE_EDEFAULT;

	protected static final double MILEAGE_EDEFAULT = 0.0;

	protected double mileage = MILEAGE_EDEFAULT;

	protected static final double SPEED_EDEFAULT = 0.0;

	protected double speed = SPEED_EDEFAULT;

	protected static final double ACCELERATION_EDEFAULT = 0.0;

	protected double acceleration = ACCELERATION_EDEFAULT;

	protected static final int ERROR_CODE_EDEFAULT = 0;

	protected int errorCode = ERROR_CODE_EDEFAULT;

	protected static final int SAMPLE_COUNT_EDEFAULT = 0;

	protected int sampleCount = SAMPLE_COUNT_EDEFAULT;

	protected Sdmu2Impl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SdmuPackage.Literals.SDMU2;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__NAME, oldName, name));
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String newAddress) {
		String oldAddress = address;
		address = newAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__ADDRESS, oldAddress, address));
	}

	public double getWheelDiameter() {
		return wheelDiameter;
	}

	public void setWheelDiameter(double newWheelDiameter) {
		double oldWheelDiameter = wheelDiameter;
		wheelDiameter = newWheelDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__WHEEL_DIAMETER, oldWheelDiameter, wheelDiameter));
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean newConnected) {
		boolean oldConnected = connected;
		connected = newConnected;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__CONNECTED, oldConnected, connected));
	}

	public String getFirmware() {
		return firmware;
	}

	public void setFirmware(String newFirmware) {
		String oldFirmware = firmware;
		firmware = newFirmware;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__FIRMWARE, oldFirmware, firmware));
	}

	public double getMileage() {
		return mileage;
	}

	public void setMileage(double newMileage) {
		double oldMileage = mileage;
		mileage = newMileage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__MILEAGE, oldMileage, mileage));
	}

	public double getSpeed() {
		return speed;
	}

	public void setSpeed(double newSpeed) {
		double oldSpeed = speed;
		speed = newSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__SPEED, oldSpeed, speed));
	}

	public double getAcceleration() {
		return acceleration;
	}

	public void setAcceleration(double newAcceleration) {
		double oldAcceleration = acceleration;
		acceleration = newAcceleration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__ACCELERATION, oldAcceleration, acceleration));
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int newErrorCode) {
		int oldErrorCode = errorCode;
		errorCode = newErrorCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__ERROR_CODE, oldErrorCode, errorCode));
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int newSampleCount) {
		int oldSampleCount = sampleCount;
		sampleCount = newSampleCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU2__SAMPLE_COUNT, oldSampleCount, sampleCount));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SdmuPackage.SDMU2__NAME:
				return getName();
			case SdmuPackage.SDMU2__ADDRESS:
				return getAddress();
			case SdmuPackage.SDMU2__WHEEL_DIAMETER:
				return getWheelDiameter();
			case SdmuPackage.SDMU2__CONNECTED:
				return isConnected();
			case SdmuPackage.SDMU2__FIRMWARE:
				return getFirmware();
			case SdmuPackage.SDMU2__MILEAGE:
				return getMileage();
			case SdmuPackage.SDMU2__SPEED:
				return getSpeed();
			case SdmuPackage.SDMU2__ACCELERATION:
				return getAcceleration();
			case SdmuPackage.SDMU2__ERROR_CODE:
				return getErrorCode();
			case SdmuPackage.SDMU2__SAMPLE_COUNT:
				return getSampleCount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SdmuPackage.SDMU2__NAME:
				setName((String)newValue);
				return;
			case SdmuPackage.SDMU2__ADDRESS:
				setAddress((String)newValue);
				return;
			case SdmuPackage.SDMU2__WHEEL_DIAMETER:
				setWheelDiameter((Double)newValue);
				return;
			case SdmuPackage.SDMU2__CONNECTED:
				setConnected((Boolean)newValue);
				return;
			case SdmuPackage.SDMU2__FIRMWARE:
				setFirmware((String)newValue);
				return;
			case SdmuPackage.SDMU2__MILEAGE:
				setMileage((Double)newValue);
				return;
			case SdmuPackage.SDMU2__SPEED:
				setSpeed((Double)newValue);
				return;
			case SdmuPackage.SDMU2__ACCELERATION:
				setAcceleration((Double)newValue);
				return;
			case SdmuPackage.SDMU2__ERROR_CODE:
				setErrorCode((Integer)newValue);
				return;
			case SdmuPackage.SDMU2__SAMPLE_COUNT:
				setSampleCount((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SdmuPackage.SDMU2__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__ADDRESS:
				setAddress(ADDRESS_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__WHEEL_DIAMETER:
				setWheelDiameter(WHEEL_DIAMETER_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__CONNECTED:
				setConnected(CONNECTED_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__FIRMWARE:
				setFirmware(FIRMWARE_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__MILEAGE:
				setMileage(MILEAGE_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__SPEED:
				setSpeed(SPEED_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__ACCELERATION:
				setAcceleration(ACCELERATION_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__ERROR_CODE:
				setErrorCode(ERROR_CODE_EDEFAULT);
				return;
			case SdmuPackage.SDMU2__SAMPLE_COUNT:
				setSampleCount(SAMPLE_COUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SdmuPackage.SDMU2__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SdmuPackage.SDMU2__ADDRESS:
				return ADDRESS_EDEFAULT == null ? address != null : !ADDRESS_EDEFAULT.equals(address);
			case SdmuPackage.SDMU2__WHEEL_DIAMETER:
				return wheelDiameter != WHEEL_DIAMETER_EDEFAULT;
			case SdmuPackage.SDMU2__CONNECTED:
				return connected != CONNECTED_EDEFAULT;
			case SdmuPackage.SDMU2__FIRMWARE:
				return FIRMWARE_EDEFAULT == null ? firmware != null : !FIRMWARE_EDEFAULT.equals(firmware);
			case SdmuPackage.SDMU2__MILEAGE:
				return mileage != MILEAGE_EDEFAULT;
			case SdmuPackage.SDMU2__SPEED:
				return speed != SPEED_EDEFAULT;
			case SdmuPackage.SDMU2__ACCELERATION:
				return acceleration != ACCELERATION_EDEFAULT;
			case SdmuPackage.SDMU2__ERROR_CODE:
				return errorCode != ERROR_CODE_EDEFAULT;
			case SdmuPackage.SDMU2__SAMPLE_COUNT:
				return sampleCount != SAMPLE_COUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Sdmu.class) {
			switch (derivedFeatureID) {
				case SdmuPackage.SDMU2__NAME: return SdmuPackage.SDMU__NAME;
				case SdmuPackage.SDMU2__ADDRESS: return SdmuPackage.SDMU__ADDRESS;
				case SdmuPackage.SDMU2__WHEEL_DIAMETER: return SdmuPackage.SDMU__WHEEL_DIAMETER;
				case SdmuPackage.SDMU2__CONNECTED: return SdmuPackage.SDMU__CONNECTED;
				case SdmuPackage.SDMU2__FIRMWARE: return SdmuPackage.SDMU__FIRMWARE;
				case SdmuPackage.SDMU2__MILEAGE: return SdmuPackage.SDMU__MILEAGE;
				case SdmuPackage.SDMU2__SPEED: return SdmuPackage.SDMU__SPEED;
				case SdmuPackage.SDMU2__ACCELERATION: return SdmuPackage.SDMU__ACCELERATION;
				case SdmuPackage.SDMU2__ERROR_CODE: return SdmuPackage.SDMU__ERROR_CODE;
				case SdmuPackage.SDMU2__SAMPLE_COUNT: return SdmuPackage.SDMU__SAMPLE_COUNT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Sdmu.class) {
			switch (baseFeatureID) {
				case SdmuPackage.SDMU__NAME: return SdmuPackage.SDMU2__NAME;
				case SdmuPackage.SDMU__ADDRESS: return SdmuPackage.SDMU2__ADDRESS;
				case SdmuPackage.SDMU__WHEEL_DIAMETER: return SdmuPackage.SDMU2__WHEEL_DIAMETER;
				case SdmuPackage.SDMU__CONNECTED: return SdmuPackage.SDMU2__CONNECTED;
				case SdmuPackage.SDMU__FIRMWARE: return SdmuPackage.SDMU2__FIRMWARE;
				case SdmuPackage.SDMU__MILEAGE: return SdmuPackage.SDMU2__MILEAGE;
				case SdmuPackage.SDMU__SPEED: return SdmuPackage.SDMU2__SPEED;
				case SdmuPackage.SDMU__ACCELERATION: return SdmuPackage.SDMU2__ACCELERATION;
				case SdmuPackage.SDMU__ERROR_CODE: return SdmuPackage.SDMU2__ERROR_CODE;
				case SdmuPackage.SDMU__SAMPLE_COUNT: return SdmuPackage.SDMU2__SAMPLE_COUNT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", address: ");
		result.append(address);
		result.append(", wheelDiameter: ");
		result.append(wheelDiameter);
		result.append(", connected: ");
		result.append(connected);
		result.append(", firmware: ");
		result.append(firmware);
		result.append(", mileage: ");
		result.append(mileage);
		result.append(", speed: ");
		result.append(speed);
		result.append(", acceleration: ");
		result.append(acceleration);
		result.append(", errorCode: ");
		result.append(errorCode);
		result.append(", sampleCount: ");
		result.append(sampleCount);
		result.append(')');
		return result.toString();
	}

} //Sdmu2Impl
