/*
 * Base of the two transports. It holds the controller that receives the data, declares open, close
 * and the two reset commands, and gives subclasses lineReceived and connectionLost. Subclasses
 * call these two methods from their own threads or callbacks to pass lines and failures up to the
 * controller.
 */
package org.d2002.mytrain.cube.sdmu.controller.connector;

import org.d2002.mytrain.cube.sdmu.controller.ISdmuController;
import org.d2002.mytrain.cube.sdmu.controller.exception.ConnectionLostException;
import org.d2002.mytrain.cube.sdmu.controller.exception.InvalidFrameContentException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Link to one SDMU: hands each received line to the controller and sends the reset commands.
 */
public abstract class AbstractSDMUConnector {

	protected final ISdmuController<?> controller;

	protected AbstractSDMUConnector(ISdmuController<?> controller) {
		this.controller = controller;
	}

	public abstract void open(IProgressMonitor monitor) throws Exception;

	public abstract void close(IProgressMonitor monitor) throws Exception;

	public abstract void resetError() throws Exception;

	public abstract void resetDistance();

	/**
	 * A RuntimeException thrown while a line is processed is turned into an
	 * InvalidFrameContentException for the controller, so one bad line does not stop the caller's
	 * reading loop.
	 */
	protected void lineReceived(String line) {
		try {
			controller.processMessage(line);
		}
		catch (RuntimeException e) {
			controller.processException(new InvalidFrameContentException(e.toString()));
		}
	}

	/**
	 * The cause may be null; the MyNet connector passes null when it is told of a loss.
	 */
	protected void connectionLost(Throwable cause) {
		controller.processException(new ConnectionLostException(cause));
	}
}
