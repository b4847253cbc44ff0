package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;

/**
 * @model interface="true" abstract="true"
 * @generated
 */
public interface ContributedItem extends IdentifiableItem {
	/**
	 * @model containment="true"
	 * @generated
	 */
	EList<ContributorItem> getContributor();

} //ContributedItem
