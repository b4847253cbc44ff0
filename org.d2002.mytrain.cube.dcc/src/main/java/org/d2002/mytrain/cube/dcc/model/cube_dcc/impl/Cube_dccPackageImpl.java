/*
 * Builds and registers the metadata of the cube_dcc model: seven classes, their attributes and
 * references, and two enums. init makes the package object and creates empty classifiers and
 * features. It then fills in names, types, bounds, flags, supertypes and enum literals, freezes
 * the result and puts it in the global package registry under the namespace URI. The many get
 * methods read each feature back by its position in its class's feature list. That position is
 * fixed by the order of calls in createPackageContents, so the getters and that method must change
 * together.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.*;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class Cube_dccPackageImpl extends EPackageImpl implements Cube_dccPackage {
	/**
	 * Each classifier field stays null until createPackageContents fills it, so the getters return
	 * null, or fail on a feature lookup, before that step.
	 */
	private EClass commandStationEClass = null;
	private EClass decoderEClass = null;
	private EClass folderEClass = null;
	private EClass folderItemEClass = null;
	private EClass decoderFunctionDescriptionEClass = null;
	private EClass configurationVariableEClass = null;
	private EClass commandStationManagerPropertiesEClass = null;
	private EEnum commandStationStatusEEnum = null;
	private EEnum dccDirectionEEnum = null;

	/**
	 * Private, so instances come only from init; the factory passed to super becomes this
	 * package's factory instance.
	 */
	private Cube_dccPackageImpl() {
		super(eNS_URI, Cube_dccFactory.eINSTANCE);
	}

	/**
	 * A static guard shared by every caller: once it is set, init answers from the registry
	 * instead of building again.
	 */
	private static boolean isInited = false;

	public static Cube_dccPackage init() {
		// Later calls read the registry rather than a field, so they return whatever package is
		// registered under the URI.
		if (isInited) return (Cube_dccPackage)EPackage.Registry.INSTANCE.getEPackage(Cube_dccPackage.eNS_URI);
		// Reuses a Cube_dccPackageImpl already registered under the URI; otherwise it constructs a
		// new one.
		Cube_dccPackageImpl theCube_dccPackage = (Cube_dccPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof Cube_dccPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new Cube_dccPackageImpl());
		// The flag is set before the contents are built, so a call back into init during the steps
		// below returns early instead of starting over.
		isInited = true;
		// Touching the MyTrain package makes it initialize, which initializePackageContents relies
		// on when it fetches that package from the registry for supertypes and the image type.
		MyTrainPackage.eINSTANCE.eClass();
		// Creation must come first, because initializePackageContents reaches classes and features
		// through the positional getters, which need them to exist.
		theCube_dccPackage.createPackageContents();
		theCube_dccPackage.initializePackageContents();
		// After freezing, the metadata is treated as complete and must not be modified.
		theCube_dccPackage.freeze();
		// Registering under the namespace URI is what later init calls and the factory's init look
		// up.
		EPackage.Registry.INSTANCE.put(Cube_dccPackage.eNS_URI, theCube_dccPackage);
		return theCube_dccPackage;
	}

	public EClass getCommandStation() {
		return commandStationEClass;
	}

	public EAttribute getCommandStation_Name() {
		// Index 0 is the first feature created for this class in createPackageContents.
		// getEStructuralFeatures lists only features declared on this class, so inherited features
		// never shift these indexes.
		return (EAttribute)commandStationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCommandStation_Status() {
		return (EAttribute)commandStationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCommandStation_DecoderOnProgrammingTrack() {
		// Index 2 matches the third create call for CommandStation, the decoderOnProgrammingTrack
		// reference.
		return (EReference)commandStationEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDecoder() {
		return decoderEClass;
	}

	public EAttribute getDecoder_Address() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDecoder_Speed() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDecoder_Direction() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDecoder_FunctionState() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDecoder_SpeedStepCount() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDecoder_FunctionCount() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDecoder_Image() {
		return (EReference)decoderEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDecoder_ProgrammingCommandStation() {
		return (EReference)decoderEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDecoder_Cv() {
		// Position 8 matches the ninth create call for Decoder; the three references sit between
		// functionCount and userID. Inserting a feature earlier in that block shifts this index
		// and every later one.
		return (EReference)decoderEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getDecoder_UserID() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getDecoder_ProgrammedAddress() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getDecoder_Acceleration() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getDecoder_Deceleration() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getDecoder_Vstart() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getDecoder_Vmid() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getDecoder_Vhigh() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getDecoder_ManufacturerVersion() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getDecoder_ManufacturerID() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getDecoder_DcEnabled() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getDecoder_InvertedDirection() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getDecoder_BidirEnabled() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getDecoder_SpeedTableEnabled() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getDecoder_Kph() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getDecoder_LastModifiedCV() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getDecoder_Transcient() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getDecoder_LastHandlerUse() {
		// Position 25 is the twenty-sixth and last feature created for Decoder.
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(25);
	}

	public EClass getFolder() {
		return folderEClass;
	}

	public EReference getFolder_Items() {
		return (EReference)folderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFolderItem() {
		return folderItemEClass;
	}

	public EAttribute getFolderItem_Name() {
		return (EAttribute)folderItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDecoderFunctionDescription() {
		return decoderFunctionDescriptionEClass;
	}

	public EClass getConfigurationVariable() {
		return configurationVariableEClass;
	}

	public EAttribute getConfigurationVariable_Number() {
		return (EAttribute)configurationVariableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConfigurationVariable_Value() {
		return (EAttribute)configurationVariableEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCommandStationManagerProperties() {
		return commandStationManagerPropertiesEClass;
	}

	public EReference getCommandStationManagerProperties_ActiveCommandStation() {
		// Position 0 is the activeCommandStation reference and position 1 is lastUsedDecoder, in
		// creation order.
		return (EReference)commandStationManagerPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCommandStationManagerProperties_LastUsedDecoder() {
		return (EReference)commandStationManagerPropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getCommandStationStatus() {
		return commandStationStatusEEnum;
	}

	public EEnum getDccDirection() {
		return dccDirectionEEnum;
	}

	public Cube_dccFactory getCube_dccFactory() {
		// The cast expects the factory instance set for this package to be a Cube_dccFactory, as
		// passed in the constructor.
		return (Cube_dccFactory)getEFactoryInstance();
	}

	/**
	 * A per-instance guard, separate from isInited, so the body runs at most once even if called
	 * directly.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The order of create calls in each block fixes the positions the getters use. Here NAME,
		// STATUS and DECODER_ON_PROGRAMMING_TRACK become positions 0, 1 and 2.
		commandStationEClass = createEClass(COMMAND_STATION);
		createEAttribute(commandStationEClass, COMMAND_STATION__NAME);
		createEAttribute(commandStationEClass, COMMAND_STATION__STATUS);
		createEReference(commandStationEClass, COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK);

		// Decoder gets 26 features, with attributes and references mixed. Each getter casts its
		// position to the matching kind, so moving an attribute into a reference slot breaks that
		// cast.
		decoderEClass = createEClass(DECODER);
		createEAttribute(decoderEClass, DECODER__ADDRESS);
		createEAttribute(decoderEClass, DECODER__SPEED);
		createEAttribute(decoderEClass, DECODER__DIRECTION);
		createEAttribute(decoderEClass, DECODER__FUNCTION_STATE);
		createEAttribute(decoderEClass, DECODER__SPEED_STEP_COUNT);
		createEAttribute(decoderEClass, DECODER__FUNCTION_COUNT);
		createEReference(decoderEClass, DECODER__IMAGE);
		createEReference(decoderEClass, DECODER__PROGRAMMING_COMMAND_STATION);
		createEReference(decoderEClass, DECODER__CV);
		createEAttribute(decoderEClass, DECODER__USER_ID);
		createEAttribute(decoderEClass, DECODER__PROGRAMMED_ADDRESS);
		createEAttribute(decoderEClass, DECODER__ACCELERATION);
		createEAttribute(decoderEClass, DECODER__DECELERATION);
		createEAttribute(decoderEClass, DECODER__VSTART);
		createEAttribute(decoderEClass, DECODER__VMID);
		createEAttribute(decoderEClass, DECODER__VHIGH);
		createEAttribute(decoderEClass, DECODER__MANUFACTURER_VERSION);
		createEAttribute(decoderEClass, DECODER__MANUFACTURER_ID);
		createEAttribute(decoderEClass, DECODER__DC_ENABLED);
		createEAttribute(decoderEClass, DECODER__INVERTED_DIRECTION);
		createEAttribute(decoderEClass, DECODER__BIDIR_ENABLED);
		createEAttribute(decoderEClass, DECODER__SPEED_TABLE_ENABLED);
		createEAttribute(decoderEClass, DECODER__KPH);
		createEAttribute(decoderEClass, DECODER__LAST_MODIFIED_CV);
		createEAttribute(decoderEClass, DECODER__TRANSCIENT);
		createEAttribute(decoderEClass, DECODER__LAST_HANDLER_USE);

		folderEClass = createEClass(FOLDER);
		createEReference(folderEClass, FOLDER__ITEMS);

		folderItemEClass = createEClass(FOLDER_ITEM);
		createEAttribute(folderItemEClass, FOLDER_ITEM__NAME);

		// DecoderFunctionDescription is created with no features of its own.
		decoderFunctionDescriptionEClass = createEClass(DECODER_FUNCTION_DESCRIPTION);

		configurationVariableEClass = createEClass(CONFIGURATION_VARIABLE);
		createEAttribute(configurationVariableEClass, CONFIGURATION_VARIABLE__NUMBER);
		createEAttribute(configurationVariableEClass, CONFIGURATION_VARIABLE__VALUE);

		commandStationManagerPropertiesEClass = createEClass(COMMAND_STATION_MANAGER_PROPERTIES);
		createEReference(commandStationManagerPropertiesEClass, COMMAND_STATION_MANAGER_PROPERTIES__ACTIVE_COMMAND_STATION);
		createEReference(commandStationManagerPropertiesEClass, COMMAND_STATION_MANAGER_PROPERTIES__LAST_USED_DECODER);

		// Both enums are created empty; their literals are added in initializePackageContents.
		commandStationStatusEEnum = createEEnum(COMMAND_STATION_STATUS);
		dccDirectionEEnum = createEEnum(DCC_DIRECTION);
	}

	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, since it reads the classes and features that step
	 * made; the guard makes repeat calls return at once.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The MyTrain package is read from the registry, so it must already be initialized there,
		// as init arranges.
		MyTrainPackage theMyTrainPackage = (MyTrainPackage)EPackage.Registry.INSTANCE.getEPackage(MyTrainPackage.eNS_URI);

		// CommandStation, FolderItem and CommandStationManagerProperties extend the MyTrain
		// IdentifiableItem. Decoder extends both FolderItem and ContributedItem, and Folder
		// extends FolderItem. As a result, a Folder's items can hold both Decoders and other
		// Folders.
		commandStationEClass.getESuperTypes().add(theMyTrainPackage.getIdentifiableItem());
		decoderEClass.getESuperTypes().add(this.getFolderItem());
		decoderEClass.getESuperTypes().add(theMyTrainPackage.getContributedItem());
		folderEClass.getESuperTypes().add(this.getFolderItem());
		folderItemEClass.getESuperTypes().add(theMyTrainPackage.getIdentifiableItem());
		commandStationManagerPropertiesEClass.getESuperTypes().add(theMyTrainPackage.getIdentifiableItem());

		// CommandStation is abstract, which is why the factory has no case for it.
		initEClass(commandStationEClass, CommandStation.class, "CommandStation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCommandStation_Name(), ecorePackage.getEString(), "name", null, 0, 1, CommandStation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Status is transient, so it is not saved. Its default is the literal text DEACTIVATED,
		// turned into an enum value through the factory's createFromString.
		initEAttribute(getCommandStation_Status(), this.getCommandStationStatus(), "status", "DEACTIVATED", 0, 1, CommandStation.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient and non-resolving, so the decoder on the programming track is held in memory
		// only and is not saved with the station.
		initEReference(getCommandStation_DecoderOnProgrammingTrack(), this.getDecoder(), null, "decoderOnProgrammingTrack", null, 0, 1, CommandStation.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(decoderEClass, Decoder.class, "Decoder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDecoder_Address(), ecorePackage.getEString(), "address", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// speed, direction and functionState are the transient Decoder attributes; all the other
		// Decoder attributes are saved.
		initEAttribute(getDecoder_Speed(), ecorePackage.getEInt(), "speed", null, 0, 1, Decoder.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Direction(), this.getDccDirection(), "direction", "NORMAL", 0, 1, Decoder.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_FunctionState(), ecorePackage.getEInt(), "functionState", null, 0, 1, Decoder.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults are given as text: speedStepCount starts from "28" and functionCount from "13",
		// each converted to int by Ecore.
		initEAttribute(getDecoder_SpeedStepCount(), ecorePackage.getEInt(), "speedStepCount", "28", 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_FunctionCount(), ecorePackage.getEInt(), "functionCount", "13", 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// image and programmingCommandStation are non-containment references that resolve proxies,
		// so their targets can live in another resource.
		initEReference(getDecoder_Image(), theMyTrainPackage.getExternalResourceDescriptor(), null, "image", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDecoder_ProgrammingCommandStation(), this.getCommandStation(), null, "programmingCommandStation", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// cv is the only many-valued Decoder feature; an upper bound of -1 means unbounded.
		// Because it is composite, the Decoder owns its ConfigurationVariables, so each variable
		// has at most one containing decoder and is saved inside it.
		initEReference(getDecoder_Cv(), this.getConfigurationVariable(), null, "cv", null, 0, -1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_UserID(), ecorePackage.getEInt(), "userID", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_ProgrammedAddress(), ecorePackage.getEString(), "programmedAddress", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Acceleration(), ecorePackage.getEInt(), "acceleration", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Deceleration(), ecorePackage.getEInt(), "deceleration", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Vstart(), ecorePackage.getEInt(), "vstart", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Vmid(), ecorePackage.getEInt(), "vmid", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Vhigh(), ecorePackage.getEInt(), "vhigh", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_ManufacturerVersion(), ecorePackage.getEInt(), "manufacturerVersion", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_ManufacturerID(), ecorePackage.getEInt(), "manufacturerID", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_DcEnabled(), ecorePackage.getEBoolean(), "dcEnabled", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_InvertedDirection(), ecorePackage.getEBoolean(), "invertedDirection", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_BidirEnabled(), ecorePackage.getEBoolean(), "bidirEnabled", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_SpeedTableEnabled(), ecorePackage.getEBoolean(), "speedTableEnabled", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Kph(), ecorePackage.getEString(), "kph", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_LastModifiedCV(), ecorePackage.getEInt(), "lastModifiedCV", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Transcient(), ecorePackage.getEBoolean(), "transcient", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// lastHandlerUse uses the Ecore date type.
		initEAttribute(getDecoder_LastHandlerUse(), ecorePackage.getEDate(), "lastHandlerUse", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(folderEClass, Folder.class, "Folder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Folder items are contained, so each FolderItem sits in at most one Folder, and Folders
		// can nest other Folders.
		initEReference(getFolder_Items(), this.getFolderItem(), null, "items", null, 0, -1, Folder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// FolderItem is abstract and supplies the name that Folder and Decoder inherit.
		initEClass(folderItemEClass, FolderItem.class, "FolderItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFolderItem_Name(), ecorePackage.getEString(), "name", null, 0, 1, FolderItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(decoderFunctionDescriptionEClass, DecoderFunctionDescription.class, "DecoderFunctionDescription", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(configurationVariableEClass, ConfigurationVariable.class, "ConfigurationVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both are saved single ints with no default literal, which matches the 0 defaults in
		// ConfigurationVariableImpl.
		initEAttribute(getConfigurationVariable_Number(), ecorePackage.getEInt(), "number", null, 0, 1, ConfigurationVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConfigurationVariable_Value(), ecorePackage.getEInt(), "value", null, 0, 1, ConfigurationVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commandStationManagerPropertiesEClass, CommandStationManagerProperties.class, "CommandStationManagerProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The manager properties point at the active station and the last-used decoder without
		// owning either, and those targets may be proxies.
		initEReference(getCommandStationManagerProperties_ActiveCommandStation(), this.getCommandStation(), null, "activeCommandStation", null, 0, 1, CommandStationManagerProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCommandStationManagerProperties_LastUsedDecoder(), this.getDecoder(), null, "lastUsedDecoder", null, 0, 1, CommandStationManagerProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The order of addEEnumLiteral calls sets each literal's position in the enum; DEACTIVATED
		// comes first and is also the status default.
		initEEnum(commandStationStatusEEnum, CommandStationStatus.class, "CommandStationStatus");
		addEEnumLiteral(commandStationStatusEEnum, CommandStationStatus.DEACTIVATED);
		addEEnumLiteral(commandStationStatusEEnum, CommandStationStatus.POWER_OFF);
		addEEnumLiteral(commandStationStatusEEnum, CommandStationStatus.POWER_ON);
		addEEnumLiteral(commandStationStatusEEnum, CommandStationStatus.OVERLOAD);
		addEEnumLiteral(commandStationStatusEEnum, CommandStationStatus.SERVICE);
		addEEnumLiteral(commandStationStatusEEnum, CommandStationStatus.ACTIVATING);

		initEEnum(dccDirectionEEnum, DccDirection.class, "DccDirection");
		// NORMAL is added first and is also the direction default.
		addEEnumLiteral(dccDirectionEEnum, DccDirection.NORMAL);
		addEEnumLiteral(dccDirectionEEnum, DccDirection.REVERSE);

		// Puts the package in a resource named by its namespace URI, so models can refer to its
		// classifiers through that URI.
		createResource(eNS_URI);
	}
}
