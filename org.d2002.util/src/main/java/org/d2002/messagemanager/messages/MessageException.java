/*
 * Checked exception for message handling, built from either a text or a cause.
 */
package org.d2002.messagemanager.messages;

public class MessageException extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageException(String message) {
		super(message);
	}

	public MessageException(Throwable cause) {
		super(cause);
	}
}
