package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerController;
import org.d2002.mytrain.core.model.MyTrain.Alarm;
import org.d2002.mytrain.core.model.MyTrain.AlarmCategory;
import org.d2002.mytrain.core.model.MyTrain.AlarmClass;
import org.d2002.mytrain.core.model.MyTrain.AlarmCollector;
import org.d2002.mytrain.core.model.MyTrain.AlarmInstance;
import org.d2002.mytrain.core.model.MyTrain.AlarmInstanceState;
import org.d2002.mytrain.core.model.MyTrain.AlarmOccurence;
import org.d2002.mytrain.core.model.MyTrain.AlarmSupervisor;
import org.d2002.mytrain.core.model.MyTrain.BasicTreeFolder;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.DCCConnector;
import org.d2002.mytrain.core.model.MyTrain.ExportItems;
import org.d2002.mytrain.core.model.MyTrain.ExportedItem;
import org.d2002.mytrain.core.model.MyTrain.ExportedResource;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceRootCategory;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceType;
import org.d2002.mytrain.core.model.MyTrain.FolderedObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.InternetResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.ItemStatus;
import org.d2002.mytrain.core.model.MyTrain.MultipleObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyNetBasicDevice;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.d2002.mytrain.core.model.MyTrain.MyNetPreferences;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.ObjectFolder;
import org.d2002.mytrain.core.model.MyTrain.ObjectReferenceList;
import org.d2002.mytrain.core.model.MyTrain.PreferenceContainer;
import org.d2002.mytrain.core.model.MyTrain.PreferenceProperty;
import org.d2002.mytrain.core.model.MyTrain.PreferencePropertyType;
import org.d2002.mytrain.core.model.MyTrain.ProductItem;
import org.d2002.mytrain.core.model.MyTrain.Report;
import org.d2002.mytrain.core.model.MyTrain.ReportEntry;
import org.d2002.mytrain.core.model.MyTrain.ReportEntryType;
import org.d2002.mytrain.core.model.MyTrain.Scale;
import org.d2002.mytrain.core.model.MyTrain.SingleObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.SymbolicLinkResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.Terminal;
import org.d2002.mytrain.core.model.MyTrain.WareHouse;
import org.d2002.mytrain.core.model.MyTrain.WareHouseSection;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.swt.graphics.Image;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class MyTrainPackageImpl extends EPackageImpl implements MyTrainPackage {
	private EClass wareHouseEClass = null;
	private EClass productItemEClass = null;
	private EClass wareHouseSectionEClass = null;
	private EClass identifiableItemEClass = null;
	private EClass objectContainerDescriptorEClass = null;
	private EClass objectReferenceListEClass = null;
	private EClass singleObjectContainerDescriptorEClass = null;
	private EClass multipleObjectContainerDescriptorEClass = null;
	private EClass externalResourceDescriptorEClass = null;
	private EClass internetResourceDescriptorEClass = null;
	private EClass fileResourceDescriptorEClass = null;
	private EClass externalResourceCategoryEClass = null;
	private EClass terminalEClass = null;
	private EClass symbolicLinkResourceDescriptorEClass = null;
	private EClass objectContainerEClass = null;
	private EClass preferenceContainerEClass = null;
	private EClass preferencePropertyEClass = null;
	private EClass contributedItemEClass = null;
	private EClass contributorItemEClass = null;
	private EClass externalResourceRootCategoryEClass = null;
	private EClass basicTreeFolderEClass = null;
	private EClass objectFolderEClass = null;
	private EClass folderedObjectContainerDescriptorEClass = null;
	private EClass alarmSupervisorEClass = null;
	private EClass alarmClassEClass = null;
	private EClass alarmInstanceEClass = null;
	private EClass alarmCollectorEClass = null;
	private EClass alarmCategoryEClass = null;
	private EClass alarmEClass = null;
	private EClass alarmOccurenceEClass = null;
	private EClass myNetDeviceEClass = null;
	private EClass myNetPreferencesEClass = null;
	private EClass reportEntryEClass = null;
	private EClass reportEClass = null;
	private EClass myNetBasicDeviceEClass = null;
	private EClass exportedItemEClass = null;
	private EClass exportItemsEClass = null;
	private EClass exportedResourceEClass = null;
	private EEnum itemStatusEEnum = null;
	private EEnum dccConnectorEEnum = null;
	private EEnum fileResourceTypeEEnum = null;
	private EEnum preferencePropertyTypeEEnum = null;
	private EEnum scaleEEnum = null;
	private EEnum alarmInstanceStateEEnum = null;
	private EEnum myNetDeviceStatusEEnum = null;
	private EEnum reportEntryTypeEEnum = null;
	private EDataType imageEDataType = null;
	private EDataType iObjectContainerControllerEDataType = null;

	private MyTrainPackageImpl() {
		super(eNS_URI, MyTrainFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static MyTrainPackage init() {
		if (isInited) return (MyTrainPackage)EPackage.Registry.INSTANCE.getEPackage(MyTrainPackage.eNS_URI);

		// Obtain or create and register package
		MyTrainPackageImpl theMyTrainPackage = (MyTrainPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof MyTrainPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new MyTrainPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theMyTrainPackage.createPackageContents();

		// Initialize created meta-data
		theMyTrainPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMyTrainPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(MyTrainPackage.eNS_URI, theMyTrainPackage);
		return theMyTrainPackage;
	}

	public EClass getWareHouse() {
		return wareHouseEClass;
	}

	public EClass getProductItem() {
		return productItemEClass;
	}

	public EClass getWareHouseSection() {
		return wareHouseSectionEClass;
	}

	public EClass getIdentifiableItem() {
		return identifiableItemEClass;
	}

	public EAttribute getIdentifiableItem_Id() {
		return (EAttribute)identifiableItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getObjectContainerDescriptor() {
		return objectContainerDescriptorEClass;
	}

	public EClass getObjectReferenceList() {
		return objectReferenceListEClass;
	}

	public EClass getSingleObjectContainerDescriptor() {
		return singleObjectContainerDescriptorEClass;
	}

	public EClass getMultipleObjectContainerDescriptor() {
		return multipleObjectContainerDescriptorEClass;
	}

	public EClass getExternalResourceDescriptor() {
		return externalResourceDescriptorEClass;
	}

	public EClass getInternetResourceDescriptor() {
		return internetResourceDescriptorEClass;
	}

	public EClass getFileResourceDescriptor() {
		return fileResourceDescriptorEClass;
	}

	public EAttribute getFileResourceDescriptor_FileName() {
		return (EAttribute)fileResourceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFileResourceDescriptor_Signature() {
		return (EAttribute)fileResourceDescriptorEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFileResourceDescriptor_Type() {
		return (EAttribute)fileResourceDescriptorEClass.getEStructuralFeatures().get(2);
	}

	public EClass getExternalResourceCategory() {
		return externalResourceCategoryEClass;
	}

	public EAttribute getExternalResourceCategory_Name() {
		return (EAttribute)externalResourceCategoryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExternalResourceCategory_Categories() {
		return (EReference)externalResourceCategoryEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExternalResourceCategory_Descriptors() {
		return (EReference)externalResourceCategoryEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTerminal() {
		return terminalEClass;
	}

	public EClass getSymbolicLinkResourceDescriptor() {
		return symbolicLinkResourceDescriptorEClass;
	}

	public EReference getSymbolicLinkResourceDescriptor_Referred() {
		return (EReference)symbolicLinkResourceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	public EClass getObjectContainer() {
		return objectContainerEClass;
	}

	public EReference getObjectContainer_Items() {
		return (EReference)objectContainerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPreferenceContainer() {
		return preferenceContainerEClass;
	}

	public EClass getPreferenceProperty() {
		return preferencePropertyEClass;
	}

	public EClass getContributedItem() {
		return contributedItemEClass;
	}

	public EReference getContributedItem_Contributor() {
		return (EReference)contributedItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getContributorItem() {
		return contributorItemEClass;
	}

	public EAttribute getContributorItem_ContributionID() {
		return (EAttribute)contributorItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExternalResourceRootCategory() {
		return externalResourceRootCategoryEClass;
	}

	public EClass getBasicTreeFolder() {
		return basicTreeFolderEClass;
	}

	public EAttribute getBasicTreeFolder_Name() {
		return (EAttribute)basicTreeFolderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getObjectFolder() {
		return objectFolderEClass;
	}

	public EReference getObjectFolder_Items() {
		return (EReference)objectFolderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFolderedObjectContainerDescriptor() {
		return folderedObjectContainerDescriptorEClass;
	}

	public EClass getAlarmSupervisor() {
		return alarmSupervisorEClass;
	}

	public EClass getAlarmClass() {
		return alarmClassEClass;
	}

	public EClass getAlarmInstance() {
		return alarmInstanceEClass;
	}

	public EClass getAlarmCollector() {
		return alarmCollectorEClass;
	}

	public EClass getAlarmCategory() {
		return alarmCategoryEClass;
	}

	public EClass getAlarm() {
		return alarmEClass;
	}

	public EClass getAlarmOccurence() {
		return alarmOccurenceEClass;
	}

	public EClass getMyNetDevice() {
		return myNetDeviceEClass;
	}

	public EAttribute getMyNetDevice_DeviceID() {
		return (EAttribute)myNetDeviceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMyNetDevice_DeviceStatus() {
		return (EAttribute)myNetDeviceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMyNetPreferences() {
		return myNetPreferencesEClass;
	}

	public EClass getReportEntry() {
		return reportEntryEClass;
	}

	public EClass getReport() {
		return reportEClass;
	}

	public EClass getMyNetBasicDevice() {
		return myNetBasicDeviceEClass;
	}

	public EClass getExportedItem() {
		return exportedItemEClass;
	}

	public EClass getExportItems() {
		return exportItemsEClass;
	}

	public EClass getExportedResource() {
		return exportedResourceEClass;
	}

	public EEnum getItemStatus() {
		return itemStatusEEnum;
	}

	public EEnum getDCCConnector() {
		return dccConnectorEEnum;
	}

	public EEnum getFileResourceType() {
		return fileResourceTypeEEnum;
	}

	public EEnum getPreferencePropertyType() {
		return preferencePropertyTypeEEnum;
	}

	public EEnum getScale() {
		return scaleEEnum;
	}

	public EEnum getAlarmInstanceState() {
		return alarmInstanceStateEEnum;
	}

	public EEnum getMyNetDeviceStatus() {
		return myNetDeviceStatusEEnum;
	}

	public EEnum getReportEntryType() {
		return reportEntryTypeEEnum;
	}

	public EDataType getImage() {
		return imageEDataType;
	}

	public EDataType getIObjectContainerController() {
		return iObjectContainerControllerEDataType;
	}

	public MyTrainFactory getMyTrainFactory() {
		return (MyTrainFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		wareHouseEClass = createEClass(WARE_HOUSE);
		productItemEClass = createEClass(PRODUCT_ITEM);
		wareHouseSectionEClass = createEClass(WARE_HOUSE_SECTION);
		identifiableItemEClass = createEClass(IDENTIFIABLE_ITEM);
		createEAttribute(identifiableItemEClass, IDENTIFIABLE_ITEM__ID);
		objectContainerDescriptorEClass = createEClass(OBJECT_CONTAINER_DESCRIPTOR);
		objectReferenceListEClass = createEClass(OBJECT_REFERENCE_LIST);
		singleObjectContainerDescriptorEClass = createEClass(SINGLE_OBJECT_CONTAINER_DESCRIPTOR);
		multipleObjectContainerDescriptorEClass = createEClass(MULTIPLE_OBJECT_CONTAINER_DESCRIPTOR);
		externalResourceDescriptorEClass = createEClass(EXTERNAL_RESOURCE_DESCRIPTOR);
		internetResourceDescriptorEClass = createEClass(INTERNET_RESOURCE_DESCRIPTOR);
		fileResourceDescriptorEClass = createEClass(FILE_RESOURCE_DESCRIPTOR);
		createEAttribute(fileResourceDescriptorEClass, FILE_RESOURCE_DESCRIPTOR__FILE_NAME);
		createEAttribute(fileResourceDescriptorEClass, FILE_RESOURCE_DESCRIPTOR__SIGNATURE);
		createEAttribute(fileResourceDescriptorEClass, FILE_RESOURCE_DESCRIPTOR__TYPE);
		externalResourceCategoryEClass = createEClass(EXTERNAL_RESOURCE_CATEGORY);
		createEAttribute(externalResourceCategoryEClass, EXTERNAL_RESOURCE_CATEGORY__NAME);
		createEReference(externalResourceCategoryEClass, EXTERNAL_RESOURCE_CATEGORY__CATEGORIES);
		createEReference(externalResourceCategoryEClass, EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS);
		terminalEClass = createEClass(TERMINAL);
		symbolicLinkResourceDescriptorEClass = createEClass(SYMBOLIC_LINK_RESOURCE_DESCRIPTOR);
		createEReference(symbolicLinkResourceDescriptorEClass, SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED);
		objectContainerEClass = createEClass(OBJECT_CONTAINER);
		createEReference(objectContainerEClass, OBJECT_CONTAINER__ITEMS);
		preferenceContainerEClass = createEClass(PREFERENCE_CONTAINER);
		preferencePropertyEClass = createEClass(PREFERENCE_PROPERTY);
		contributedItemEClass = createEClass(CONTRIBUTED_ITEM);
		createEReference(contributedItemEClass, CONTRIBUTED_ITEM__CONTRIBUTOR);
		contributorItemEClass = createEClass(CONTRIBUTOR_ITEM);
		createEAttribute(contributorItemEClass, CONTRIBUTOR_ITEM__CONTRIBUTION_ID);
		externalResourceRootCategoryEClass = createEClass(EXTERNAL_RESOURCE_ROOT_CATEGORY);
		basicTreeFolderEClass = createEClass(BASIC_TREE_FOLDER);
		createEAttribute(basicTreeFolderEClass, BASIC_TREE_FOLDER__NAME);
		objectFolderEClass = createEClass(OBJECT_FOLDER);
		createEReference(objectFolderEClass, OBJECT_FOLDER__ITEMS);
		folderedObjectContainerDescriptorEClass = createEClass(FOLDERED_OBJECT_CONTAINER_DESCRIPTOR);
		alarmSupervisorEClass = createEClass(ALARM_SUPERVISOR);
		alarmClassEClass = createEClass(ALARM_CLASS);
		alarmInstanceEClass = createEClass(ALARM_INSTANCE);
		alarmCollectorEClass = createEClass(ALARM_COLLECTOR);
		alarmCategoryEClass = createEClass(ALARM_CATEGORY);
		alarmEClass = createEClass(ALARM);
		alarmOccurenceEClass = createEClass(ALARM_OCCURENCE);
		myNetDeviceEClass = createEClass(MY_NET_DEVICE);
		createEAttribute(myNetDeviceEClass, MY_NET_DEVICE__DEVICE_ID);
		createEAttribute(myNetDeviceEClass, MY_NET_DEVICE__DEVICE_STATUS);
		myNetPreferencesEClass = createEClass(MY_NET_PREFERENCES);
		reportEntryEClass = createEClass(REPORT_ENTRY);
		reportEClass = createEClass(REPORT);
		myNetBasicDeviceEClass = createEClass(MY_NET_BASIC_DEVICE);
		exportedItemEClass = createEClass(EXPORTED_ITEM);
		exportItemsEClass = createEClass(EXPORT_ITEMS);
		exportedResourceEClass = createEClass(EXPORTED_RESOURCE);

		// Create enums
		itemStatusEEnum = createEEnum(ITEM_STATUS);
		dccConnectorEEnum = createEEnum(DCC_CONNECTOR);
		fileResourceTypeEEnum = createEEnum(FILE_RESOURCE_TYPE);
		preferencePropertyTypeEEnum = createEEnum(PREFERENCE_PROPERTY_TYPE);
		scaleEEnum = createEEnum(SCALE);
		alarmInstanceStateEEnum = createEEnum(ALARM_INSTANCE_STATE);
		myNetDeviceStatusEEnum = createEEnum(MY_NET_DEVICE_STATUS);
		reportEntryTypeEEnum = createEEnum(REPORT_ENTRY_TYPE);

		// Create data types
		imageEDataType = createEDataType(IMAGE);
		iObjectContainerControllerEDataType = createEDataType(IOBJECT_CONTAINER_CONTROLLER);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		singleObjectContainerDescriptorEClass.getESuperTypes().add(this.getObjectContainerDescriptor());
		multipleObjectContainerDescriptorEClass.getESuperTypes().add(this.getObjectContainerDescriptor());
		externalResourceDescriptorEClass.getESuperTypes().add(this.getIdentifiableItem());
		internetResourceDescriptorEClass.getESuperTypes().add(this.getExternalResourceDescriptor());
		fileResourceDescriptorEClass.getESuperTypes().add(this.getExternalResourceDescriptor());
		symbolicLinkResourceDescriptorEClass.getESuperTypes().add(this.getExternalResourceDescriptor());
		contributedItemEClass.getESuperTypes().add(this.getIdentifiableItem());
		contributorItemEClass.getESuperTypes().add(this.getIdentifiableItem());
		externalResourceRootCategoryEClass.getESuperTypes().add(this.getExternalResourceCategory());
		basicTreeFolderEClass.getESuperTypes().add(this.getIdentifiableItem());
		objectFolderEClass.getESuperTypes().add(this.getBasicTreeFolder());
		folderedObjectContainerDescriptorEClass.getESuperTypes().add(this.getObjectContainerDescriptor());
		myNetDeviceEClass.getESuperTypes().add(this.getIdentifiableItem());
		myNetPreferencesEClass.getESuperTypes().add(this.getIdentifiableItem());
		myNetBasicDeviceEClass.getESuperTypes().add(this.getMyNetDevice());

		// Initialize classes and features
		initEClass(wareHouseEClass, WareHouse.class, "WareHouse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(productItemEClass, ProductItem.class, "ProductItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(wareHouseSectionEClass, WareHouseSection.class, "WareHouseSection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(identifiableItemEClass, IdentifiableItem.class, "IdentifiableItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIdentifiableItem_Id(), ecorePackage.getEString(), "id", null, 0, 1, IdentifiableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(objectContainerDescriptorEClass, ObjectContainerDescriptor.class, "ObjectContainerDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(objectReferenceListEClass, ObjectReferenceList.class, "ObjectReferenceList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(singleObjectContainerDescriptorEClass, SingleObjectContainerDescriptor.class, "SingleObjectContainerDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(multipleObjectContainerDescriptorEClass, MultipleObjectContainerDescriptor.class, "MultipleObjectContainerDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(externalResourceDescriptorEClass, ExternalResourceDescriptor.class, "ExternalResourceDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(internetResourceDescriptorEClass, InternetResourceDescriptor.class, "InternetResourceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(fileResourceDescriptorEClass, FileResourceDescriptor.class, "FileResourceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFileResourceDescriptor_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, FileResourceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileResourceDescriptor_Signature(), ecorePackage.getEString(), "signature", null, 0, 1, FileResourceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileResourceDescriptor_Type(), this.getFileResourceType(), "type", "UNDETECTED", 0, 1, FileResourceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(externalResourceCategoryEClass, ExternalResourceCategory.class, "ExternalResourceCategory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExternalResourceCategory_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExternalResourceCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalResourceCategory_Categories(), this.getExternalResourceCategory(), null, "categories", null, 0, -1, ExternalResourceCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalResourceCategory_Descriptors(), this.getExternalResourceDescriptor(), null, "descriptors", null, 0, -1, ExternalResourceCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(terminalEClass, Terminal.class, "Terminal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(symbolicLinkResourceDescriptorEClass, SymbolicLinkResourceDescriptor.class, "SymbolicLinkResourceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSymbolicLinkResourceDescriptor_Referred(), this.getExternalResourceDescriptor(), null, "referred", null, 0, 1, SymbolicLinkResourceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(objectContainerEClass, ObjectContainer.class, "ObjectContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getObjectContainer_Items(), this.getIdentifiableItem(), null, "items", null, 0, -1, ObjectContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(preferenceContainerEClass, PreferenceContainer.class, "PreferenceContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(preferencePropertyEClass, PreferenceProperty.class, "PreferenceProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(contributedItemEClass, ContributedItem.class, "ContributedItem", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getContributedItem_Contributor(), this.getContributorItem(), null, "contributor", null, 0, -1, ContributedItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(contributorItemEClass, ContributorItem.class, "ContributorItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getContributorItem_ContributionID(), ecorePackage.getEString(), "contributionID", null, 0, 1, ContributorItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(externalResourceRootCategoryEClass, ExternalResourceRootCategory.class, "ExternalResourceRootCategory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(basicTreeFolderEClass, BasicTreeFolder.class, "BasicTreeFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBasicTreeFolder_Name(), ecorePackage.getEString(), "name", null, 0, 1, BasicTreeFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(objectFolderEClass, ObjectFolder.class, "ObjectFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getObjectFolder_Items(), this.getIdentifiableItem(), null, "items", null, 0, -1, ObjectFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(folderedObjectContainerDescriptorEClass, FolderedObjectContainerDescriptor.class, "FolderedObjectContainerDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(alarmSupervisorEClass, AlarmSupervisor.class, "AlarmSupervisor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(alarmClassEClass, AlarmClass.class, "AlarmClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(alarmInstanceEClass, AlarmInstance.class, "AlarmInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(alarmCollectorEClass, AlarmCollector.class, "AlarmCollector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(alarmCategoryEClass, AlarmCategory.class, "AlarmCategory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(alarmEClass, Alarm.class, "Alarm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(alarmOccurenceEClass, AlarmOccurence.class, "AlarmOccurence", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(myNetDeviceEClass, MyNetDevice.class, "MyNetDevice", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMyNetDevice_DeviceID(), ecorePackage.getEString(), "deviceID", null, 0, 1, MyNetDevice.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMyNetDevice_DeviceStatus(), this.getMyNetDeviceStatus(), "deviceStatus", "DISCONNECTED", 0, 1, MyNetDevice.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(myNetPreferencesEClass, MyNetPreferences.class, "MyNetPreferences", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reportEntryEClass, ReportEntry.class, "ReportEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reportEClass, Report.class, "Report", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(myNetBasicDeviceEClass, MyNetBasicDevice.class, "MyNetBasicDevice", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(exportedItemEClass, ExportedItem.class, "ExportedItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(exportItemsEClass, ExportItems.class, "ExportItems", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(exportedResourceEClass, ExportedResource.class, "ExportedResource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(itemStatusEEnum, ItemStatus.class, "ItemStatus");
		addEEnumLiteral(itemStatusEEnum, ItemStatus.NONE);
		initEEnum(dccConnectorEEnum, DCCConnector.class, "DCCConnector");
		addEEnumLiteral(dccConnectorEEnum, DCCConnector.NONE);
		initEEnum(fileResourceTypeEEnum, FileResourceType.class, "FileResourceType");
		addEEnumLiteral(fileResourceTypeEEnum, FileResourceType.UNDETECTED);
		addEEnumLiteral(fileResourceTypeEEnum, FileResourceType.IMAGE);
		addEEnumLiteral(fileResourceTypeEEnum, FileResourceType.UNKNOWN);
		initEEnum(preferencePropertyTypeEEnum, PreferencePropertyType.class, "PreferencePropertyType");
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.STRING);
		initEEnum(scaleEEnum, Scale.class, "Scale");
		addEEnumLiteral(scaleEEnum, Scale.H0);
		initEEnum(alarmInstanceStateEEnum, AlarmInstanceState.class, "AlarmInstanceState");
		addEEnumLiteral(alarmInstanceStateEEnum, AlarmInstanceState.RAISED);
		initEEnum(myNetDeviceStatusEEnum, MyNetDeviceStatus.class, "MyNetDeviceStatus");
		addEEnumLiteral(myNetDeviceStatusEEnum, MyNetDeviceStatus.DISCONNECTED);
		addEEnumLiteral(myNetDeviceStatusEEnum, MyNetDeviceStatus.CONNECTED);
		initEEnum(reportEntryTypeEEnum, ReportEntryType.class, "ReportEntryType");
		addEEnumLiteral(reportEntryTypeEEnum, ReportEntryType.INFO);

		// Initialize data types
		initEDataType(imageEDataType, Image.class, "Image", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(iObjectContainerControllerEDataType, IObjectContainerController.class, "IObjectContainerController", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //MyTrainPackageImpl
