package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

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

	int SDMU__ID = 0;

	int SDMU__NAME = 1;

	int SDMU__ADDRESS = 2;

	int SDMU__WHEEL_DIAMETER = 3;

	int SDMU__CONNECTED = 4;

	int SDMU__FIRMWARE = 5;

	int SDMU__MILEAGE = 6;

	int SDMU__SPEED = 7;

	int SDMU__ACCELERATION = 8;

	int SDMU__ERROR_CODE = 9;

	int SDMU__SAMPLE_COUNT = 10;

	int SDMU_FEATURE_COUNT = 11;

	int SDMU2 = 1;

	int SDMU2__ID = 0;

	int SDMU2__DEVICE_ID = 1;

	int SDMU2__DEVICE_STATUS = 2;

	int SDMU2__NAME = 3;

	int SDMU2__ADDRESS = 4;

	int SDMU2__WHEEL_DIAMETER = 5;

	int SDMU2__CONNECTED = 6;

	int SDMU2__FIRMWARE = 7;

	int SDMU2__MILEAGE = 8;

	int SDMU2__SPEED = 9;

	int SDMU2__ACCELERATION = 10;

	int SDMU2__ERROR_CODE = 11;

	int SDMU2__SAMPLE_COUNT = 12;

	int SDMU2_FEATURE_COUNT = 13;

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
