/*
 * Integration tests for CommandStationMyXNController against a separate Java process that runs a
 * MyXN module stub connecting back to a MyNetManager. Setup puts the singletons in place through
 * reflection, registers only the MyXN factory, starts the manager, launches the stub and waits
 * until a connected station model appears, then makes its controller the active station. The
 * ordered tests share that controller and the stub's output buffer, so each one relies on the
 * state left by the one before it. powerRefusedWhileDeactivated uses its own fresh model and does
 * not need the stub.
 */
package org.d2002.mytrain.cube.myxn.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.IFactory;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.d2002.mytrain.core.mynet.MyNetDeviceHandler;
import org.d2002.mytrain.core.mynet.MyNetManager;
import org.d2002.mytrain.core.mynet.MyNetUpdateProvider;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddress;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.myxn.factory.CommandStationMyXNFactory;
import org.d2002.mytrain.cube.myxn.model.myxn.CommandStationMyXN;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNFactory;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.function.Executable;

/** The controller against stubs/MyXNModule.java over MyNetManager's loopback transport. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CommandStationMyXNControllerTest {

	/**
	 * One monitor shared by every call that takes a progress monitor.
	 */
	static final NullProgressMonitor m = new NullProgressMonitor();
	/**
	 * Holds all output from the stub process; a StringBuffer, so appends on the reader thread and
	 * reads in the tests are synchronized.
	 */
	static final StringBuffer module = new StringBuffer();
	static Process process;
	static Writer console;
	static CommandStationMyXNController c;

	/**
	 * Reads a declared field, first writing value when it is not null; target is null for static
	 * fields. Because null means read only, this helper cannot set a field to null.
	 */
	static Object field(Class<?> cl, Object target, String name, Object value) throws Exception {
		Field f = cl.getDeclaredField(name);
		f.setAccessible(true);
		if (value != null) f.set(target, value);
		return f.get(target);
	}

	/**
	 * Creates an instance without running any constructor, so every field stays zero or null until
	 * written.
	 */
	static Object unsafeAllocate(Class<?> cl) throws Exception {
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Object u = f.get(null);
		return u.getClass().getMethod("allocateInstance", Class.class).invoke(u, cl);
	}

	@BeforeAll
	static void moduleConnects() throws Exception {
		// Sets mytrain.data to a new temporary directory before any manager is reached.
		System.setProperty("mytrain.data", Files.createTempDirectory("myxn-test").toString());
		// Runs only when no FactoryManager exists yet: both singletons are installed as
		// constructor-less instances, and the fields they need are written next.
		if (field(FactoryManager.class, null, "instance", null) == null) {
			field(FactoryManager.class, null, "instance", unsafeAllocate(FactoryManager.class));
			field(HWPlatformManager.class, null, "instance", unsafeAllocate(HWPlatformManager.class));
		}
		List<IFactory> factories = new ArrayList<IFactory>();
		// The factory list holds only this anonymous MyXN factory.
		factories.add(new CommandStationMyXNFactory() {
			public MyNetUpdateProvider getUpdateProvider() {
				return null; // the ESP8266 provider needs the OSGi bundle
			}
		});
		field(FactoryManager.class, FactoryManager.getInstance(), "factoryList", factories);
		// Replaced by a new empty map in every case, whether the manager was just allocated or
		// already existed.
		field(FactoryManager.class, FactoryManager.getInstance(), "mvcMap", new HashMap<Object, Object>());
		ModelManager.getInstance();
		MyNetManager mm = MyNetManager.getInstance();
		Method start = MyNetManager.class.getDeclaredMethod("start", int.class), port = MyNetManager.class.getDeclaredMethod("getPort");
		start.setAccessible(true);
		port.setAccessible(true);
		// Port 0 is passed to start, and the port actually in use is read back through getPort for
		// the stub's command line.
		start.invoke(mm, 0);
		// Runs the stub source file directly with the current JVM's java launcher, relative to the
		// working directory, with host and port as arguments; stderr is merged into stdout.
		process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "../stubs/MyXNModule.java",
				"127.0.0.1", "" + port.invoke(mm)).redirectErrorStream(true).start();
		console = new java.io.OutputStreamWriter(process.getOutputStream());
		// Copies the stub's output into module line by line until the stream closes; read errors
		// end the loop silently.
		Thread t = new Thread(() -> {
			try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
				for (String l; (l = r.readLine()) != null;) module.append(l).append('\n');
			} catch (Exception e) {
			}
		});
		// A daemon thread, so it never keeps the JVM alive after the tests.
		t.setDaemon(true);
		t.start();
		// Polls every 100 ms for up to 300 rounds, about 30 seconds, until a CONNECTED MyXN
		// station appears in the CommandStation container.
		for (int i = 0; i < 300 && c == null; i++) {
			Thread.sleep(100);
			for (Object o : ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("CommandStation").getModel().getItems())
				if (o instanceof CommandStationMyXN && ((CommandStationMyXN) o).getDeviceStatus() == MyNetDeviceStatus.CONNECTED)
					c = FactoryManager.getInstance().getController((CommandStationMyXN) o, true);
		}
		// On timeout, the stub's output is the failure message.
		assertNotNull(c, module.toString());
		// The stub announces itself with the device ID MYXN-0001.
		assertEquals("MYXN-0001", c.getModel().getDeviceID());
		// readCV asks the manager for the active station: this one
		field(CommandStationManager.class, CommandStationManager.getInstance(), "activeCommandStationController", c);
	}

	/** The status follows xnStatus on the reader thread, just after the change the controller waits for. */
	static void assertStatus(CommandStationStatus expected) throws InterruptedException {
		// Waits up to 20 times 50 ms, about one second, before the final check.
		for (int i = 0; i < 20 && c.getModel().getStatus() != expected; i++) Thread.sleep(50);
		assertEquals(expected, c.getModel().getStatus());
	}

	@AfterAll
	static void stop() {
		// Stops the stub process first, then the manager.
		process.destroy();
		MyNetManager.getInstance().stop();
	}

	@Test
	@Order(1)
	void activationReadsStateAndDescription() throws Exception {
		// Activation is expected to leave POWER_OFF, the XpressNet link up, and the stub's
		// description read.
		assertTrue(c.activate(m).isOK());
		assertStatus(CommandStationStatus.POWER_OFF);
		assertTrue(c.getModel().isXnConnected());
		assertEquals("XN-SIM v1.0", c.getModel().getXnDescription());
	}

	@Test
	@Order(2)
	void powerOnAndOff() throws Exception {
		assertTrue(c.powerSwitch(m, true).isOK());
		assertStatus(CommandStationStatus.POWER_ON);
		assertTrue(c.powerSwitch(m, false).isOK());
		assertStatus(CommandStationStatus.POWER_OFF);
	}

	@Test
	@Order(3)
	void speedIsSentTwiceAndFunctionsMasked() throws Exception {
		c.powerSwitch(m, true);
		c.setSpeedAndDirection(DccAddress.parse("3"), 12, DccDirection.REVERSE);
		// With mask 0x7FFF, only bits 0 to 12 (F0 to F12) are reported as handled, giving 0x1FFF,
		// so the stub sees only F0 on from 0x4001. With mask 0x2000 (F13) alone, 0 is returned and
		// nothing is sent, hence the single XN.FCT line checked below.
		assertEquals(0x1FFF, c.setFunctionState(DccAddress.parse("3"), 0x4001, 0x7FFF));
		assertEquals(0, c.setFunctionState(DccAddress.parse("3"), 1, 0x2000));
		Thread.sleep(200);
		String out = module.toString();
		// Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
		// counts the matches even when one is at the very end.
		assertEquals(2, out.split("<< \\[\"app\",\"XN.SPEED;3;R;12;28\"]", -1).length - 1, out);
		assertTrue(out.contains("Loco 3: vitesse 12 R, fonctions F12..F0 0000000000001"), out);
		assertEquals(1, out.split("<< \\[\"app\",\"XN.FCT", -1).length - 1, out);
		// An MF7 address is expected to raise an Error, not an exception.
		assertThrows(Error.class, () -> c.setSpeedAndDirection(new DccAddress(DccAddress.Type.MF7, 100), 1, DccDirection.NORMAL));
	}

	@Test
	@Order(4)
	void cvWrittenThenReadOnProgrammingTrack() throws Exception {
		c.powerSwitch(m, false);
		// With power off, writing 5 to CV 3 on the programming track returns 5 and puts the
		// station in SERVICE; reading back gives 5, and CV 8 gives 13.
		assertEquals(5, c.writeCV(null, 3, 5, true, m));
		assertStatus(CommandStationStatus.SERVICE);
		assertEquals(5, c.readCV(null, 3, m));
		assertEquals(13, c.readCV(null, 8, m));
	}

	@Test
	@Order(5)
	void noDecoderOnProgrammingTrack() throws Exception {
		// Console commands reach the stub asynchronously; the 500 ms sleep gives it time to switch
		// before the read.
		console.write("nodecoder\n");
		console.flush();
		Thread.sleep(500);
		assertThrows(NoDecoderOnProgrammingTrackDCCException.class, () -> c.readCV(null, 1, m));
		console.write("decoder\n");
		console.flush();
		Thread.sleep(500);
		// Once the decoder is back, CV 1 reads 3.
		assertEquals(3, c.readCV(null, 1, m));
	}

	@Test
	@Order(6)
	@SuppressWarnings("unchecked")
	void commandsRunAgainAfterAFailedSend() throws Exception {
		// Swaps the station's handler for a constructor-less one and then restores it; the send
		// after restoring must complete, so a failed send does not stop later commands.
		Map<Object, Object> handlers = (Map<Object, Object>) field(MyNetManager.class, MyNetManager.getInstance(), "handlers", null);
		Object handler = handlers.put(c.getModel(), unsafeAllocate(MyNetDeviceHandler.class)); // a link whose send throws
		assertThrows(NullPointerException.class, new Executable() {
			public void execute() throws Throwable {
				c.sendXnCommand("XN.PWR", CommandStationMyXNController.SHORTOPERATION_TIMEOUT);
			}
		});
		handlers.put(c.getModel(), handler);
		c.sendXnCommand("XN.PWR", CommandStationMyXNController.SHORTOPERATION_TIMEOUT);
	}

	@Test
	void powerRefusedWhileDeactivated() {
		CommandStationMyXN cs = MyXNFactory.eINSTANCE.createCommandStationMyXN();
		// A freshly created station that was never activated is expected to refuse power-on.
		assertFalse(new CommandStationMyXNController(cs).powerSwitch(m, true).isOK());
	}
}
