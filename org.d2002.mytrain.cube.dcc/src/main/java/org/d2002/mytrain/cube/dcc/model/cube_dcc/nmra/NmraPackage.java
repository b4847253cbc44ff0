/*
 * Declares the EMF package metadata for the NMRA command station: its name, namespace URI and
 * prefix, the integer feature IDs that eGet and eSet switch on, and accessors for the class and
 * its delay attribute. Reading eINSTANCE runs NmraPackageImpl.init, and the Literals constants are
 * fetched through it.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface NmraPackage extends EPackage {
	String eNAME = "nmra";
	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/DCC/NMRA";
	String eNS_PREFIX = "nmra";
	NmraPackage eINSTANCE = org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl.NmraPackageImpl.init();

	int COMMAND_STATION_NMRA = 0;
	int COMMAND_STATION_NMRA__ID = Cube_dccPackage.COMMAND_STATION__ID;
	int COMMAND_STATION_NMRA__NAME = Cube_dccPackage.COMMAND_STATION__NAME;
	int COMMAND_STATION_NMRA__STATUS = Cube_dccPackage.COMMAND_STATION__STATUS;
	int COMMAND_STATION_NMRA__DECODER_ON_PROGRAMMING_TRACK = Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK;
	/**
	 * Inherited features keep the parent's IDs, so delay takes the first free slot. With a parent
	 * feature count of N, delay is N and the count below is N + 1.
	 */
	int COMMAND_STATION_NMRA__DELAY = Cube_dccPackage.COMMAND_STATION_FEATURE_COUNT + 0;
	int COMMAND_STATION_NMRA_FEATURE_COUNT = Cube_dccPackage.COMMAND_STATION_FEATURE_COUNT + 1;

	EClass getCommandStationNMRA();
	EAttribute getCommandStationNMRA_Delay();
	NmraFactory getNmraFactory();

	interface Literals {
		EClass COMMAND_STATION_NMRA = eINSTANCE.getCommandStationNMRA();
		EAttribute COMMAND_STATION_NMRA__DELAY = eINSTANCE.getCommandStationNMRA_Delay();
	}
}
