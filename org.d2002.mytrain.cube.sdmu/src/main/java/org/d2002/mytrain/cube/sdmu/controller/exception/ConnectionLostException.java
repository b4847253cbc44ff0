/*
 * Checked exception for a lost SDMU link; the second constructor keeps the underlying cause.
 */
package org.d2002.mytrain.cube.sdmu.controller.exception;

public class ConnectionLostException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConnectionLostException() {
		super("Connexion SDMU perdue");
	}

	public ConnectionLostException(Throwable cause) {
		super("Connexion SDMU perdue", cause);
	}
}
