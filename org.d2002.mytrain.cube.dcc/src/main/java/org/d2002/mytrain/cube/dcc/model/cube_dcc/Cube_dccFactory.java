/*
 * EMF factory interface that creates this package's model objects; eINSTANCE is initialised from
 * the implementation's init.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.eclipse.emf.ecore.EFactory;

public interface Cube_dccFactory extends EFactory {
	Cube_dccFactory eINSTANCE = org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.Cube_dccFactoryImpl.init();

	Decoder createDecoder();
	Folder createFolder();
	DecoderFunctionDescription createDecoderFunctionDescription();
	ConfigurationVariable createConfigurationVariable();
	CommandStationManagerProperties createCommandStationManagerProperties();
	Cube_dccPackage getCube_dccPackage();
}
