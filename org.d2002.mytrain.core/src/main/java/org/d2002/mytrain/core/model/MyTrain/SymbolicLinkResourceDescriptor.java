package org.d2002.mytrain.core.model.MyTrain;

/**
 * @model
 * @generated
 */
public interface SymbolicLinkResourceDescriptor extends ExternalResourceDescriptor {
	/**
	 * @model
	 * @generated
	 */
	ExternalResourceDescriptor getReferred();

	/**
	 * @generated
	 */
	void setReferred(ExternalResourceDescriptor value);

} //SymbolicLinkResourceDescriptor
