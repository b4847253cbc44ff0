/*
 * EMF package interface for the myxn model. It declares the namespace constants, the package
 * singleton, the integer feature IDs and the typed accessors for the CommandStationMyXN class and
 * its three own attributes.
 */
package org.d2002.mytrain.cube.myxn.model.myxn;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface MyXNPackage extends EPackage {
	String eNAME = "myxn";
	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/MYXN";
	String eNS_PREFIX = "myxn";
	MyXNPackage eINSTANCE = org.d2002.mytrain.cube.myxn.model.myxn.impl.MyXNPackageImpl.init();

	int COMMAND_STATION_MY_XN = 0;
	/**
	 * Inherited features keep the CommandStation IDs, so an ID names the same feature in both
	 * classes.
	 */
	int COMMAND_STATION_MY_XN__ID = Cube_dccPackage.COMMAND_STATION__ID;
	int COMMAND_STATION_MY_XN__NAME = Cube_dccPackage.COMMAND_STATION__NAME;
	int COMMAND_STATION_MY_XN__STATUS = Cube_dccPackage.COMMAND_STATION__STATUS;
	int COMMAND_STATION_MY_XN__DECODER_ON_PROGRAMMING_TRACK = Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK;
	/**
	 * New feature IDs continue after the inherited CommandStation features. The two MyNet device
	 * features come first, then the three XpressNet ones. With N inherited features the IDs run
	 * from N to N+4 and the count is N+5.
	 */
	int COMMAND_STATION_MY_XN__DEVICE_ID = Cube_dccPackage.COMMAND_STATION_FEATURE_COUNT + 0;
	int COMMAND_STATION_MY_XN__DEVICE_STATUS = Cube_dccPackage.COMMAND_STATION_FEATURE_COUNT + 1;
	int COMMAND_STATION_MY_XN__XN_STATUS = Cube_dccPackage.COMMAND_STATION_FEATURE_COUNT + 2;
	int COMMAND_STATION_MY_XN__XN_CONNECTED = Cube_dccPackage.COMMAND_STATION_FEATURE_COUNT + 3;
	int COMMAND_STATION_MY_XN__XN_DESCRIPTION = Cube_dccPackage.COMMAND_STATION_FEATURE_COUNT + 4;
	int COMMAND_STATION_MY_XN_FEATURE_COUNT = Cube_dccPackage.COMMAND_STATION_FEATURE_COUNT + 5;

	EClass getCommandStationMyXN();
	EAttribute getCommandStationMyXN_XnStatus();
	EAttribute getCommandStationMyXN_XnConnected();
	EAttribute getCommandStationMyXN_XnDescription();
	MyXNFactory getMyXNFactory();

	/**
	 * These constants are read from eINSTANCE when Literals is first used, so touching any of them
	 * requires the package to be built.
	 */
	interface Literals {
		EClass COMMAND_STATION_MY_XN = eINSTANCE.getCommandStationMyXN();
		EAttribute COMMAND_STATION_MY_XN__XN_STATUS = eINSTANCE.getCommandStationMyXN_XnStatus();
		EAttribute COMMAND_STATION_MY_XN__XN_CONNECTED = eINSTANCE.getCommandStationMyXN_XnConnected();
		EAttribute COMMAND_STATION_MY_XN__XN_DESCRIPTION = eINSTANCE.getCommandStationMyXN_XnDescription();
	}
}
