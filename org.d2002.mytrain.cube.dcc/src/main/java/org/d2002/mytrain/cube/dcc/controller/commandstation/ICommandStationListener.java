/*
 * Callback given a command station after that station has changed.
 */
package org.d2002.mytrain.cube.dcc.controller.commandstation;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;

public interface ICommandStationListener {
	void notifyCommandStationChange(CommandStation cs);
}
