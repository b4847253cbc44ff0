package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceType;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FileResourceDescriptor</b></em>'.
 * @generated
 */
public class FileResourceDescriptorImpl extends ExternalResourceDescriptorImpl implements FileResourceDescriptor {
	protected static final String FILE_NAME_EDEFAULT = null;

	protected String fileName = FILE_NAME_EDEFAULT;

	protected static final String SIGNATURE_EDEFAULT = null;

	protected String signature = SIGNATURE_EDEFAULT;

	protected static final FileResourceType TYPE_EDEFAULT = FileResourceType.UNDETECTED;

	protected FileResourceType type = TYPE_EDEFAULT;

	protected FileResourceDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.FILE_RESOURCE_DESCRIPTOR;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String newFileName) {
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__FILE_NAME, oldFileName, fileName));
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String newSignature) {
		String oldSignature = signature;
		signature = newSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__SIGNATURE, oldSignature, signature));
	}

	public FileResourceType getType() {
		return type;
	}

	public void setType(FileResourceType newType) {
		FileResourceType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__FILE_NAME:
				return getFileName();
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__SIGNATURE:
				return getSignature();
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__FILE_NAME:
				setFileName((String)newValue);
				return;
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__SIGNATURE:
				setSignature((String)newValue);
				return;
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__TYPE:
				setType((FileResourceType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__FILE_NAME:
				setFileName(FILE_NAME_EDEFAULT);
				return;
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__SIGNATURE:
				setSignature(SIGNATURE_EDEFAULT);
				return;
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__FILE_NAME:
				return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__SIGNATURE:
				return SIGNATURE_EDEFAULT == null ? signature != null : !SIGNATURE_EDEFAULT.equals(signature);
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR__TYPE:
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (fileName: ");
		result.append(fileName);
		result.append(", signature: ");
		result.append(signature);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //FileResourceDescriptorImpl
