/*
 * Factory interface whose shared instance comes from NmraFactoryImpl.init and which creates NMRA
 * command station objects.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra;

import org.eclipse.emf.ecore.EFactory;

public interface NmraFactory extends EFactory {
	NmraFactory eINSTANCE = org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl.NmraFactoryImpl.init();

	CommandStationNMRA createCommandStationNMRA();
	NmraPackage getNmraPackage();
}
