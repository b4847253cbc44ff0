package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;

/**
 * @model
 * @generated
 */
public interface ObjectFolder extends BasicTreeFolder {
	/**
	 * @model containment="true"
	 * @generated
	 */
	EList<IdentifiableItem> getItems();

} //ObjectFolder
