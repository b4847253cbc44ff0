/*
 * Message exception with a fixed French text saying a configuration variable is not supported.
 */
package org.d2002.mytrain.cube.dcc.controller.exception;

import org.d2002.messagemanager.messages.MessageException;

public class CVNotSupportedDCCException extends MessageException {
	private static final long serialVersionUID = 1L;

	public CVNotSupportedDCCException() {
		super("CV non support\u00e9e");
	}
}
