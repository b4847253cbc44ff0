/*
 * Runs the TCP server that MyNet modules connect to, trading one JSON array of strings per UTF-8
 * line. A daemon thread accepts sockets and starts one daemon thread for each connection. serve
 * reads the hello line, finds the device model and its factory, builds the welcome line and hands
 * the socket to the device's handler, which keeps it for the life of the connection. stop closes
 * the server socket and every handler's socket, which ends these threads.
 */
package org.d2002.mytrain.core.mynet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.alarm.AlarmManager2;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.preferences.PreferenceConstants;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonValue;
import org.hexapixel.swt.widget.notifier.NotificationType;

/**
 * TCP server of the MyNet modules: one JSON array of strings per line, UTF-8.
 */
public class MyNetManager {

	private static MyNetManager instance;

	private volatile boolean initialized;
	private ServerSocket server;
	/**
	 * Weak keys let an entry disappear once its device model is no longer referenced elsewhere.
	 * All access goes through the map's own lock because WeakHashMap is not synchronized.
	 */
	private final Map<MyNetDevice, MyNetDeviceHandler> handlers = new WeakHashMap<MyNetDevice, MyNetDeviceHandler>();

	public static synchronized MyNetManager getInstance() {
		if (instance == null) {
			instance = new MyNetManager();
		}
		return instance;
	}

	public boolean isInitialized() {
		return initialized;
	}

	/** Listens on mynetPort; initialized even if the bind fails. */
	public void start() {
		start(PreferenceConstants.getMyNetPort());
	}

	void start(int port) {
		try {
			// Port 0 binds an ephemeral port, which getPort then reports.
			server = new ServerSocket(port);
			Activator.logger.debug(0, "MYNET > listening on port " + server.getLocalPort());
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					MyNetManager.this.acceptLoop();
				}
			}, "MyNet server");
			t.setDaemon(true);
			t.start();
		} catch (IOException e) {
			Activator.logger.error("MYNET > unable to listen on port " + port, e);
		} finally {
			initialized = true;
		}
	}

	int getPort() {
		return server.getLocalPort();
	}

	public void stop() {
		try {
			if (server != null) {
				server.close();
			}
		} catch (IOException e) {
			Activator.logger.error(e);
		}
		synchronized (handlers) {
			for (MyNetDeviceHandler h : handlers.values()) {
				h.close();
			}
		}
	}

	private void acceptLoop() {
		// stop closes the server socket, which makes accept throw. The closed check keeps that
		// from being logged as a failure and ends the loop.
		while (!server.isClosed()) {
			try {
				final Socket s = server.accept();
				Thread t = new Thread(new Runnable() {
					@Override
					public void run() {
						serve(s);
					}
				}, "MyNet " + s.getRemoteSocketAddress());
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (!server.isClosed()) {
					Activator.logger.error("MYNET > accept failure", e);
				}
			}
		}
	}

	static String[] parse(String line) {
		JsonArray a = JsonArray.readFrom(line);
		String[] r = new String[a.size()];
		for (int i = 0; i < r.length; i++) {
			JsonValue v = a.get(i);
			// Non-string elements are kept as their JSON text: ["hello",3,null] gives "hello", "3"
			// and "null". Input that is not a valid JSON array throws, and the callers catch it.
			r[i] = v.isString() ? v.asString() : v.toString();
		}
		return r;
	}

	static String format(String... elements) {
		JsonArray a = new JsonArray();
		for (String e : elements) {
			a.add(e);
		}
		return a.toString();
	}

	private void serve(Socket s) {
		try {
			// The 60 s read timeout stays on the socket for the handler's whole read loop, so a
			// device that is silent for a minute is treated as lost.
			s.setSoTimeout(60000);
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			String line = in.readLine();
			String[] hello = line == null ? new String[0] : parse(line);
			// Expected hello: ["hello", type, deviceID, version, url...]. Anything shorter, or
			// with another first element, is refused.
			if (hello.length < 4 || !"hello".equals(hello[0])) {
				Activator.logger.warn("MYNET > invalid hello from %s: %s", s.getRemoteSocketAddress(), line);
				s.close();
				return;
			}
			String type = hello[1];
			IMyNetDeviceFactory<?> factory = getFactory(type);
			// An existing model with the same ID wins even if no factory supports the type. A
			// factory creates a model only when none is found.
			MyNetDevice model = findDevice(hello[2]);
			if (model == null && factory != null) {
				model = factory.createModel();
				model.setDeviceID(hello[2]);
			}
			if (model == null) {
				Activator.logger.warn("MYNET > unknown device %s of type %s", hello[2], type);
				s.close();
				return;
			}
			String welcome = null;
			if (factory != null && factory.getUpdateProvider() != null) {
				// The update URL points back at this host's address on this connection. It uses
				// the OSGi HTTP port property, or 8080 when the property is unset or there is no
				// bundle instance, and the path /workbench.
				String port = Activator.getDefault() == null ? null
						: Activator.getDefault().getBundle().getBundleContext().getProperty("org.osgi.service.http.port");
				welcome = factory.getUpdateProvider().getUpdateArchiveURL(type, new MyNetUpdateServiceHandler("http://"
						+ s.getLocalAddress().getHostAddress() + ":" + (port == null ? "8080" : port) + "/workbench"), null);
			}
			Activator.logger.debug(0, "MYNET > device " + hello[2] + " (" + type + " v" + hello[3] + ") connected");
			// The welcome line is ["welcome"] or ["welcome", url]. The URLs are the hello elements
			// from index 4 on, so the array is empty when the hello has exactly four elements.
			getHandler(model).serve(s, in, welcome == null ? format("welcome") : format("welcome", welcome),
					Arrays.copyOfRange(hello, 4, hello.length));
		} catch (Exception e) {
			Activator.logger.error("MYNET > connection failure", e);
			try {
				s.close();
			} catch (IOException e1) {
				// already closed
			}
		}
	}

	private static IMyNetDeviceFactory<?> getFactory(String type) {
		// The first factory whose supports accepts the type wins, in the order FactoryManager
		// returns them.
		for (IMyNetDeviceFactory<?> f : FactoryManager.getInstance().getFactoriesByFactoryInterface(IMyNetDeviceFactory.class)) {
			if (f.supports(type)) {
				return f;
			}
		}
		return null;
	}

	private static MyNetDevice findDevice(String deviceID) {
		for (EObject o : ModelManager.getInstance().getResourceManager().getObjectByClass(MyTrainPackage.Literals.MY_NET_DEVICE)) {
			// Linear scan over all devices; the first one with a matching ID is returned.
			if (deviceID.equals(((MyNetDevice) o).getDeviceID())) {
				return (MyNetDevice) o;
			}
		}
		return null;
	}

	/** Same handler instance per model. */
	public MyNetDeviceHandler getHandler(MyNetDevice model) {
		// One handler per model, so a device that reconnects gets the handler that still holds its
		// earlier socket, and serve can replace it.
		synchronized (handlers) {
			return handlers.computeIfAbsent(model, new Function<MyNetDevice, MyNetDeviceHandler>() {
				@Override
				public MyNetDeviceHandler apply(MyNetDevice device) {
					return new MyNetDeviceHandler(device);
				}
			});
		}
	}

	public void notifyError(String message) {
		Activator.logger.warn("MYNET > %s", message);
		// Besides logging, raises an ERROR notification titled "MyNet" that the user can see.
		AlarmManager2.getInstance().displayNotification("MyNet", message, NotificationType.ERROR);
	}
}
