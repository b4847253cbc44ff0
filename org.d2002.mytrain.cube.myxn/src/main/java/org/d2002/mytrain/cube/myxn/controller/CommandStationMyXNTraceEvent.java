package org.d2002.mytrain.cube.myxn.controller;

import org.d2002.mytrain.core.manager.factory.EEvent;
import org.d2002.mytrain.cube.myxn.model.myxn.CommandStationMyXN;

/**
 * One trace line of the MyXN controller (command sent, reply received, connection event).
 */
public class CommandStationMyXNTraceEvent extends EEvent<CommandStationMyXN, CommandStationMyXNController> {

	private String message;

	public CommandStationMyXNTraceEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
