package org.d2002.mytrain.core.model.MyTrain;

/**
 * @model
 * @generated
 */
public interface FileResourceDescriptor extends ExternalResourceDescriptor {
	/**
	 * @model
	 * @generated
	 */
	String getFileName();

	/**
	 * @generated
	 */
	void setFileName(String value);

	/**
	 * @model
	 * @generated
	 */
	String getSignature();

	/**
	 * @generated
	 */
	void setSignature(String value);

	/**
	 * @model default="UNDETECTED"
	 * @generated
	 */
	FileResourceType getType();

	/**
	 * @generated
	 */
	void setType(FileResourceType value);

} //FileResourceDescriptor
