/*
 * EMF implementation of CommandStationManagerProperties with two non-contained references, the
 * active command station and the last used decoder. Each getter resolves a proxy on demand. It
 * replaces the field with the result of eResolveProxy and, when that result is a different object,
 * sends a RESOLVE notification. The basicGet variants return the field unchanged. Setters assign
 * the value and send SET notifications when listeners exist, and the reflective eGet uses its
 * resolve flag to choose between resolving and raw access.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.core.model.MyTrain.impl.IdentifiableItemImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationManagerProperties;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CommandStationManagerPropertiesImpl extends IdentifiableItemImpl implements CommandStationManagerProperties {
	/**
	 * May hold an unresolved proxy until getActiveCommandStation is called.
	 */
	protected CommandStation activeCommandStation;
	protected Decoder lastUsedDecoder;

	protected CommandStationManagerPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.COMMAND_STATION_MANAGER_PROPERTIES;
	}

	public CommandStation getActiveCommandStation() {
		if (activeCommandStation != null && activeCommandStation.eIsProxy()) {
			InternalEObject oldActiveCommandStation = (InternalEObject)activeCommandStation;
			// eResolveProxy returns the proxy itself when it cannot be resolved, which is why the
			// identity check follows.
			activeCommandStation = (CommandStation)eResolveProxy(oldActiveCommandStation);
			// Only a real replacement is announced, and as RESOLVE rather than SET.
			if (activeCommandStation != oldActiveCommandStation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__ACTIVE_COMMAND_STATION, oldActiveCommandStation, activeCommandStation));
			}
		}
		return activeCommandStation;
	}

	/**
	 * Raw field access, possibly returning a proxy; it neither resolves nor notifies.
	 */
	public CommandStation basicGetActiveCommandStation() {
		return activeCommandStation;
	}

	public void setActiveCommandStation(CommandStation newActiveCommandStation) {
		CommandStation oldActiveCommandStation = activeCommandStation;
		activeCommandStation = newActiveCommandStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__ACTIVE_COMMAND_STATION, oldActiveCommandStation, activeCommandStation));
	}

	public Decoder getLastUsedDecoder() {
		if (lastUsedDecoder != null && lastUsedDecoder.eIsProxy()) {
			InternalEObject oldLastUsedDecoder = (InternalEObject)lastUsedDecoder;
			// Same on-demand resolution as for the command station; the field keeps the resolved
			// object for later calls.
			lastUsedDecoder = (Decoder)eResolveProxy(oldLastUsedDecoder);
			if (lastUsedDecoder != oldLastUsedDecoder) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__LAST_USED_DECODER, oldLastUsedDecoder, lastUsedDecoder));
			}
		}
		return lastUsedDecoder;
	}

	public Decoder basicGetLastUsedDecoder() {
		return lastUsedDecoder;
	}

	public void setLastUsedDecoder(Decoder newLastUsedDecoder) {
		Decoder oldLastUsedDecoder = lastUsedDecoder;
		lastUsedDecoder = newLastUsedDecoder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__LAST_USED_DECODER, oldLastUsedDecoder, lastUsedDecoder));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__ACTIVE_COMMAND_STATION:
				// With resolve true, proxies are resolved first; with false, the stored reference
				// is returned as is.
				if (resolve) return getActiveCommandStation();
				return basicGetActiveCommandStation();
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__LAST_USED_DECODER:
				if (resolve) return getLastUsedDecoder();
				return basicGetLastUsedDecoder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__ACTIVE_COMMAND_STATION:
				setActiveCommandStation((CommandStation)newValue);
				return;
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__LAST_USED_DECODER:
				setLastUsedDecoder((Decoder)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__ACTIVE_COMMAND_STATION:
				// Unsetting goes through the setter, so listeners see a SET to null.
				setActiveCommandStation((CommandStation)null);
				return;
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__LAST_USED_DECODER:
				setLastUsedDecoder((Decoder)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__ACTIVE_COMMAND_STATION:
				// Checks the raw field, so an unresolved proxy still counts as set.
				return activeCommandStation != null;
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES__LAST_USED_DECODER:
				return lastUsedDecoder != null;
		}
		return super.eIsSet(featureID);
	}
}
