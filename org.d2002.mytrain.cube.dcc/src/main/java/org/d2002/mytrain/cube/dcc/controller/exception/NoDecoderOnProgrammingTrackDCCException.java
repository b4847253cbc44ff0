/*
 * Message exception with a fixed French text saying no decoder is on the programming track.
 */
package org.d2002.mytrain.cube.dcc.controller.exception;

import org.d2002.messagemanager.messages.MessageException;

public class NoDecoderOnProgrammingTrackDCCException extends MessageException {
	private static final long serialVersionUID = 1L;

	public NoDecoderOnProgrammingTrackDCCException() {
		super("Pas de d\u00e9codeur sur la voie de service");
	}
}
