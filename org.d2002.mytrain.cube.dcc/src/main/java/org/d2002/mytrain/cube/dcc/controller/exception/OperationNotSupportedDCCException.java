/*
 * Thrown by station controllers for unsupported operations, such as addressed CV reads or
 * accessories on the demo station.
 */
package org.d2002.mytrain.cube.dcc.controller.exception;

import org.d2002.messagemanager.messages.MessageException;

public class OperationNotSupportedDCCException extends MessageException {
	private static final long serialVersionUID = 1L;

	public OperationNotSupportedDCCException() {
		super("Op\u00e9ration non support\u00e9e");
	}
}
