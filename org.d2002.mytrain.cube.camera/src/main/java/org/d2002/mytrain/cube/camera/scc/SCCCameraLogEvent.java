/*
 * Carries a log message for the camera page's log view, plus a flag that tells the view to clear
 * first; the one-argument form leaves clear false, and the no-argument form sets it without a
 * message.
 */
package org.d2002.mytrain.cube.camera.scc;

import org.d2002.mytrain.core.manager.factory.EEvent;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;

public class SCCCameraLogEvent extends EEvent<SCCCamera, SCCCameraController> {
	
	private String message;
	private boolean clear;
	
	public SCCCameraLogEvent() {
		clear = true;
	}

	public SCCCameraLogEvent(String message) {
		this.message = message;
	}
	
	public SCCCameraLogEvent(String message, boolean autoClear) {
		this.clear = autoClear;
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
	
	public boolean shallClear() { return clear; }

}
