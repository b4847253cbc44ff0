/*
 * Supplies the command station folder container and builds controllers for the demo NMRA station
 * model. The container accepts any CommandStation, so stations of other kinds are listed in it,
 * while this factory creates controllers for CommandStationNMRA only.
 */
package org.d2002.mytrain.cube.dcc.factory;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.core.manager.model.objectcontainer2.FolderedObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerFactory;
import org.d2002.mytrain.core.model.MyTrain.ObjectFolder;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationNMRAController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wb.swt.ResourceManager;

/**
 * Container "CommandStation" (every kind of station) and the controller of the demonstration NMRA station.
 */
public class CommandStationFactory implements IObjectContainerFactory, IControllerFactory<CommandStationNMRA, CommandStationNMRAController> {

	@SuppressWarnings("unchecked")
	public List<Class<CommandStationNMRA>> getClassSupported() {
		// A raw Class array is needed to build the generic list, hence the suppressed unchecked
		// warning.
		return Arrays.asList(new Class[] {CommandStationNMRA.class});
	}

	@Override
	public CommandStationNMRAController createController(CommandStationNMRA model) throws Exception {
		return new CommandStationNMRAController(model);
	}

	@Override
	public List<IObjectContainerController> createObjectContainers() {
		// Container built with two identifiers, a French label and the station icon from this
		// bundle's resources.
		FolderedObjectContainerController oc = new FolderedObjectContainerController("cube/CommandStations", "CommandStation", "Centrales DCC",
				ResourceManager.getPluginImageDescriptor("org.d2002.mytrain.cube.dcc", "resources/ocimages/COMMANDSTATION32.PNG")) {
			public boolean acceptItem(ObjectFolder folder, EObject item) {
				// Type test only: the folder argument is not checked.
				return item instanceof CommandStation;
			}
		};
		return Arrays.asList(new IObjectContainerController[] {oc});
	}
}
