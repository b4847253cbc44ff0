package org.d2002.mytrain.core.model.MyTrain;

import org.d2002.mytrain.core.model.MyTrain.impl.MyTrainPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainFactory
 * @model kind="package"
 * @generated
 */
public interface MyTrainPackage extends EPackage {
	String eNAME = "MyTrain";

	String eNS_URI = "http://www.d2002.org/MYTRAIN";

	String eNS_PREFIX = "mytrain";

	MyTrainPackage eINSTANCE = MyTrainPackageImpl.init();

	int WARE_HOUSE = 0;
	int WARE_HOUSE_FEATURE_COUNT = 0;

	int PRODUCT_ITEM = 1;
	int PRODUCT_ITEM_FEATURE_COUNT = 0;

	int WARE_HOUSE_SECTION = 4;
	int WARE_HOUSE_SECTION_FEATURE_COUNT = 0;

	int IDENTIFIABLE_ITEM = 5;
	int IDENTIFIABLE_ITEM__ID = 0;
	int IDENTIFIABLE_ITEM_FEATURE_COUNT = 1;

	int OBJECT_CONTAINER_DESCRIPTOR = 6;
	int OBJECT_CONTAINER_DESCRIPTOR_FEATURE_COUNT = 0;

	int OBJECT_REFERENCE_LIST = 7;
	int OBJECT_REFERENCE_LIST_FEATURE_COUNT = 0;

	int SINGLE_OBJECT_CONTAINER_DESCRIPTOR = 8;
	int SINGLE_OBJECT_CONTAINER_DESCRIPTOR_FEATURE_COUNT = OBJECT_CONTAINER_DESCRIPTOR_FEATURE_COUNT + 0;

	int MULTIPLE_OBJECT_CONTAINER_DESCRIPTOR = 9;
	int MULTIPLE_OBJECT_CONTAINER_DESCRIPTOR_FEATURE_COUNT = OBJECT_CONTAINER_DESCRIPTOR_FEATURE_COUNT + 0;

	int EXTERNAL_RESOURCE_DESCRIPTOR = 10;
	int EXTERNAL_RESOURCE_DESCRIPTOR__ID = IDENTIFIABLE_ITEM__ID;
	int EXTERNAL_RESOURCE_DESCRIPTOR_FEATURE_COUNT = IDENTIFIABLE_ITEM_FEATURE_COUNT + 0;

	int INTERNET_RESOURCE_DESCRIPTOR = 11;
	int INTERNET_RESOURCE_DESCRIPTOR__ID = EXTERNAL_RESOURCE_DESCRIPTOR__ID;
	int INTERNET_RESOURCE_DESCRIPTOR_FEATURE_COUNT = EXTERNAL_RESOURCE_DESCRIPTOR_FEATURE_COUNT + 0;

	int FILE_RESOURCE_DESCRIPTOR = 12;
	int FILE_RESOURCE_DESCRIPTOR__ID = EXTERNAL_RESOURCE_DESCRIPTOR__ID;
	int FILE_RESOURCE_DESCRIPTOR__FILE_NAME = EXTERNAL_RESOURCE_DESCRIPTOR_FEATURE_COUNT + 0;
	int FILE_RESOURCE_DESCRIPTOR__SIGNATURE = EXTERNAL_RESOURCE_DESCRIPTOR_FEATURE_COUNT + 1;
	int FILE_RESOURCE_DESCRIPTOR__TYPE = EXTERNAL_RESOURCE_DESCRIPTOR_FEATURE_COUNT + 2;
	int FILE_RESOURCE_DESCRIPTOR_FEATURE_COUNT = EXTERNAL_RESOURCE_DESCRIPTOR_FEATURE_COUNT + 3;

	int EXTERNAL_RESOURCE_CATEGORY = 13;
	int EXTERNAL_RESOURCE_CATEGORY__NAME = 0;
	int EXTERNAL_RESOURCE_CATEGORY__CATEGORIES = 1;
	int EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS = 2;
	int EXTERNAL_RESOURCE_CATEGORY_FEATURE_COUNT = 3;

	int TERMINAL = 14;
	int TERMINAL_FEATURE_COUNT = 0;

	int SYMBOLIC_LINK_RESOURCE_DESCRIPTOR = 15;
	int SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__ID = EXTERNAL_RESOURCE_DESCRIPTOR__ID;
	int SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED = EXTERNAL_RESOURCE_DESCRIPTOR_FEATURE_COUNT + 0;
	int SYMBOLIC_LINK_RESOURCE_DESCRIPTOR_FEATURE_COUNT = EXTERNAL_RESOURCE_DESCRIPTOR_FEATURE_COUNT + 1;

	int OBJECT_CONTAINER = 16;
	int OBJECT_CONTAINER__ITEMS = 0;
	int OBJECT_CONTAINER_FEATURE_COUNT = 1;

	int PREFERENCE_CONTAINER = 17;
	int PREFERENCE_CONTAINER_FEATURE_COUNT = 0;

	int PREFERENCE_PROPERTY = 18;
	int PREFERENCE_PROPERTY_FEATURE_COUNT = 0;

	int CONTRIBUTED_ITEM = 19;
	int CONTRIBUTED_ITEM__ID = IDENTIFIABLE_ITEM__ID;
	int CONTRIBUTED_ITEM__CONTRIBUTOR = IDENTIFIABLE_ITEM_FEATURE_COUNT + 0;
	int CONTRIBUTED_ITEM_FEATURE_COUNT = IDENTIFIABLE_ITEM_FEATURE_COUNT + 1;

	int CONTRIBUTOR_ITEM = 20;
	int CONTRIBUTOR_ITEM__ID = IDENTIFIABLE_ITEM__ID;
	int CONTRIBUTOR_ITEM__CONTRIBUTION_ID = IDENTIFIABLE_ITEM_FEATURE_COUNT + 0;
	int CONTRIBUTOR_ITEM_FEATURE_COUNT = IDENTIFIABLE_ITEM_FEATURE_COUNT + 1;

	int EXTERNAL_RESOURCE_ROOT_CATEGORY = 21;
	int EXTERNAL_RESOURCE_ROOT_CATEGORY__NAME = EXTERNAL_RESOURCE_CATEGORY__NAME;
	int EXTERNAL_RESOURCE_ROOT_CATEGORY__CATEGORIES = EXTERNAL_RESOURCE_CATEGORY__CATEGORIES;
	int EXTERNAL_RESOURCE_ROOT_CATEGORY__DESCRIPTORS = EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS;
	int EXTERNAL_RESOURCE_ROOT_CATEGORY_FEATURE_COUNT = EXTERNAL_RESOURCE_CATEGORY_FEATURE_COUNT + 0;

	int BASIC_TREE_FOLDER = 22;
	int BASIC_TREE_FOLDER__ID = IDENTIFIABLE_ITEM__ID;
	int BASIC_TREE_FOLDER__NAME = IDENTIFIABLE_ITEM_FEATURE_COUNT + 0;
	int BASIC_TREE_FOLDER_FEATURE_COUNT = IDENTIFIABLE_ITEM_FEATURE_COUNT + 1;

	int OBJECT_FOLDER = 23;
	int OBJECT_FOLDER__ID = BASIC_TREE_FOLDER__ID;
	int OBJECT_FOLDER__NAME = BASIC_TREE_FOLDER__NAME;
	int OBJECT_FOLDER__ITEMS = BASIC_TREE_FOLDER_FEATURE_COUNT + 0;
	int OBJECT_FOLDER_FEATURE_COUNT = BASIC_TREE_FOLDER_FEATURE_COUNT + 1;

	int FOLDERED_OBJECT_CONTAINER_DESCRIPTOR = 24;
	int FOLDERED_OBJECT_CONTAINER_DESCRIPTOR_FEATURE_COUNT = OBJECT_CONTAINER_DESCRIPTOR_FEATURE_COUNT + 0;

	int ALARM_SUPERVISOR = 25;
	int ALARM_SUPERVISOR_FEATURE_COUNT = 0;

	int ALARM_CLASS = 26;
	int ALARM_CLASS_FEATURE_COUNT = 0;

	int ALARM_INSTANCE = 27;
	int ALARM_INSTANCE_FEATURE_COUNT = 0;

	int ALARM_COLLECTOR = 28;
	int ALARM_COLLECTOR_FEATURE_COUNT = 0;

	int ALARM_CATEGORY = 29;
	int ALARM_CATEGORY_FEATURE_COUNT = 0;

	int ALARM = 30;
	int ALARM_FEATURE_COUNT = 0;

	int ALARM_OCCURENCE = 31;
	int ALARM_OCCURENCE_FEATURE_COUNT = 0;

	int MY_NET_DEVICE = 32;
	int MY_NET_DEVICE__ID = IDENTIFIABLE_ITEM__ID;
	int MY_NET_DEVICE__DEVICE_ID = IDENTIFIABLE_ITEM_FEATURE_COUNT + 0;
	int MY_NET_DEVICE__DEVICE_STATUS = IDENTIFIABLE_ITEM_FEATURE_COUNT + 1;
	int MY_NET_DEVICE_FEATURE_COUNT = IDENTIFIABLE_ITEM_FEATURE_COUNT + 2;

	int MY_NET_PREFERENCES = 33;
	int MY_NET_PREFERENCES__ID = IDENTIFIABLE_ITEM__ID;
	int MY_NET_PREFERENCES_FEATURE_COUNT = IDENTIFIABLE_ITEM_FEATURE_COUNT + 0;

	int REPORT_ENTRY = 34;
	int REPORT_ENTRY_FEATURE_COUNT = 0;

	int REPORT = 35;
	int REPORT_FEATURE_COUNT = 0;

	int MY_NET_BASIC_DEVICE = 36;
	int MY_NET_BASIC_DEVICE__ID = MY_NET_DEVICE__ID;
	int MY_NET_BASIC_DEVICE__DEVICE_ID = MY_NET_DEVICE__DEVICE_ID;
	int MY_NET_BASIC_DEVICE__DEVICE_STATUS = MY_NET_DEVICE__DEVICE_STATUS;
	int MY_NET_BASIC_DEVICE_FEATURE_COUNT = MY_NET_DEVICE_FEATURE_COUNT + 0;

	int EXPORTED_ITEM = 37;
	int EXPORTED_ITEM_FEATURE_COUNT = 0;

	int EXPORT_ITEMS = 38;
	int EXPORT_ITEMS_FEATURE_COUNT = 0;

	int EXPORTED_RESOURCE = 39;
	int EXPORTED_RESOURCE_FEATURE_COUNT = 0;

	int ITEM_STATUS = 40;
	int DCC_CONNECTOR = 41;
	int FILE_RESOURCE_TYPE = 42;
	int PREFERENCE_PROPERTY_TYPE = 43;
	int SCALE = 44;
	int ALARM_INSTANCE_STATE = 45;
	int MY_NET_DEVICE_STATUS = 46;
	int REPORT_ENTRY_TYPE = 47;
	int IMAGE = 48;
	int IOBJECT_CONTAINER_CONTROLLER = 49;

	EClass getWareHouse();
	EClass getProductItem();
	EClass getWareHouseSection();
	EClass getIdentifiableItem();
	EAttribute getIdentifiableItem_Id();
	EClass getObjectContainerDescriptor();
	EClass getObjectReferenceList();
	EClass getSingleObjectContainerDescriptor();
	EClass getMultipleObjectContainerDescriptor();
	EClass getExternalResourceDescriptor();
	EClass getInternetResourceDescriptor();
	EClass getFileResourceDescriptor();
	EAttribute getFileResourceDescriptor_FileName();
	EAttribute getFileResourceDescriptor_Signature();
	EAttribute getFileResourceDescriptor_Type();
	EClass getExternalResourceCategory();
	EAttribute getExternalResourceCategory_Name();
	EReference getExternalResourceCategory_Categories();
	EReference getExternalResourceCategory_Descriptors();
	EClass getTerminal();
	EClass getSymbolicLinkResourceDescriptor();
	EReference getSymbolicLinkResourceDescriptor_Referred();
	EClass getObjectContainer();
	EReference getObjectContainer_Items();
	EClass getPreferenceContainer();
	EClass getPreferenceProperty();
	EClass getContributedItem();
	EReference getContributedItem_Contributor();
	EClass getContributorItem();
	EAttribute getContributorItem_ContributionID();
	EClass getExternalResourceRootCategory();
	EClass getBasicTreeFolder();
	EAttribute getBasicTreeFolder_Name();
	EClass getObjectFolder();
	EReference getObjectFolder_Items();
	EClass getFolderedObjectContainerDescriptor();
	EClass getAlarmSupervisor();
	EClass getAlarmClass();
	EClass getAlarmInstance();
	EClass getAlarmCollector();
	EClass getAlarmCategory();
	EClass getAlarm();
	EClass getAlarmOccurence();
	EClass getMyNetDevice();
	EAttribute getMyNetDevice_DeviceID();
	EAttribute getMyNetDevice_DeviceStatus();
	EClass getMyNetPreferences();
	EClass getReportEntry();
	EClass getReport();
	EClass getMyNetBasicDevice();
	EClass getExportedItem();
	EClass getExportItems();
	EClass getExportedResource();
	EEnum getItemStatus();
	EEnum getDCCConnector();
	EEnum getFileResourceType();
	EEnum getPreferencePropertyType();
	EEnum getScale();
	EEnum getAlarmInstanceState();
	EEnum getMyNetDeviceStatus();
	EEnum getReportEntryType();
	EDataType getImage();
	EDataType getIObjectContainerController();

	MyTrainFactory getMyTrainFactory();

	/**
	 * @generated
	 */
	interface Literals {
		EClass WARE_HOUSE = eINSTANCE.getWareHouse();
		EClass PRODUCT_ITEM = eINSTANCE.getProductItem();
		EClass WARE_HOUSE_SECTION = eINSTANCE.getWareHouseSection();
		EClass IDENTIFIABLE_ITEM = eINSTANCE.getIdentifiableItem();
		EAttribute IDENTIFIABLE_ITEM__ID = eINSTANCE.getIdentifiableItem_Id();
		EClass OBJECT_CONTAINER_DESCRIPTOR = eINSTANCE.getObjectContainerDescriptor();
		EClass OBJECT_REFERENCE_LIST = eINSTANCE.getObjectReferenceList();
		EClass SINGLE_OBJECT_CONTAINER_DESCRIPTOR = eINSTANCE.getSingleObjectContainerDescriptor();
		EClass MULTIPLE_OBJECT_CONTAINER_DESCRIPTOR = eINSTANCE.getMultipleObjectContainerDescriptor();
		EClass EXTERNAL_RESOURCE_DESCRIPTOR = eINSTANCE.getExternalResourceDescriptor();
		EClass INTERNET_RESOURCE_DESCRIPTOR = eINSTANCE.getInternetResourceDescriptor();
		EClass FILE_RESOURCE_DESCRIPTOR = eINSTANCE.getFileResourceDescriptor();
		EAttribute FILE_RESOURCE_DESCRIPTOR__FILE_NAME = eINSTANCE.getFileResourceDescriptor_FileName();
		EAttribute FILE_RESOURCE_DESCRIPTOR__SIGNATURE = eINSTANCE.getFileResourceDescriptor_Signature();
		EAttribute FILE_RESOURCE_DESCRIPTOR__TYPE = eINSTANCE.getFileResourceDescriptor_Type();
		EClass EXTERNAL_RESOURCE_CATEGORY = eINSTANCE.getExternalResourceCategory();
		EAttribute EXTERNAL_RESOURCE_CATEGORY__NAME = eINSTANCE.getExternalResourceCategory_Name();
		EReference EXTERNAL_RESOURCE_CATEGORY__CATEGORIES = eINSTANCE.getExternalResourceCategory_Categories();
		EReference EXTERNAL_RESOURCE_CATEGORY__DESCRIPTORS = eINSTANCE.getExternalResourceCategory_Descriptors();
		EClass TERMINAL = eINSTANCE.getTerminal();
		EClass SYMBOLIC_LINK_RESOURCE_DESCRIPTOR = eINSTANCE.getSymbolicLinkResourceDescriptor();
		EReference SYMBOLIC_LINK_RESOURCE_DESCRIPTOR__REFERRED = eINSTANCE.getSymbolicLinkResourceDescriptor_Referred();
		EClass OBJECT_CONTAINER = eINSTANCE.getObjectContainer();
		EReference OBJECT_CONTAINER__ITEMS = eINSTANCE.getObjectContainer_Items();
		EClass PREFERENCE_CONTAINER = eINSTANCE.getPreferenceContainer();
		EClass PREFERENCE_PROPERTY = eINSTANCE.getPreferenceProperty();
		EClass CONTRIBUTED_ITEM = eINSTANCE.getContributedItem();
		EReference CONTRIBUTED_ITEM__CONTRIBUTOR = eINSTANCE.getContributedItem_Contributor();
		EClass CONTRIBUTOR_ITEM = eINSTANCE.getContributorItem();
		EAttribute CONTRIBUTOR_ITEM__CONTRIBUTION_ID = eINSTANCE.getContributorItem_ContributionID();
		EClass EXTERNAL_RESOURCE_ROOT_CATEGORY = eINSTANCE.getExternalResourceRootCategory();
		EClass BASIC_TREE_FOLDER = eINSTANCE.getBasicTreeFolder();
		EAttribute BASIC_TREE_FOLDER__NAME = eINSTANCE.getBasicTreeFolder_Name();
		EClass OBJECT_FOLDER = eINSTANCE.getObjectFolder();
		EReference OBJECT_FOLDER__ITEMS = eINSTANCE.getObjectFolder_Items();
		EClass FOLDERED_OBJECT_CONTAINER_DESCRIPTOR = eINSTANCE.getFolderedObjectContainerDescriptor();
		EClass ALARM_SUPERVISOR = eINSTANCE.getAlarmSupervisor();
		EClass ALARM_CLASS = eINSTANCE.getAlarmClass();
		EClass ALARM_INSTANCE = eINSTANCE.getAlarmInstance();
		EClass ALARM_COLLECTOR = eINSTANCE.getAlarmCollector();
		EClass ALARM_CATEGORY = eINSTANCE.getAlarmCategory();
		EClass ALARM = eINSTANCE.getAlarm();
		EClass ALARM_OCCURENCE = eINSTANCE.getAlarmOccurence();
		EClass MY_NET_DEVICE = eINSTANCE.getMyNetDevice();
		EAttribute MY_NET_DEVICE__DEVICE_ID = eINSTANCE.getMyNetDevice_DeviceID();
		EAttribute MY_NET_DEVICE__DEVICE_STATUS = eINSTANCE.getMyNetDevice_DeviceStatus();
		EClass MY_NET_PREFERENCES = eINSTANCE.getMyNetPreferences();
		EClass REPORT_ENTRY = eINSTANCE.getReportEntry();
		EClass REPORT = eINSTANCE.getReport();
		EClass MY_NET_BASIC_DEVICE = eINSTANCE.getMyNetBasicDevice();
		EClass EXPORTED_ITEM = eINSTANCE.getExportedItem();
		EClass EXPORT_ITEMS = eINSTANCE.getExportItems();
		EClass EXPORTED_RESOURCE = eINSTANCE.getExportedResource();
		EEnum ITEM_STATUS = eINSTANCE.getItemStatus();
		EEnum DCC_CONNECTOR = eINSTANCE.getDCCConnector();
		EEnum FILE_RESOURCE_TYPE = eINSTANCE.getFileResourceType();
		EEnum PREFERENCE_PROPERTY_TYPE = eINSTANCE.getPreferencePropertyType();
		EEnum SCALE = eINSTANCE.getScale();
		EEnum ALARM_INSTANCE_STATE = eINSTANCE.getAlarmInstanceState();
		EEnum MY_NET_DEVICE_STATUS = eINSTANCE.getMyNetDeviceStatus();
		EEnum REPORT_ENTRY_TYPE = eINSTANCE.getReportEntryType();
		EDataType IMAGE = eINSTANCE.getImage();
		EDataType IOBJECT_CONTAINER_CONTROLLER = eINSTANCE.getIObjectContainerController();
	}

} //MyTrainPackage
