package org.d2002.mytrain.core.model.MyTrain;

/**
 * @model
 * @generated
 */
public interface BasicTreeFolder extends IdentifiableItem {
	/**
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * @generated
	 */
	void setName(String value);

} //BasicTreeFolder
