package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;

/**
 * @model
 * @generated
 */
public interface Sdmu extends IdentifiableItem {
	String getName();

	void setName(String value);

	String getAddress();

	void setAddress(String value);

	double getWheelDiameter();

	void setWheelDiameter(double value);

	boolean isConnected();

	void setConnected(boolean value);

	String getFirmware();

	void setFirmware(String value);

	double getMileage();

	void setMileage(double value);

	double getSpeed();

	void setSpeed(double value);

	double getAcceleration();

	void setAcceleration(double value);

	int getErrorCode();

	void setErrorCode(int value);

	int getSampleCount();

	void setSampleCount(int value);

} // Sdmu
