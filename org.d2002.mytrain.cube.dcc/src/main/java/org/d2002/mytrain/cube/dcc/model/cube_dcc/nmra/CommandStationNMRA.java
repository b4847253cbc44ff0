/*
 * Declares a command station model type that adds an integer delay property.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;

public interface CommandStationNMRA extends CommandStation {
	int getDelay();
	void setDelay(int value);
}
