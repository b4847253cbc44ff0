/*
 * Holds the live TCP link to one MyNet device. serve installs the socket, sends the welcome line,
 * then reads JSON lines on the connection's thread and passes "app" messages to the device's
 * controller until the peer leaves. Outgoing app messages go through write, which uses the same
 * monitor as serve's socket swap and close, so a write never sees a half-replaced socket. The
 * device status and the controller callbacks mark the start and end of each connection.
 */
package org.d2002.mytrain.core.mynet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * The link to one MyNet device: its socket while connected; app messages both ways.
 */
public class MyNetDeviceHandler {

	/**
	 * Weak so that this handler, stored as a value in the manager's WeakHashMap under the same
	 * device, does not keep its own key reachable.
	 */
	private WeakReference<MyNetDevice> modelWR;
	private Socket socket;
	private Writer out;

	MyNetDeviceHandler(MyNetDevice model) {
		modelWR = new WeakReference<MyNetDevice>(model);
	}

	public MyNetDevice getModel() {
		return modelWR.get();
	}

	public synchronized boolean isConnected() {
		return socket != null && !socket.isClosed();
	}

	public void wakeUp() throws Exception {
		if (!isConnected()) {
			Activator.logger.warn("MYNET > module %s non connecté, en attente", getModel().getDeviceID());
		}
	}

	/** Never throws: a message for a device not connected is logged and dropped. */
	public void sendApplicationMessage(String[] message) throws Exception {
		// Example: {"on","2"} becomes ["app","on","2"] before JSON formatting.
		String[] line = new String[message.length + 1];
		line[0] = "app";
		System.arraycopy(message, 0, line, 1, message.length);
		write(MyNetManager.format(line));
	}

	private synchronized boolean write(String line) {
		if (!isConnected()) {
			Activator.logger.warn("MYNET > module %s non connecté, message perdu: %s", getModel().getDeviceID(), line);
			return false;
		}
		try {
			out.write(line + "\n");
			out.flush();
			return true;
		} catch (IOException e) {
			Activator.logger.error("MYNET > write failure, closing", e);
			// Closing makes isConnected false, so later writes are dropped, and the blocked read
			// in serve ends with an IOException.
			close();
			return false;
		}
	}

	/**
	 * Leaves socket set but closed; only serve clears the field.
	 */
	synchronized void close() {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			// closing anyway
		}
	}

	@SuppressWarnings("rawtypes")
	private IMyNetDeviceController controller() {
		Object c = FactoryManager.getInstance().getController(getModel(), true, true);
		return c instanceof IMyNetDeviceController ? (IMyNetDeviceController) c : null;
	}

	/** Runs on the connection's thread until bye, close, silence or error. */
	@SuppressWarnings("rawtypes")
	void serve(Socket s, BufferedReader in, String welcome, String[] urls) throws IOException {
		synchronized (this) {
			// A device that reconnects reuses this handler. Closing the earlier socket makes the
			// older serve loop fail, and its later socket != s check then returns without touching
			// the status or the controller.
			close();
			socket = s;
			out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
		}
		write(welcome);
		getModel().setDeviceStatus(MyNetDeviceStatus.CONNECTED);
		IMyNetDeviceController c = controller();
		if (c != null) {
			c.connectDevice(new NullProgressMonitor(), this, urls);
		}
		boolean lost = false;
		try {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String[] m;
				try {
					m = MyNetManager.parse(line);
				} catch (Exception e) {
					Activator.logger.warn("MYNET > malformed line ignored: %s", line);
					continue;
				}
				if (m.length > 0 && "bye".equals(m[0])) {
					break;
				}
				// The controller is looked up again for each message, and the payload leaves out
				// the "app" tag: ["app","x"] reaches it as ["x"].
				if (m.length > 0 && "app".equals(m[0]) && (c = controller()) != null) {
					try {
						c.notifyApplicationMessage(Arrays.copyOfRange(m, 1, m.length));
					} catch (Throwable t) {
						Activator.logger.error("MYNET > application message failure", t);
					}
				}
			}
		} catch (IOException e) {
			// Read errors, including the read timeout the manager sets, count as a lost
			// connection. End of stream and "bye" count as a clean disconnect.
			lost = true;
		}
		synchronized (this) {
			if (socket != s) {
				return;
			}
			close();
			socket = null;
		}
		Activator.logger.debug(0, "MYNET > device " + getModel().getDeviceID() + (lost ? " lost" : " disconnected"));
		getModel().setDeviceStatus(MyNetDeviceStatus.DISCONNECTED);
		if ((c = controller()) != null) {
			if (lost) {
				c.lostConnectionDevice(new NullProgressMonitor(), this);
			} else {
				c.disconnectDevice(new NullProgressMonitor(), this);
			}
		}
	}
}
