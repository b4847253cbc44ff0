/*
 * Builds and registers the runtime metadata for the NMRA package. init creates or reuses the
 * package object and forces the dcc package to load. It then runs createPackageContents, which
 * makes the class and its delay attribute, and initializePackageContents, which names them, links
 * the CommandStation supertype and sets the attribute's type and default. Finally it freezes the
 * package and registers it under the namespace URI. Both steps are guarded by flags, so repeated
 * calls do nothing.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class NmraPackageImpl extends EPackageImpl implements NmraPackage {
	private EClass commandStationNMRAEClass = null;

	private NmraPackageImpl() {
		super(eNS_URI, NmraFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static NmraPackage init() {
		if (isInited) return (NmraPackage)EPackage.Registry.INSTANCE.getEPackage(NmraPackage.eNS_URI);
		NmraPackageImpl theNmraPackage = (NmraPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof NmraPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new NmraPackageImpl());
		// Set before the remaining steps, so a nested init call made while dependencies load
		// returns the registry entry instead of building a second package.
		isInited = true;
		// Loading the dcc package first lets initializePackageContents find it in the registry
		// when it adds the supertype.
		Cube_dccPackage.eINSTANCE.eClass();
		theNmraPackage.createPackageContents();
		theNmraPackage.initializePackageContents();
		theNmraPackage.freeze();
		EPackage.Registry.INSTANCE.put(NmraPackage.eNS_URI, theNmraPackage);
		return theNmraPackage;
	}

	public EClass getCommandStationNMRA() {
		return commandStationNMRAEClass;
	}

	public EAttribute getCommandStationNMRA_Delay() {
		// Index 0 is valid because createPackageContents adds delay as the only feature.
		return (EAttribute)commandStationNMRAEClass.getEStructuralFeatures().get(0);
	}

	public NmraFactory getNmraFactory() {
		return (NmraFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		commandStationNMRAEClass = createEClass(COMMAND_STATION_NMRA);
		createEAttribute(commandStationNMRAEClass, COMMAND_STATION_NMRA__DELAY);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		Cube_dccPackage theCube_dccPackage = (Cube_dccPackage)EPackage.Registry.INSTANCE.getEPackage(Cube_dccPackage.eNS_URI);
		commandStationNMRAEClass.getESuperTypes().add(theCube_dccPackage.getCommandStation());

		initEClass(commandStationNMRAEClass, CommandStationNMRA.class, "CommandStationNMRA", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCommandStationNMRA_Delay(), ecorePackage.getEInt(), "delay", "2000", 0, 1, CommandStationNMRA.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);
	}
}
