package org.d2002.mytrain.core.model.MyTrain;

import org.d2002.mytrain.core.model.MyTrain.impl.MyTrainFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage
 * @generated
 */
public interface MyTrainFactory extends EFactory {
	MyTrainFactory eINSTANCE = MyTrainFactoryImpl.init();

	WareHouse createWareHouse();
	ProductItem createProductItem();
	WareHouseSection createWareHouseSection();
	IdentifiableItem createIdentifiableItem();
	ObjectContainerDescriptor createObjectContainerDescriptor();
	ObjectReferenceList createObjectReferenceList();
	SingleObjectContainerDescriptor createSingleObjectContainerDescriptor();
	MultipleObjectContainerDescriptor createMultipleObjectContainerDescriptor();
	InternetResourceDescriptor createInternetResourceDescriptor();
	FileResourceDescriptor createFileResourceDescriptor();
	ExternalResourceCategory createExternalResourceCategory();
	Terminal createTerminal();
	SymbolicLinkResourceDescriptor createSymbolicLinkResourceDescriptor();
	ObjectContainer createObjectContainer();
	PreferenceContainer createPreferenceContainer();
	PreferenceProperty createPreferenceProperty();
	ExternalResourceRootCategory createExternalResourceRootCategory();
	BasicTreeFolder createBasicTreeFolder();
	ObjectFolder createObjectFolder();
	FolderedObjectContainerDescriptor createFolderedObjectContainerDescriptor();
	AlarmSupervisor createAlarmSupervisor();
	AlarmClass createAlarmClass();
	AlarmInstance createAlarmInstance();
	AlarmCollector createAlarmCollector();
	AlarmCategory createAlarmCategory();
	Alarm createAlarm();
	AlarmOccurence createAlarmOccurence();
	MyNetDevice createMyNetDevice();
	MyNetPreferences createMyNetPreferences();
	ReportEntry createReportEntry();
	Report createReport();
	MyNetBasicDevice createMyNetBasicDevice();
	ExportedItem createExportedItem();
	ExportItems createExportItems();
	ExportedResource createExportedResource();

	MyTrainPackage getMyTrainPackage();

} //MyTrainFactory
