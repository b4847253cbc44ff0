/*
 * EMF model interface for a command station: a name, a status and the decoder on its programming
 * track.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;

public interface CommandStation extends IdentifiableItem {
	String getName();
	void setName(String value);
	CommandStationStatus getStatus();
	void setStatus(CommandStationStatus value);
	Decoder getDecoderOnProgrammingTrack();
	void setDecoderOnProgrammingTrack(Decoder value);
}
