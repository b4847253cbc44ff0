/*
 * Builds and registers the myxn EPackage at run time. init makes the dcc and MyTrain packages
 * load, creates the CommandStationMyXN EClass with its three attributes, wires the supertypes and
 * attribute types, freezes the package and registers it under its namespace URI. Later init calls
 * return the registered package. The attribute accessors read features by position, so they depend
 * on the order of the createEAttribute calls.
 */
package org.d2002.mytrain.cube.myxn.model.myxn.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.myxn.model.myxn.CommandStationMyXN;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNFactory;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MyXNPackageImpl extends EPackageImpl implements MyXNPackage {
	/**
	 * Null until createPackageContents runs; every accessor below depends on it.
	 */
	private EClass commandStationMyXNEClass = null;

	private MyXNPackageImpl() {
		// Ties the package to MyXNFactory.eINSTANCE, whose init looks up this package's URI in the
		// registry.
		super(eNS_URI, MyXNFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static MyXNPackage init() {
		// After the first call, the package registered at the end of that call is returned.
		if (isInited) return (MyXNPackage)EPackage.Registry.INSTANCE.getEPackage(MyXNPackage.eNS_URI);
		// Reuses a MyXNPackageImpl that is already in the registry, and otherwise constructs one.
		MyXNPackageImpl theMyXNPackage = (MyXNPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof MyXNPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new MyXNPackageImpl());
		// The flag is set before the work below, so a nested init call takes the early return
		// instead of building the package a second time.
		isInited = true;
		// Calling eClass makes the dcc and MyTrain packages initialise, and
		// initializePackageContents then reads both from the registry.
		Cube_dccPackage.eINSTANCE.eClass();
		MyTrainPackage.eINSTANCE.eClass();
		theMyXNPackage.createPackageContents();
		theMyXNPackage.initializePackageContents();
		// Freezing is the last change made to the contents before the package is put in the
		// registry.
		theMyXNPackage.freeze();
		EPackage.Registry.INSTANCE.put(MyXNPackage.eNS_URI, theMyXNPackage);
		return theMyXNPackage;
	}

	public EClass getCommandStationMyXN() {
		return commandStationMyXNEClass;
	}

	public EAttribute getCommandStationMyXN_XnStatus() {
		// Indexes 0, 1 and 2 follow the order of the createEAttribute calls; reordering those
		// calls would swap these accessors.
		return (EAttribute)commandStationMyXNEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCommandStationMyXN_XnConnected() {
		return (EAttribute)commandStationMyXNEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCommandStationMyXN_XnDescription() {
		return (EAttribute)commandStationMyXNEClass.getEStructuralFeatures().get(2);
	}

	public MyXNFactory getMyXNFactory() {
		return (MyXNFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// The guard flags make createPackageContents and initializePackageContents run at most
		// once per instance.
		if (isCreated) return;
		isCreated = true;
		// The EClass takes classifier ID 0, and its attributes are created with the feature IDs
		// from MyXNPackage.
		commandStationMyXNEClass = createEClass(COMMAND_STATION_MY_XN);
		createEAttribute(commandStationMyXNEClass, COMMAND_STATION_MY_XN__XN_STATUS);
		createEAttribute(commandStationMyXNEClass, COMMAND_STATION_MY_XN__XN_CONNECTED);
		createEAttribute(commandStationMyXNEClass, COMMAND_STATION_MY_XN__XN_DESCRIPTION);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		Cube_dccPackage theCube_dccPackage = (Cube_dccPackage)EPackage.Registry.INSTANCE.getEPackage(Cube_dccPackage.eNS_URI);
		MyTrainPackage theMyTrainPackage = (MyTrainPackage)EPackage.Registry.INSTANCE.getEPackage(MyTrainPackage.eNS_URI);
		// CommandStation is added first and MyNetDevice second, which matches the MyXNPackage
		// feature ID layout: inherited station features, then the device features.
		commandStationMyXNEClass.getESuperTypes().add(theCube_dccPackage.getCommandStation());
		commandStationMyXNEClass.getESuperTypes().add(theMyTrainPackage.getMyNetDevice());

		initEClass(commandStationMyXNEClass, CommandStationMyXN.class, "CommandStationMyXN", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// xnStatus and xnConnected are transient, so they are not saved with the model, while
		// xnDescription is saved; xnStatus defaults to DEACTIVATED, the same as the Java default
		// in CommandStationMyXNImpl.
		initEAttribute(getCommandStationMyXN_XnStatus(), theCube_dccPackage.getCommandStationStatus(), "xnStatus", "DEACTIVATED", 0, 1, CommandStationMyXN.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommandStationMyXN_XnConnected(), ecorePackage.getEBoolean(), "xnConnected", null, 0, 1, CommandStationMyXN.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommandStationMyXN_XnDescription(), ecorePackage.getEString(), "xnDescription", null, 0, 1, CommandStationMyXN.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its own namespace URI.
		createResource(eNS_URI);
	}
}
