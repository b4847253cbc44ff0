package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.SymbolicLinkResourceDescriptor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 *
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Symbolic Link Resource Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.d2002.mytrain.core.model.MyTrain.impl.SymbolicLinkResourceDescriptorImpl#getReferred <em>Referred</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SymbolicLinkResourceDescriptorImpl extends ExternalResourceDescriptorImpl implements SymbolicLinkResourceDescriptor {
	/**
	 * The cached value of the '{@link #getReferred() <em>Referred</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferred()
	 * @generated
	 * @ordered
	 */
	protected ExternalResourceDescriptor referred;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected SymbolicLinkResourceDescriptorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalResourceDescriptor getReferred() {
		if(referred!=null && referred.eIsProxy()) {
			InternalEObject oldReferred = (InternalEObject) referred;
			referred = (ExternalResourceDescriptor) eResolveProxy(oldReferred);
			if(referred!=oldReferred && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, MyTrainPackage.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED, oldReferred, referred));
			}
		}
		return referred;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalResourceDescriptor basicGetReferred() {
		return referred;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setReferred(ExternalResourceDescriptor newReferred) {
		ExternalResourceDescriptor oldReferred = referred;
		referred = newReferred;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED, oldReferred, referred));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
			case MyTrainPackage.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED:
				if(resolve)
					return getReferred();
				return basicGetReferred();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
			case MyTrainPackage.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED:
				setReferred((ExternalResourceDescriptor) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch(featureID) {
			case MyTrainPackage.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED:
				setReferred((ExternalResourceDescriptor) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch(featureID) {
			case MyTrainPackage.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED:
				return referred!=null;
		}
		return super.eIsSet(featureID);
	}

} //SymbolicLinkResourceDescriptorImpl
