package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.ecore.EObject;

/**
 * @model
 * @generated
 */
public interface IdentifiableItem extends EObject {
	/**
	 * @model id="true"
	 * @generated
	 */
	String getId();

	/**
	 * @generated
	 */
	void setId(String value);

} //IdentifiableItem
