/*
 * Creates NMRA model objects. init returns the factory already registered for the package
 * namespace URI when there is one, and otherwise builds a new instance; create dispatches on the
 * classifier ID.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class NmraFactoryImpl extends EFactoryImpl implements NmraFactory {
	public static NmraFactory init() {
		try {
			NmraFactory theNmraFactory = (NmraFactory)EPackage.Registry.INSTANCE.getEFactory(NmraPackage.eNS_URI);
			if (theNmraFactory != null) return theNmraFactory;
		}
		catch (Exception exception) {
			// A failing registry lookup is only logged, and control falls through to building a
			// new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new NmraFactoryImpl();
	}

	public NmraFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier ID 0, the NMRA command station, is known; any other class is rejected
		// with an IllegalArgumentException that names it.
		switch (eClass.getClassifierID()) {
			case NmraPackage.COMMAND_STATION_NMRA: return createCommandStationNMRA();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public CommandStationNMRA createCommandStationNMRA() {
		CommandStationNMRAImpl commandStationNMRA = new CommandStationNMRAImpl();
		return commandStationNMRA;
	}

	public NmraPackage getNmraPackage() {
		return (NmraPackage)getEPackage();
	}
}
