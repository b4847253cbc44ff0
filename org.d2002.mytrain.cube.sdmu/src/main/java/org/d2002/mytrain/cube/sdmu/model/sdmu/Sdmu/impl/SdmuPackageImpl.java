package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu2;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * @generated
 */
public class SdmuPackageImpl extends EPackageImpl implements SdmuPackage {
	private EClass sdmuEClass = null;

	private EClass sdmu2EClass = null;

	private SdmuPackageImpl() {
		super(eNS_URI, SdmuFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static SdmuPackage init() {
		if (isInited) return (SdmuPackage)EPackage.Registry.INSTANCE.getEPackage(SdmuPackage.eNS_URI);

		// Obtain or create and register package
		SdmuPackageImpl theSdmuPackage = (SdmuPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof SdmuPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new SdmuPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		MyTrainPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSdmuPackage.createPackageContents();

		// Initialize created meta-data
		theSdmuPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSdmuPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SdmuPackage.eNS_URI, theSdmuPackage);
		return theSdmuPackage;
	}

	public EClass getSdmu() {
		return sdmuEClass;
	}

	public EAttribute getSdmu_Name() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSdmu_Address() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSdmu_WheelDiameter() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSdmu_Connected() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSdmu_Firmware() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSdmu_Mileage() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSdmu_Speed() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getSdmu_Acceleration() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getSdmu_ErrorCode() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getSdmu_SampleCount() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(9);
	}

	public EClass getSdmu2() {
		return sdmu2EClass;
	}

	public SdmuFactory getSdmuFactory() {
		return (SdmuFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		sdmuEClass = createEClass(SDMU);
		createEAttribute(sdmuEClass, SDMU__NAME);
		createEAttribute(sdmuEClass, SDMU__ADDRESS);
		createEAttribute(sdmuEClass, SDMU__WHEEL_DIAMETER);
		createEAttribute(sdmuEClass, SDMU__CONNECTED);
		createEAttribute(sdmuEClass, SDMU__FIRMWARE);
		createEAttribute(sdmuEClass, SDMU__MILEAGE);
		createEAttribute(sdmuEClass, SDMU__SPEED);
		createEAttribute(sdmuEClass, SDMU__ACCELERATION);
		createEAttribute(sdmuEClass, SDMU__ERROR_CODE);
		createEAttribute(sdmuEClass, SDMU__SAMPLE_COUNT);

		sdmu2EClass = createEClass(SDMU2);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		MyTrainPackage theMyTrainPackage = (MyTrainPackage)EPackage.Registry.INSTANCE.getEPackage(MyTrainPackage.eNS_URI);

		// Add supertypes to classes
		sdmuEClass.getESuperTypes().add(theMyTrainPackage.getIdentifiableItem());
		sdmu2EClass.getESuperTypes().add(theMyTrainPackage.getMyNetDevice());
		sdmu2EClass.getESuperTypes().add(this.getSdmu());

		// Initialize classes, features, and operations; add parameters
		initEClass(sdmuEClass, Sdmu.class, "Sdmu", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSdmu_Name(), ecorePackage.getEString(), "name", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Address(), ecorePackage.getEString(), "address", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_WheelDiameter(), ecorePackage.getEDouble(), "wheelDiameter", "920.0", 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Connected(), ecorePackage.getEBoolean(), "connected", "false", 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Firmware(), ecorePackage.getEString(), "firmware", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Mileage(), ecorePackage.getEDouble(), "mileage", "0.0", 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Speed(), ecorePackage.getEDouble(), "speed", "0.0", 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Acceleration(), ecorePackage.getEDouble(), "acceleration", "0.0", 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_ErrorCode(), ecorePackage.getEInt(), "errorCode", "0", 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_SampleCount(), ecorePackage.getEInt(), "sampleCount", "0", 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sdmu2EClass, Sdmu2.class, "Sdmu2", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //SdmuPackageImpl
