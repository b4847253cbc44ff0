/*
 * EMF model interface holding the active command station and the last decoder used.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;

public interface CommandStationManagerProperties extends IdentifiableItem {
	CommandStation getActiveCommandStation();
	void setActiveCommandStation(CommandStation value);
	Decoder getLastUsedDecoder();
	void setLastUsedDecoder(Decoder value);
}
