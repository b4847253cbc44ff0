/*
 * Checked exception with a fixed message saying the SDMU is already connected.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class AlreadyConnectedException extends Exception {

	private static final long serialVersionUID = 1L;

	public AlreadyConnectedException() {
		super("SDMU déjà connecté");
	}
}
