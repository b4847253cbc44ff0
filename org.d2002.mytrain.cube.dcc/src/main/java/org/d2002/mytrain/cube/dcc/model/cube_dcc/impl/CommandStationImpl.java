/*
 * Abstract EMF implementation of CommandStation that stores the name, the status and the
 * programming-track decoder in fields. Each setter saves the old value, assigns the new one, and
 * sends a SET notification only when eNotificationRequired reports listeners. The reflective eGet,
 * eSet, eUnset and eIsSet map this class's feature IDs onto those accessors and pass any other ID
 * up to IdentifiableItemImpl. Status starts at DEACTIVATED, and both setStatus and eUnset fall
 * back to DEACTIVATED.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.core.model.MyTrain.impl.IdentifiableItemImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class CommandStationImpl extends IdentifiableItemImpl implements CommandStation {
	/**
	 * The name defaults to null, so a new station has no name.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final CommandStationStatus STATUS_EDEFAULT = CommandStationStatus.DEACTIVATED;
	protected CommandStationStatus status = STATUS_EDEFAULT;
	protected Decoder decoderOnProgrammingTrack;

	protected CommandStationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.COMMAND_STATION;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.COMMAND_STATION__NAME, oldName, name));
	}

	public CommandStationStatus getStatus() {
		return status;
	}

	public void setStatus(CommandStationStatus newStatus) {
		CommandStationStatus oldStatus = status;
		// A null passed here is stored as DEACTIVATED.
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.COMMAND_STATION__STATUS, oldStatus, status));
	}

	public Decoder getDecoderOnProgrammingTrack() {
		// Returned as stored, without the proxy resolution that
		// CommandStationManagerPropertiesImpl does for its references.
		return decoderOnProgrammingTrack;
	}

	public void setDecoderOnProgrammingTrack(Decoder newDecoderOnProgrammingTrack) {
		Decoder oldDecoderOnProgrammingTrack = decoderOnProgrammingTrack;
		decoderOnProgrammingTrack = newDecoderOnProgrammingTrack;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK, oldDecoderOnProgrammingTrack, decoderOnProgrammingTrack));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are ignored for these three features.
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__NAME:
				return getName();
			case Cube_dccPackage.COMMAND_STATION__STATUS:
				return getStatus();
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				return getDecoderOnProgrammingTrack();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__NAME:
				setName((String)newValue);
				return;
			case Cube_dccPackage.COMMAND_STATION__STATUS:
				setStatus((CommandStationStatus)newValue);
				return;
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				setDecoderOnProgrammingTrack((Decoder)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case Cube_dccPackage.COMMAND_STATION__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				setDecoderOnProgrammingTrack((Decoder)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__NAME:
				// With a null default, this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case Cube_dccPackage.COMMAND_STATION__STATUS:
				// Status counts as set only when it differs from DEACTIVATED, so an explicitly set
				// DEACTIVATED reads as unset.
				return status != STATUS_EDEFAULT;
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				return decoderOnProgrammingTrack != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without reading the fields.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		// The text includes only name and status; the programming-track decoder is left out.
		result.append(name);
		result.append(", status: ");
		result.append(status);
		result.append(')');
		return result.toString();
	}
}
