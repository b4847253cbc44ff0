/*
 * Holds the delay value of an NMRA command station on top of the inherited station state. It
 * exposes the value through the reflective eGet, eSet, eUnset and eIsSet calls, keyed by
 * NmraPackage feature IDs; any other ID goes to the parent class. Changes made through setDelay
 * reach listeners as SET notifications.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.CommandStationImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CommandStationNMRAImpl extends CommandStationImpl implements CommandStationNMRA {
	/**
	 * Matches the "2000" default declared for the delay attribute in NmraPackageImpl; eIsSet and
	 * eUnset both compare against it.
	 */
	protected static final int DELAY_EDEFAULT = 2000;
	protected int delay = DELAY_EDEFAULT;

	protected CommandStationNMRAImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NmraPackage.Literals.COMMAND_STATION_NMRA;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int newDelay) {
		int oldDelay = delay;
		delay = newDelay;
		// The notification carries the old and new values and is built only when adapters are
		// attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NmraPackage.COMMAND_STATION_NMRA__DELAY, oldDelay, delay));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case NmraPackage.COMMAND_STATION_NMRA__DELAY:
				return getDelay();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case NmraPackage.COMMAND_STATION_NMRA__DELAY:
				// Unboxes the value, so a null throws NullPointerException.
				setDelay((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case NmraPackage.COMMAND_STATION_NMRA__DELAY:
				setDelay(DELAY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case NmraPackage.COMMAND_STATION_NMRA__DELAY:
				// A delay explicitly set to 2000 still counts as not set.
				return delay != DELAY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (delay: ");
		result.append(delay);
		result.append(')');
		return result.toString();
	}
}
