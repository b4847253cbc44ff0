/*
 * Holds a message's type, title and description as an EMF model object. type defaults to
 * MessageType.INFO, and both strings default to null. Setters store the value and notify listeners
 * with the old and new values. The reflective methods map CabviewPackage feature IDs onto these
 * accessors and pass unknown IDs to the superclass.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.Message;
import org.d2002.mytrain.cube.cabview.model.Cabview.MessageType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class MessageImpl extends MinimalEObjectImpl.Container implements Message {
	/**
	 * INFO is the fallback: setType maps null to it and eUnset restores it, so type never becomes
	 * null through these methods.
	 */
	protected static final MessageType TYPE_EDEFAULT = MessageType.INFO;

	protected MessageType type = TYPE_EDEFAULT;

	protected static final String TITLE_EDEFAULT = null;

	protected String title = TITLE_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected MessageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.MESSAGE;
	}

	public MessageType getType() {
		return type;
	}

	/**
	 * Passing null stores INFO instead. For example, setType(null) on a message that is already
	 * INFO still sends a SET notification from INFO to INFO.
	 */
	public void setType(MessageType newType) {
		MessageType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.MESSAGE__TYPE, oldType, type));
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.MESSAGE__TITLE, oldTitle, title));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.MESSAGE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CabviewPackage.MESSAGE__TYPE:
				return getType();
			case CabviewPackage.MESSAGE__TITLE:
				return getTitle();
			case CabviewPackage.MESSAGE__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts are unchecked, so a value of the wrong type throws ClassCastException. null is
	 * accepted for all three features, and for type it becomes INFO.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CabviewPackage.MESSAGE__TYPE:
				setType((MessageType)newValue);
				return;
			case CabviewPackage.MESSAGE__TITLE:
				setTitle((String)newValue);
				return;
			case CabviewPackage.MESSAGE__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CabviewPackage.MESSAGE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case CabviewPackage.MESSAGE__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case CabviewPackage.MESSAGE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * type is compared by identity with INFO, which is reliable for enum constants. Each string is
	 * compared with its null default, so any non-null title or description counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CabviewPackage.MESSAGE__TYPE:
				return type != TYPE_EDEFAULT;
			case CabviewPackage.MESSAGE__TITLE:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case CabviewPackage.MESSAGE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A null title or description prints as the text null. For example, a fresh message shows
	 * title: null, description: null after its type.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", title: ");
		result.append(title);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

}
