package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl.SdmuPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * @model kind="package"
 * @generated
 */
public interface SdmuPackage extends EPackage {
	String eNAME = "Sdmu";

	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/SDMU";

	String eNS_PREFIX = "sdmu";

	SdmuPackage eINSTANCE = SdmuPackageImpl.init();

	int SDMU = 0;

	int SDMU__ID = MyTrainPackage.IDENTIFIABLE_ITEM__ID;

	int SDMU__NAME = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 0;

	int SDMU__ADDRESS = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 1;

	int SDMU__WHEEL_DIAMETER = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 2;

	int SDMU__CONNECTED = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 3;

	int SDMU__FIRMWARE = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 4;

	int SDMU__MILEAGE = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 5;

	int SDMU__SPEED = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 6;

	int SDMU__ACCELERATION = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 7;

	int SDMU__ERROR_CODE = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 8;

	int SDMU__SAMPLE_COUNT = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 9;

	int SDMU_FEATURE_COUNT = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 10;

	int SDMU2 = 1;

	int SDMU2__ID = MyTrainPackage.MY_NET_DEVICE__ID;

	int SDMU2__DEVICE_ID = MyTrainPackage.MY_NET_DEVICE__DEVICE_ID;

	int SDMU2__DEVICE_STATUS = MyTrainPackage.MY_NET_DEVICE__DEVICE_STATUS;

	int SDMU2__NAME = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 0;

	int SDMU2__ADDRESS = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 1;

	int SDMU2__WHEEL_DIAMETER = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 2;

	int SDMU2__CONNECTED = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 3;

	int SDMU2__FIRMWARE = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 4;

	int SDMU2__MILEAGE = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 5;

	int SDMU2__SPEED = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 6;

	int SDMU2__ACCELERATION = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 7;

	int SDMU2__ERROR_CODE = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 8;

	int SDMU2__SAMPLE_COUNT = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 9;

	int SDMU2_FEATURE_COUNT = MyTrainPackage.MY_NET_DEVICE_FEATURE_COUNT + 10;

	EClass getSdmu();

	EAttribute getSdmu_Name();

	EAttribute getSdmu_Address();

	EAttribute getSdmu_WheelDiameter();

	EAttribute getSdmu_Connected();

	EAttribute getSdmu_Firmware();

	EAttribute getSdmu_Mileage();

	EAttribute getSdmu_Speed();

	EAttribute getSdmu_Acceleration();

	EAttribute getSdmu_ErrorCode();

	EAttribute getSdmu_SampleCount();

	EClass getSdmu2();

	SdmuFactory getSdmuFactory();

	interface Literals {
		EClass SDMU = eINSTANCE.getSdmu();

		EAttribute SDMU__NAME = eINSTANCE.getSdmu_Name();

		EAttribute SDMU__ADDRESS = eINSTANCE.getSdmu_Address();

		EAttribute SDMU__WHEEL_DIAMETER = eINSTANCE.getSdmu_WheelDiameter();

		EAttribute SDMU__CONNECTED = eINSTANCE.getSdmu_Connected();

		EAttribute SDMU__FIRMWARE = eINSTANCE.getSdmu_Firmware();

		EAttribute SDMU__MILEAGE = eINSTANCE.getSdmu_Mileage();

		EAttribute SDMU__SPEED = eINSTANCE.getSdmu_Speed();

		EAttribute SDMU__ACCELERATION = eINSTANCE.getSdmu_Acceleration();

		EAttribute SDMU__ERROR_CODE = eINSTANCE.getSdmu_ErrorCode();

		EAttribute SDMU__SAMPLE_COUNT = eINSTANCE.getSdmu_SampleCount();

		EClass SDMU2 = eINSTANCE.getSdmu2();

	}

} // SdmuPackage
