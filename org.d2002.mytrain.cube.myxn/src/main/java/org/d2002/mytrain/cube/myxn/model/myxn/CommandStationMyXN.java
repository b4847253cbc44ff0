/*
 * Model interface for a MyXN station. It is a DCC command station that is also a MyNet device, and
 * it adds XpressNet status, connection flag and description properties.
 */
package org.d2002.mytrain.cube.myxn.model.myxn;

import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;

public interface CommandStationMyXN extends CommandStation, MyNetDevice {
	CommandStationStatus getXnStatus();
	void setXnStatus(CommandStationStatus value);
	boolean isXnConnected();
	void setXnConnected(boolean value);
	String getXnDescription();
	void setXnDescription(String value);
}
