/*
 * Creates the objects and enum values of the cube_dcc model. init returns the factory already
 * registered under the package's namespace URI; it builds a new instance when none is registered
 * or when the lookup throws. create maps an EClass to its concrete implementation by classifier
 * ID. The string conversions turn the two enum data types to and from text, for example the
 * default literals named in the package.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.*;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class Cube_dccFactoryImpl extends EFactoryImpl implements Cube_dccFactory {
	public static Cube_dccFactory init() {
		try {
			Cube_dccFactory theCube_dccFactory = (Cube_dccFactory)EPackage.Registry.INSTANCE.getEFactory(Cube_dccPackage.eNS_URI);
			// A registered factory takes precedence, so callers get that instance rather than a
			// second copy.
			if (theCube_dccFactory != null) return theCube_dccFactory;
		}
		catch (Exception exception) {
			// A lookup failure is logged, not rethrown, and control falls through to build a fresh
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new Cube_dccFactoryImpl();
	}

	public Cube_dccFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only five concrete classes are listed. Any other classifier, such as the abstract
		// CommandStation or FolderItem, ends in IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case Cube_dccPackage.DECODER: return createDecoder();
			case Cube_dccPackage.FOLDER: return createFolder();
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION: return createDecoderFunctionDescription();
			case Cube_dccPackage.CONFIGURATION_VARIABLE: return createConfigurationVariable();
			case Cube_dccPackage.COMMAND_STATION_MANAGER_PROPERTIES: return createCommandStationManagerProperties();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case Cube_dccPackage.COMMAND_STATION_STATUS: {
				// The text is matched by the enum's own get lookup. A null result is turned into
				// an IllegalArgumentException naming both the rejected text and the data type.
				CommandStationStatus result = CommandStationStatus.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case Cube_dccPackage.DCC_DIRECTION: {
				DccDirection result = DccDirection.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case Cube_dccPackage.COMMAND_STATION_STATUS:
			case Cube_dccPackage.DCC_DIRECTION:
				// Both enums convert the same way: null stays null, and any other value becomes
				// its toString form.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Decoder createDecoder() {
		// The returned object carries only its field defaults; nothing is set here.
		DecoderImpl decoder = new DecoderImpl();
		return decoder;
	}

	public Folder createFolder() {
		FolderImpl folder = new FolderImpl();
		return folder;
	}

	public DecoderFunctionDescription createDecoderFunctionDescription() {
		DecoderFunctionDescriptionImpl decoderFunctionDescription = new DecoderFunctionDescriptionImpl();
		return decoderFunctionDescription;
	}

	public ConfigurationVariable createConfigurationVariable() {
		ConfigurationVariableImpl configurationVariable = new ConfigurationVariableImpl();
		return configurationVariable;
	}

	public CommandStationManagerProperties createCommandStationManagerProperties() {
		CommandStationManagerPropertiesImpl commandStationManagerProperties = new CommandStationManagerPropertiesImpl();
		return commandStationManagerProperties;
	}

	public Cube_dccPackage getCube_dccPackage() {
		// The cast expects the package bound to this factory to be the cube_dcc package.
		return (Cube_dccPackage)getEPackage();
	}
}
