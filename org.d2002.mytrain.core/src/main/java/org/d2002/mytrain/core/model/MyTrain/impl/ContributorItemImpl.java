package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ContributorItem</b></em>'.
 * @generated
 */
public abstract class ContributorItemImpl extends IdentifiableItemImpl implements ContributorItem {
	protected static final String CONTRIBUTION_ID_EDEFAULT = null;

	protected String contributionID = CONTRIBUTION_ID_EDEFAULT;

	protected ContributorItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.CONTRIBUTOR_ITEM;
	}

	public String getContributionID() {
		return contributionID;
	}

	public void setContributionID(String newContributionID) {
		String oldContributionID = contributionID;
		contributionID = newContributionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID, oldContributionID, contributionID));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
				return getContributionID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
				setContributionID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
				setContributionID(CONTRIBUTION_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
				return CONTRIBUTION_ID_EDEFAULT == null ? contributionID != null : !CONTRIBUTION_ID_EDEFAULT.equals(contributionID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (contributionID: ");
		result.append(contributionID);
		result.append(')');
		return result.toString();
	}

} //ContributorItemImpl
