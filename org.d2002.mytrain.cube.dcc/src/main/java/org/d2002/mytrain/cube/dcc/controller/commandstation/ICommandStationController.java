/*
 * Controller of a command station model; adds nothing to the generic controller contract.
 */
package org.d2002.mytrain.cube.dcc.controller.commandstation;

import org.d2002.mytrain.core.manager.factory.IController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;

public interface ICommandStationController<M extends CommandStation> extends IController<M> {
}
