package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * @model
 * @generated
 */
public interface ExternalResourceCategory extends EObject {
	/**
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * @generated
	 */
	void setName(String value);

	/**
	 * @model containment="true"
	 * @generated
	 */
	EList<ExternalResourceCategory> getCategories();

	/**
	 * @model containment="true"
	 * @generated
	 */
	EList<ExternalResourceDescriptor> getDescriptors();

} //ExternalResourceCategory
