/*
 * Tests MyNetManager over a real TCP socket with a device type registered by Factory. A client
 * sends a hello line and must get a welcome line back. The factory makes the device model in the
 * "MyNetTest" container, and the controller records each callback in the static calls queue. The
 * test then sends a bad line, a ping and an app message, sends one app message back and
 * half-closes the socket to cause a disconnect. Callbacks run on the manager's threads, so the
 * test waits on the queue with a timeout instead of reading state at once.
 */
package org.d2002.mytrain.core.mynet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.d2002.mytrain.core.CoreTestSupport;
import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.MyNetBasicDevice;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

class MyNetManagerTest {

	/**
	 * The queue is shared with the manager's threads; poll with a timeout blocks the test until a
	 * callback arrives or 5 seconds pass.
	 */
	static LinkedBlockingQueue<String> calls = new LinkedBlockingQueue<String>();

	static class Ctl implements IMyNetDeviceController<MyNetDevice>, org.d2002.mytrain.core.manager.factory.IController<MyNetDevice> {
		MyNetDevice model;

		public MyNetDevice getModel() {
			return model;
		}

		public IStatus connectDevice(IProgressMonitor m, MyNetDeviceHandler h, String[] urls) {
			calls.add("connect " + String.join(",", urls));
			return Status.OK_STATUS;
		}

		public IStatus disconnectDevice(IProgressMonitor m, MyNetDeviceHandler h) {
			calls.add("disconnect");
			return Status.OK_STATUS;
		}

		public IStatus lostConnectionDevice(IProgressMonitor m, MyNetDeviceHandler h) {
			calls.add("lost");
			return Status.OK_STATUS;
		}

		public void notifyApplicationMessage(String[] message) {
			calls.add("app " + String.join(",", message));
		}
	}

	static class Factory implements IMyNetDeviceFactory<MyNetBasicDevice>, IControllerFactory<MyNetDevice, Ctl> {
		public boolean supports(String type) {
			// Matches the second element of the hello line, "test".
			return "test".equals(type);
		}

		public MyNetBasicDevice createModel() {
			MyNetBasicDevice d = MyTrainFactory.eINSTANCE.createMyNetBasicDevice();
			// The model goes into the "MyNetTest" container so the test can find it there at index
			// 0.
			ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("MyNetTest")
					.getModel().getItems().add(d);
			return d;
		}

		public MyNetUpdateProvider getUpdateProvider() {
			return null;
		}

		public List<Class<MyNetDevice>> getClassSupported() {
			return List.of(MyNetDevice.class);
		}

		public Ctl createController(MyNetDevice model) {
			Ctl c = new Ctl();
			c.model = model;
			return c;
		}
	}

	@Test
	void deviceConnectsExchangesAndDisconnects() throws Exception {
		CoreTestSupport.init(new Factory());
		MyNetManager mm = MyNetManager.getInstance();
		// start(0) is followed by getPort, so the test connects to whatever port the manager
		// reports.
		mm.start(0);
		assertTrue(mm.isInitialized());
		try (Socket s = new Socket("127.0.0.1", mm.getPort())) {
			Writer w = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
			BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			w.write("[\"hello\",\"test\",\"DEV-1\",\"1.0\",\"http://dev\"]\n");
			w.flush();
			assertEquals("[\"welcome\"]", r.readLine());
			assertEquals("connect http://dev", calls.poll(5, TimeUnit.SECONDS));
			MyNetDevice d = (MyNetDevice) ModelManager.getInstance().getResourceManager().getObjectContainerManager2()
					.getObjectContainerByName("MyNetTest").getModel().getItems().get(0);
			assertEquals("DEV-1", d.getDeviceID());
			assertEquals(MyNetDeviceStatus.CONNECTED, d.getDeviceStatus());
			// getHandler returns the same handler on each call for one device.
			assertSame(mm.getHandler(d), mm.getHandler(d));

			// The line that is not JSON and the ping must record nothing, so the next recorded
			// call is the app message "x,y".
			w.write("not json\n[\"ping\"]\n[\"app\",\"x\",\"y\"]\n");
			w.flush();
			assertEquals("app x,y", calls.poll(5, TimeUnit.SECONDS));
			// Outgoing app messages are written as JSON arrays in UTF-8, so "é" reads back
			// unchanged.
			mm.getHandler(d).sendApplicationMessage(new String[] { "z", "é" });
			assertEquals("[\"app\",\"z\",\"é\"]", r.readLine());

			// Half-closing only the output lets the server read end of stream, and the test
			// expects this to call disconnectDevice, not lostConnectionDevice.
			s.shutdownOutput();
			assertEquals("disconnect", calls.poll(5, TimeUnit.SECONDS));
			assertEquals(MyNetDeviceStatus.DISCONNECTED, d.getDeviceStatus());
			// Sending after the disconnect must not throw.
			mm.getHandler(d).sendApplicationMessage(new String[] { "dropped" });
		} finally {
			// stop runs in finally so the manager is shut down even when an assertion fails.
			mm.stop();
		}
	}
}
