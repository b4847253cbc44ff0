/*
 * Drives Sdmu1Controller with text frames and checks what lands on a fresh Sdmu model: speed,
 * acceleration, mileage, error code, firmware and sample count, plus rejected frames reported
 * through processException. Each test builds its own model and Recorder, because JUnit makes a new
 * instance per test method. The last two tests cover buildConnector's address check and a
 * SocketSDMUConnector talking to a loopback server.
 */
package org.d2002.mytrain.cube.sdmu.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.d2002.mytrain.cube.sdmu.controller.connector.SocketSDMUConnector;
import org.d2002.mytrain.cube.sdmu.controller.exception.ConnectionLostException;
import org.d2002.mytrain.cube.sdmu.controller.exception.InvalidFrameContentException;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.junit.jupiter.api.Test;

class SdmuXControllerTest {

	/**
	 * TURN is the distance the tests expect per counted turn (mileage is asserted as 15 * TURN),
	 * and SECOND is the time the tests expect for a T step of 0x713A.
	 */
	static final double TURN = Math.PI * 0.92, SECOND = 0x713A * 34.5e-6;

	static class Recorder extends Sdmu1Controller {
		/**
		 * The list allows concurrent writes, since the socket test polls it while frames arrive on
		 * the connector's side.
		 */
		final List<Exception> errors = new CopyOnWriteArrayList<>();

		Recorder(Sdmu model) {
			super(model);
		}

		@Override
		public void processException(Exception e) {
			errors.add(e);
			super.processException(e);
		}
	}

	final Sdmu sdmu = SdmuFactory.eINSTANCE.createSdmu();
	final Recorder controller = new Recorder(sdmu);

	@Test
	void decodesSpeedAccelerationAndDistance() {
		controller.processMessage("E=00;D=0000;T=A000;V=SIM-1.0");
		// T wraps modulo 0x10000: 0x113A - 0xA000 + 0x10000 = 0x713A, so 10 turns over one SECOND.
		// There is no earlier speed yet, so acceleration stays 0.
		controller.processMessage("E=00;D=000A;T=113A;V=SIM-1.0");
		double v1 = 10 * TURN / SECOND;
		assertEquals(v1 * 3.6, sdmu.getSpeed(), 1e-9);
		assertEquals(0, sdmu.getAcceleration());
		// D 0x0A to 0x0F is 5 turns, and 0x8274 - 0x113A = 0x713A again, so acceleration is simply
		// v2 - v1.
		controller.processMessage("E=05;D=000F;T=8274");
		double v2 = 5 * TURN / SECOND;
		assertEquals(v2 * 3.6, sdmu.getSpeed(), 1e-9);
		assertEquals(v2 - v1, sdmu.getAcceleration(), 1e-9);
		assertEquals(15 * TURN, sdmu.getMileage(), 1e-9);
		assertEquals(5, sdmu.getErrorCode());
		assertEquals("SIM-1.0", sdmu.getFirmware());
		assertEquals(3, sdmu.getSampleCount());
		assertTrue(controller.errors.isEmpty());
	}

	@Test
	void decreasingCounterIsAnError() {
		controller.processMessage("E=00;D=0010;T=0000");
		controller.processMessage("E=00;D=0014;T=713A");
		// D falls from 0x14 to 0x05. The frame is rejected and speed is expected to be back at 0.
		controller.processMessage("E=00;D=0005;T=E274");
		assertEquals(0, sdmu.getSpeed());
		assertEquals(1, controller.errors.size());
		assertTrue(controller.errors.get(0).getMessage().startsWith("Nombre de tour de roue incorrecte"));
	}

	@Test
	void impossibleSpeedIsAnError() {
		controller.processMessage("E=00;D=0000;T=0000");
		// Five turns with no elapsed T gives an impossible speed, which is rejected.
		controller.processMessage("E=00;D=0005;T=0000");
		assertEquals(0, sdmu.getSpeed());
		assertEquals(1, controller.errors.size());
		assertTrue(controller.errors.get(0).getMessage().startsWith("Mesure de vitesse incorrecte"));
	}

	@Test
	void addressMustBeSom() throws Exception {
		assertEquals("Adresse SDMU non définie", assertThrows(Exception.class, controller::buildConnector).getMessage());
		sdmu.setAddress("http://localhost:2005");
		assertEquals("Adresse SDMU non supportée: http://localhost:2005", assertThrows(Exception.class, controller::buildConnector).getMessage());
		sdmu.setAddress("som://localhost:2005");
		assertInstanceOf(SocketSDMUConnector.class, controller.buildConnector());
	}

	@Test
	void socketConnectorReadsFramesSendsResetAndReportsLoss() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			SocketSDMUConnector connector = new SocketSDMUConnector(controller, "127.0.0.1", server.getLocalPort());
			connector.open(null);
			try (Socket device = server.accept()) {
				OutputStream out = device.getOutputStream();
				// The first frame has non-hex content and must fail; the second must still be
				// applied.
				out.write("E=ZZ;D=0;T=0\r\nE=00;D=0001;T=713A;V=T1\r\n".getBytes());
				out.flush();
				// Polls for up to about 2 seconds (100 × 20 ms).
				for (int i = 0; i < 100 && sdmu.getSampleCount() == 0; i++) {
					Thread.sleep(20);
				}
				assertEquals("T1", sdmu.getFirmware());
				assertInstanceOf(InvalidFrameContentException.class, controller.errors.get(0));
				connector.resetDistance();
				assertEquals("D=0", new BufferedReader(new InputStreamReader(device.getInputStream())).readLine());
			}
			// Closing the device socket must surface as a second, ConnectionLostException error.
			for (int i = 0; i < 100 && controller.errors.size() < 2; i++) {
				Thread.sleep(20);
			}
			assertInstanceOf(ConnectionLostException.class, controller.errors.get(1));
		}
	}
}
