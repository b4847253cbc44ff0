package org.d2002.mytrain.core.model.MyTrain;

/**
 * @model abstract="true"
 * @generated
 */
public interface ContributorItem extends IdentifiableItem {
	/**
	 * @model
	 * @generated
	 */
	String getContributionID();

	/**
	 * @generated
	 */
	void setContributionID(String value);

} //ContributorItem
