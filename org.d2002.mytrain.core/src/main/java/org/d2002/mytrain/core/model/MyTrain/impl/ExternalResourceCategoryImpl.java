package org.d2002.mytrain.core.model.MyTrain.impl;

import java.util.Collection;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ExternalResourceCategory</b></em>'.
 * @generated
 */
public class ExternalResourceCategoryImpl extends MinimalEObjectImpl.Container implements ExternalResourceCategory {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<ExternalResourceCategory> categories;

	protected EList<ExternalResourceDescriptor> descriptors;

	protected ExternalResourceCategoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.EXTERNAL_RESOURCE_CATEGORY;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME, oldName, name));
	}

	public EList<ExternalResourceCategory> getCategories() {
		if (categories == null) {
			categories = new EObjectContainmentEList<ExternalResourceCategory>(ExternalResourceCategory.class, this, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORIES);
		}
		return categories;
	}

	public EList<ExternalResourceDescriptor> getDescriptors() {
		if (descriptors == null) {
			descriptors = new EObjectContainmentEList<ExternalResourceDescriptor>(ExternalResourceDescriptor.class, this, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS);
		}
		return descriptors;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORIES:
				return ((InternalEList<?>)getCategories()).basicRemove(otherEnd, msgs);
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS:
				return ((InternalEList<?>)getDescriptors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME:
				return getName();
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORIES:
				return getCategories();
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS:
				return getDescriptors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME:
				setName((String)newValue);
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORIES:
				getCategories().clear();
				getCategories().addAll((Collection<? extends ExternalResourceCategory>)newValue);
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS:
				getDescriptors().clear();
				getDescriptors().addAll((Collection<? extends ExternalResourceDescriptor>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORIES:
				getCategories().clear();
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS:
				getDescriptors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORIES:
				return categories != null && !categories.isEmpty();
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS:
				return descriptors != null && !descriptors.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ExternalResourceCategoryImpl
