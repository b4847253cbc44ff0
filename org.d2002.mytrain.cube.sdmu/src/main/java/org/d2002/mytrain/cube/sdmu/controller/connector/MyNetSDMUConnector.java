/*
 * Connector for a MyNet SDMU. open waits for the MyNet manager to be initialised, takes the device
 * handler, and wakes the module if it is not yet connected. Incoming application messages are
 * joined into one line and handed to the controller. The resets go out as application messages
 * through the handler. The open flag decides whether Sdmu2Controller forwards callbacks at all.
 */
package org.d2002.mytrain.cube.sdmu.controller.connector;

import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.d2002.mytrain.core.mynet.MyNetDeviceHandler;
import org.d2002.mytrain.core.mynet.MyNetManager;
import org.d2002.mytrain.cube.sdmu.controller.ISdmuController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu2;
import org.d2002.util.misc.Misc;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * SDMU v2: the frames arrive as MyNet application messages of the module, the resets leave as such.
 */
public class MyNetSDMUConnector extends AbstractSDMUConnector {

	private final Sdmu2 model;
	private MyNetDeviceHandler handler;
	/**
	 * volatile because the MyNet callback threads read it through isOpen, while open, close and
	 * lost write it.
	 */
	private volatile boolean open;

	public MyNetSDMUConnector(ISdmuController<?> controller, Sdmu2 model) {
		super(controller);
		this.model = model;
	}

	@Override
	public void open(IProgressMonitor monitor) throws Exception {
		// Waits at most 60 × 1 s for the manager to initialise, then continues whether or not it
		// has.
		for (int i = 0; i < 60 && !MyNetManager.getInstance().isInitialized(); i++) {
			Misc.waitTimeout(1000);
		}
		handler = MyNetManager.getInstance().getHandler(model);
		if (model.getDeviceStatus() != MyNetDeviceStatus.CONNECTED) {
			// Asks the module to connect, then polls its status up to 120 times every 500 ms,
			// which is about 60 s.
			handler.wakeUp();
			if (monitor != null) {
				monitor.subTask("En attente de connexion du module SDMU " + model.getDeviceID());
			}
			for (int i = 0; i < 120 && model.getDeviceStatus() != MyNetDeviceStatus.CONNECTED; i++) {
				Misc.waitTimeout(500);
			}
			if (model.getDeviceStatus() != MyNetDeviceStatus.CONNECTED) {
				throw new Exception("Aucune connexion de la part du module");
			}
		}
		// Set only after the device is connected, so callbacks that arrive during the wait are
		// ignored.
		open = true;
	}

	@Override
	public void close(IProgressMonitor monitor) throws Exception {
		open = false;
	}

	public boolean isOpen() {
		return open;
	}

	public void messageReceived(String[] message) {
		// The message fields are joined with ';', so {"a","b"} becomes the line "a;b".
		lineReceived(Misc.join(";", message));
	}

	public void lost() {
		// Cleared before reporting, so that messages arriving after the loss are no longer
		// forwarded.
		open = false;
		connectionLost(null);
	}

	@Override
	public void resetError() throws Exception {
		// The handler is assigned in open, which must therefore have run first.
		handler.sendApplicationMessage(new String[] { "E=0" });
	}

	@Override
	public void resetDistance() {
		try {
			handler.sendApplicationMessage(new String[] { "D=0" });
		}
		catch (Exception e) {
			// resetDistance declares no checked exception, so the failure is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
