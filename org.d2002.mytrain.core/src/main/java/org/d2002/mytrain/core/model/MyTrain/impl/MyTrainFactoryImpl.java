package org.d2002.mytrain.core.model.MyTrain.impl;

import biz.source_code.base64Coder.Base64Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;

import org.d2002.mytrain.core.Activator;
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
import org.d2002.mytrain.core.model.MyTrain.DCCConnector;
import org.d2002.mytrain.core.model.MyTrain.ExportItems;
import org.d2002.mytrain.core.model.MyTrain.ExportedItem;
import org.d2002.mytrain.core.model.MyTrain.ExportedResource;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;

/**
 *
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class MyTrainFactoryImpl extends EFactoryImpl implements MyTrainFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * @generated_NOT
	 * <!-- end-user-doc -->
	 */
	public static MyTrainFactory init() {
		try {
			MyTrainFactory theMyTrainFactory = (MyTrainFactory)EPackage.Registry.INSTANCE.getEFactory(MyTrainPackage.eNS_URI);
			if (theMyTrainFactory != null) {
				return theMyTrainFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MyTrainFactoryImpl();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case MyTrainPackage.WARE_HOUSE: return createWareHouse();
			case MyTrainPackage.PRODUCT_ITEM: return createProductItem();
			case MyTrainPackage.WARE_HOUSE_SECTION: return createWareHouseSection();
			case MyTrainPackage.IDENTIFIABLE_ITEM: return createIdentifiableItem();
			case MyTrainPackage.OBJECT_CONTAINER_DESCRIPTOR: return createObjectContainerDescriptor();
			case MyTrainPackage.OBJECT_REFERENCE_LIST: return createObjectReferenceList();
			case MyTrainPackage.SINGLE_OBJECT_CONTAINER_DESCRIPTOR: return createSingleObjectContainerDescriptor();
			case MyTrainPackage.MULTIPLE_OBJECT_CONTAINER_DESCRIPTOR: return createMultipleObjectContainerDescriptor();
			case MyTrainPackage.INTERNET_RESOURCE_DESCRIPTOR: return createInternetResourceDescriptor();
			case MyTrainPackage.FILE_RESOURCE_DESCRIPTOR: return createFileResourceDescriptor();
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY: return createExternalResourceCategory();
			case MyTrainPackage.TERMINAL: return createTerminal();
			case MyTrainPackage.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR: return createSymbolicLinkResourceDescriptor();
			case MyTrainPackage.OBJECT_CONTAINER: return createObjectContainer();
			case MyTrainPackage.PREFERENCE_CONTAINER: return createPreferenceContainer();
			case MyTrainPackage.PREFERENCE_PROPERTY: return createPreferenceProperty();
			case MyTrainPackage.EXTERNAL_RESOURCE_ROOT_CATEGORY: return createExternalResourceRootCategory();
			case MyTrainPackage.BASIC_TREE_FOLDER: return createBasicTreeFolder();
			case MyTrainPackage.OBJECT_FOLDER: return createObjectFolder();
			case MyTrainPackage.FOLDERED_OBJECT_CONTAINER_DESCRIPTOR: return createFolderedObjectContainerDescriptor();
			case MyTrainPackage.ALARM_SUPERVISOR: return createAlarmSupervisor();
			case MyTrainPackage.ALARM_CLASS: return createAlarmClass();
			case MyTrainPackage.ALARM_INSTANCE: return createAlarmInstance();
			case MyTrainPackage.ALARM_COLLECTOR: return createAlarmCollector();
			case MyTrainPackage.ALARM_CATEGORY: return createAlarmCategory();
			case MyTrainPackage.ALARM: return createAlarm();
			case MyTrainPackage.ALARM_OCCURENCE: return createAlarmOccurence();
			case MyTrainPackage.MY_NET_DEVICE: return createMyNetDevice();
			case MyTrainPackage.MY_NET_PREFERENCES: return createMyNetPreferences();
			case MyTrainPackage.REPORT_ENTRY: return createReportEntry();
			case MyTrainPackage.REPORT: return createReport();
			case MyTrainPackage.MY_NET_BASIC_DEVICE: return createMyNetBasicDevice();
			case MyTrainPackage.EXPORTED_ITEM: return createExportedItem();
			case MyTrainPackage.EXPORT_ITEMS: return createExportItems();
			case MyTrainPackage.EXPORTED_RESOURCE: return createExportedResource();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case MyTrainPackage.ITEM_STATUS:
				return createItemStatusFromString(eDataType, initialValue);
			case MyTrainPackage.DCC_CONNECTOR:
				return createDCCConnectorFromString(eDataType, initialValue);
			case MyTrainPackage.FILE_RESOURCE_TYPE:
				return createFileResourceTypeFromString(eDataType, initialValue);
			case MyTrainPackage.PREFERENCE_PROPERTY_TYPE:
				return createPreferencePropertyTypeFromString(eDataType, initialValue);
			case MyTrainPackage.SCALE:
				return createScaleFromString(eDataType, initialValue);
			case MyTrainPackage.ALARM_INSTANCE_STATE:
				return createAlarmInstanceStateFromString(eDataType, initialValue);
			case MyTrainPackage.MY_NET_DEVICE_STATUS:
				return createMyNetDeviceStatusFromString(eDataType, initialValue);
			case MyTrainPackage.REPORT_ENTRY_TYPE:
				return createReportEntryTypeFromString(eDataType, initialValue);
			case MyTrainPackage.IMAGE:
				return createImageFromString(eDataType, initialValue);
			case MyTrainPackage.IOBJECT_CONTAINER_CONTROLLER:
				return createIObjectContainerControllerFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case MyTrainPackage.ITEM_STATUS:
				return convertItemStatusToString(eDataType, instanceValue);
			case MyTrainPackage.DCC_CONNECTOR:
				return convertDCCConnectorToString(eDataType, instanceValue);
			case MyTrainPackage.FILE_RESOURCE_TYPE:
				return convertFileResourceTypeToString(eDataType, instanceValue);
			case MyTrainPackage.PREFERENCE_PROPERTY_TYPE:
				return convertPreferencePropertyTypeToString(eDataType, instanceValue);
			case MyTrainPackage.SCALE:
				return convertScaleToString(eDataType, instanceValue);
			case MyTrainPackage.ALARM_INSTANCE_STATE:
				return convertAlarmInstanceStateToString(eDataType, instanceValue);
			case MyTrainPackage.MY_NET_DEVICE_STATUS:
				return convertMyNetDeviceStatusToString(eDataType, instanceValue);
			case MyTrainPackage.REPORT_ENTRY_TYPE:
				return convertReportEntryTypeToString(eDataType, instanceValue);
			case MyTrainPackage.IMAGE:
				return convertImageToString(eDataType, instanceValue);
			case MyTrainPackage.IOBJECT_CONTAINER_CONTROLLER:
				return convertIObjectContainerControllerToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WareHouse createWareHouse() {
		WareHouseImpl wareHouse = new WareHouseImpl();
		return wareHouse;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProductItem createProductItem() {
		ProductItemImpl productItem = new ProductItemImpl();
		return productItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WareHouseSection createWareHouseSection() {
		WareHouseSectionImpl wareHouseSection = new WareHouseSectionImpl();
		return wareHouseSection;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IdentifiableItem createIdentifiableItem() {
		IdentifiableItemImpl identifiableItem = new IdentifiableItemImpl();
		return identifiableItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ObjectContainerDescriptor createObjectContainerDescriptor() {
		ObjectContainerDescriptorImpl objectContainerDescriptor = new ObjectContainerDescriptorImpl();
		return objectContainerDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ObjectReferenceList createObjectReferenceList() {
		ObjectReferenceListImpl objectReferenceList = new ObjectReferenceListImpl();
		return objectReferenceList;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SingleObjectContainerDescriptor createSingleObjectContainerDescriptor() {
		SingleObjectContainerDescriptorImpl singleObjectContainerDescriptor = new SingleObjectContainerDescriptorImpl();
		return singleObjectContainerDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MultipleObjectContainerDescriptor createMultipleObjectContainerDescriptor() {
		MultipleObjectContainerDescriptorImpl multipleObjectContainerDescriptor = new MultipleObjectContainerDescriptorImpl();
		return multipleObjectContainerDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InternetResourceDescriptor createInternetResourceDescriptor() {
		InternetResourceDescriptorImpl internetResourceDescriptor = new InternetResourceDescriptorImpl();
		return internetResourceDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FileResourceDescriptor createFileResourceDescriptor() {
		FileResourceDescriptorImpl fileResourceDescriptor = new FileResourceDescriptorImpl();
		return fileResourceDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalResourceCategory createExternalResourceCategory() {
		ExternalResourceCategoryImpl externalResourceCategory = new ExternalResourceCategoryImpl();
		return externalResourceCategory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Terminal createTerminal() {
		TerminalImpl terminal = new TerminalImpl();
		return terminal;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SymbolicLinkResourceDescriptor createSymbolicLinkResourceDescriptor() {
		SymbolicLinkResourceDescriptorImpl symbolicLinkResourceDescriptor = new SymbolicLinkResourceDescriptorImpl();
		return symbolicLinkResourceDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ObjectContainer createObjectContainer() {
		ObjectContainerImpl objectContainer = new ObjectContainerImpl();
		return objectContainer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PreferenceContainer createPreferenceContainer() {
		PreferenceContainerImpl preferenceContainer = new PreferenceContainerImpl();
		return preferenceContainer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PreferenceProperty createPreferenceProperty() {
		PreferencePropertyImpl preferenceProperty = new PreferencePropertyImpl();
		return preferenceProperty;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalResourceRootCategory createExternalResourceRootCategory() {
		ExternalResourceRootCategoryImpl externalResourceRootCategory = new ExternalResourceRootCategoryImpl();
		return externalResourceRootCategory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BasicTreeFolder createBasicTreeFolder() {
		BasicTreeFolderImpl basicTreeFolder = new BasicTreeFolderImpl();
		return basicTreeFolder;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ObjectFolder createObjectFolder() {
		ObjectFolderImpl objectFolder = new ObjectFolderImpl();
		return objectFolder;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FolderedObjectContainerDescriptor createFolderedObjectContainerDescriptor() {
		FolderedObjectContainerDescriptorImpl folderedObjectContainerDescriptor = new FolderedObjectContainerDescriptorImpl();
		return folderedObjectContainerDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AlarmSupervisor createAlarmSupervisor() {
		AlarmSupervisorImpl alarmSupervisor = new AlarmSupervisorImpl();
		return alarmSupervisor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AlarmClass createAlarmClass() {
		AlarmClassImpl alarmClass = new AlarmClassImpl();
		return alarmClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AlarmInstance createAlarmInstance() {
		AlarmInstanceImpl alarmInstance = new AlarmInstanceImpl();
		return alarmInstance;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AlarmCollector createAlarmCollector() {
		AlarmCollectorImpl alarmCollector = new AlarmCollectorImpl();
		return alarmCollector;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AlarmCategory createAlarmCategory() {
		AlarmCategoryImpl alarmCategory = new AlarmCategoryImpl();
		return alarmCategory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Alarm createAlarm() {
		AlarmImpl alarm = new AlarmImpl();
		return alarm;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AlarmOccurence createAlarmOccurence() {
		AlarmOccurenceImpl alarmOccurence = new AlarmOccurenceImpl();
		return alarmOccurence;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MyNetDevice createMyNetDevice() {
		MyNetDeviceImpl myNetDevice = new MyNetDeviceImpl();
		return myNetDevice;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MyNetPreferences createMyNetPreferences() {
		MyNetPreferencesImpl myNetPreferences = new MyNetPreferencesImpl();
		return myNetPreferences;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReportEntry createReportEntry() {
		ReportEntryImpl reportEntry = new ReportEntryImpl();
		return reportEntry;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Report createReport() {
		ReportImpl report = new ReportImpl();
		return report;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MyNetBasicDevice createMyNetBasicDevice() {
		MyNetBasicDeviceImpl myNetBasicDevice = new MyNetBasicDeviceImpl();
		return myNetBasicDevice;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExportedItem createExportedItem() {
		ExportedItemImpl exportedItem = new ExportedItemImpl();
		return exportedItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExportItems createExportItems() {
		ExportItemsImpl exportItems = new ExportItemsImpl();
		return exportItems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExportedResource createExportedResource() {
		ExportedResourceImpl exportedResource = new ExportedResourceImpl();
		return exportedResource;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ItemStatus createItemStatusFromString(EDataType eDataType,
			String initialValue) {
		ItemStatus result = ItemStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertItemStatusToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DCCConnector createDCCConnectorFromString(EDataType eDataType,
			String initialValue) {
		DCCConnector result = DCCConnector.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '"
				+ initialValue + "' is not a valid enumerator of '"
				+ eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDCCConnectorToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FileResourceType createFileResourceTypeFromString(EDataType eDataType,
			String initialValue) {
		FileResourceType result = FileResourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertFileResourceTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PreferencePropertyType createPreferencePropertyTypeFromString(EDataType eDataType,
			String initialValue) {
		PreferencePropertyType result = PreferencePropertyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPreferencePropertyTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Scale createScaleFromString(EDataType eDataType, String initialValue) {
		Scale result = Scale.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '"
				+ initialValue + "' is not a valid enumerator of '"
				+ eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertScaleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AlarmInstanceState createAlarmInstanceStateFromString(EDataType eDataType,
			String initialValue) {
		AlarmInstanceState result = AlarmInstanceState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertAlarmInstanceStateToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MyNetDeviceStatus createMyNetDeviceStatusFromString(EDataType eDataType,
			String initialValue) {
		MyNetDeviceStatus result = MyNetDeviceStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMyNetDeviceStatusToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReportEntryType createReportEntryTypeFromString(EDataType eDataType,
			String initialValue) {
		ReportEntryType result = ReportEntryType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertReportEntryTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public URL createURLFromString(EDataType eDataType, String initialValue) {
		if(initialValue==null || initialValue.length()==0) return null;
		try {
			return new URL(initialValue);
		} catch (Exception e) {
			Activator.logger.error(e);
			return null;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public String convertURLToString(EDataType eDataType, Object instanceValue) {
		URL url = (URL) instanceValue;
		if(url==null) {
			return "";
		}
		return url.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public Image createImageFromString(EDataType eDataType, String initialValue) {
		ByteArrayInputStream in = new ByteArrayInputStream(Base64Coder.decode(initialValue));
		ImageLoader loader = new ImageLoader();
		return ImageDescriptor.createFromImageData(loader.load(in)[0]).createImage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public String convertImageToString(EDataType eDataType, Object instanceValue) {
		Image imageData = (Image) instanceValue;
		ImageLoader loader = new ImageLoader();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		loader.data = new ImageData[] { ImageDescriptor.createFromImage(imageData).getImageData()};
		loader.save(out, SWT.IMAGE_BMP);
		return new String(Base64Coder.encode(out.toByteArray()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public IObjectContainerController createIObjectContainerControllerFromString(EDataType eDataType, String initialValue) {
		return (IObjectContainerController) super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public String convertIObjectContainerControllerToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MyTrainPackage getMyTrainPackage() {
		return (MyTrainPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Deprecated
	public static MyTrainPackage getPackage() {
		return MyTrainPackage.eINSTANCE;
	}

} //MyTrainFactoryImpl
