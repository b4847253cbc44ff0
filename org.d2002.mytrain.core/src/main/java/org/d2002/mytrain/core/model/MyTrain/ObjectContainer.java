package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * @model
 * @generated
 */
public interface ObjectContainer extends EObject {
	/**
	 * @model containment="true"
	 * @generated
	 */
	EList<IdentifiableItem> getItems();

} //ObjectContainer
