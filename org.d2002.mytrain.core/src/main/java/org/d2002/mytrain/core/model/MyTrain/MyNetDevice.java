package org.d2002.mytrain.core.model.MyTrain;

/**
 * @model
 * @generated
 */
public interface MyNetDevice extends IdentifiableItem {
	/**
	 * @model
	 * @generated
	 */
	String getDeviceID();

	/**
	 * @generated
	 */
	void setDeviceID(String value);

	/**
	 * @model transient="true"
	 * @generated
	 */
	MyNetDeviceStatus getDeviceStatus();

	/**
	 * @generated
	 */
	void setDeviceStatus(MyNetDeviceStatus value);

} //MyNetDevice
