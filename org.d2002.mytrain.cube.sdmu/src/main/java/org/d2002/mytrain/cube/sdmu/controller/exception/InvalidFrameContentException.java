/*
 * Checked exception whose message describes a frame that could not be processed.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class InvalidFrameContentException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidFrameContentException(String message) {
		super(message);
	}
}
