/*
 * Drives SpyCamGrabber in two ways: directly through its package-private video method, and through
 * full sessions over loopback UDP. Listener callbacks are recorded as strings in events and
 * compared exactly. The listener stops the grabber at the first frame, so a successful session
 * returns STOPPED. The 128 KiB buffer puts the two halves at offsets 0 and 65536. A last test
 * checks how SCCCameraController logs a general exception.
 */
package org.d2002.mytrain.cube.camera.scc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.cube.camera.model.Camera.CameraFactory;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;
import org.d2002.mytrain.cube.camera.scc.ISpyCamGrabberListener.ErrorCode;
import org.d2002.mytrain.cube.camera.scc.ISpyCamGrabberListener.StepCode;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.junit.jupiter.api.Test;

class SpyCamGrabberTest {

	final List<String> events = new ArrayList<>();
	final byte[] buffer = new byte[128 * 1024];
	byte[] lastFrame;
	SpyCamGrabber grabber = new SpyCamGrabber(new ISpyCamGrabberListener() {
		public void onFrameReceived(byte[] frame, int offset, int length) {
			events.add("FRAME " + offset);
			// Copied because the grabber reuses the buffer; the stop then ends run after the first
			// frame.
			lastFrame = Arrays.copyOfRange(frame, offset, offset + length);
			grabber.stop();
		}

		public void onError(ErrorCode code, Object... args) {
			// Arguments are only shown when there are at least two, for example
			// "LOOP_INVALID_PACKET_ID 0/1".
			events.add(code + (args.length > 1 ? " " + args[0] + "/" + args[1] : ""));
		}

		public void onStep(StepCode code, Object... args) {
			events.add(code.toString());
		}

		public void onInfo(String info) {
			events.add(info);
		}
	}, buffer);

	static byte[] video(int id, int part, int count, String data) {
		byte[] d = data.getBytes(StandardCharsets.US_ASCII), p = new byte[10 + d.length];
		p[0] = 'S'; p[1] = 'C'; p[2] = 'C'; p[3] = 'V';
		// Only the low byte of part and count is written, so these helpers can build values up to
		// 255.
		p[4] = (byte) (id >> 8); p[5] = (byte) id; p[7] = (byte) part; p[9] = (byte) count;
		System.arraycopy(d, 0, p, 10, d.length);
		return p;
	}

	void feed(int id, int part, int count, String data) {
		byte[] p = video(id, part, count, data);
		grabber.video(p, p.length);
	}

	@Test
	void partsInOrderMakeFramesInAlternateHalves() {
		// Trace: id 0 reports the reset, parts 0 and 1 of 2 complete a frame at offset 0, then id
		// 2 with one part completes a frame at 65536.
		feed(0, 0, 2, "ab");
		feed(1, 1, 2, "cd");
		assertArrayEquals("abcd".getBytes(), lastFrame);
		feed(2, 0, 1, "ef");
		assertEquals(List.of("LOOP_RESET_INDEX", "FRAME 0", "FRAME 65536"), events);
		assertEquals(2, grabber.getFrameCount());
	}

	@Test
	void packetGapDropsTheFrameInProgress() {
		// 65535 then 1: 0 is expected, so an error "0/1" is reported. Part 1 no longer matches and
		// is dropped, and id 2 as a single part fills half 0 again, because the first frame never
		// completed.
		feed(65535, 0, 2, "ab");
		feed(1, 1, 2, "cd");
		feed(2, 0, 1, "ef");
		assertEquals(List.of("LOOP_RESET_INDEX", "LOOP_INVALID_PACKET_ID 0/1", "FRAME 0"), events);
		assertArrayEquals("ef".getBytes(), lastFrame);
	}

	/** A camera on an ephemeral loopback port answering 13.1 with the given word, else OK, then one frame. */
	int camera(String answer131) throws Exception {
		DatagramSocket cam = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		Thread t = new Thread(() -> {
			// try-with-resources closes the socket when the thread ends; any exception ends it
			// silently.
			try (cam) {
				byte[] b = new byte[100];
				while (true) {
					DatagramPacket p = new DatagramPacket(b, b.length);
					cam.receive(p);
					String cmd = new String(b, 0, p.getLength(), StandardCharsets.US_ASCII);
					// Keep-alive messages get no reply, so they cannot be taken for answers.
					if (cmd.equals("SCC ALIVE"))
						continue;
					String a = cmd + " " + (cmd.equals("SCC 13.1") ? answer131 : "OK");
					// An unrelated datagram sent before the 212 reply exercises the skip path that
					// produces STEP3_SKIP_PACKET.
					if (cmd.equals("SCC 212"))
						cam.send(new DatagramPacket("SCC X".getBytes(), 5, p.getSocketAddress()));
					cam.send(new DatagramPacket(a.getBytes(), a.length(), p.getSocketAddress()));
					// After the last handshake reply, a frame of two parts follows with ids 0 and
					// 1.
					if (cmd.equals("SCC 19"))
						for (byte[] v : new byte[][] { video(0, 0, 2, "12"), video(1, 1, 2, "34") })
							cam.send(new DatagramPacket(v, v.length, p.getSocketAddress()));
				}
			} catch (Exception e) {
			}
		});
		t.setDaemon(true);
		t.start();
		return cam.getLocalPort();
	}

	@Test
	void handshakeThenFrameOverLoopback() throws Exception {
		assertEquals(ErrorCode.STOPPED, grabber.run("127.0.0.1", camera("OK"), false, 2000));
		assertEquals(List.of("CONNECTING", "STEP1", "STEP1_CONNEXION_ACCPETED", "STEP2", "STEP3", "STEP3_SKIP_PACKET", "STEP4", "LOOP",
				"LOOP_RESET_INDEX", "FRAME 0", "STOPPED", "DISCONNECTING"), events);
		assertArrayEquals("1234".getBytes(), lastFrame);
		assertTrue(grabber.getAddress().isLoopbackAddress());
		// The same grabber is run again. stopped is still set, so run returns STOPPED before port
		// 1 is ever used.
		assertEquals(ErrorCode.STOPPED, grabber.run("127.0.0.1", 1, false, 100));
	}

	@Test
	void refusalAndSilenceEndTheSession() throws Exception {
		assertEquals(ErrorCode.STEP1_CONNEXION_REFUSED, grabber.run("127.0.0.1", camera("NO"), false, 2000));
		assertEquals(List.of("CONNECTING", "STEP1", "STEP1_CONNEXION_REFUSED", "DISCONNECTING"), events);
		DatagramSocket mute = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		// Nothing ever answers on this port, so step 1 times out after 200 ms.
		assertEquals(ErrorCode.STEP1_TIMEOUT, grabber.run("127.0.0.1", mute.getLocalPort(), false, 200));
		mute.close();
	}

	@Test
	void generalExceptionIsLoggedAloneByTheController() throws Exception {
		SCCCamera camera = CameraFactory.eINSTANCE.createSCCCamera();
		camera.setName("Cam");
		SCCCameraController controller = new SCCCameraController(camera);
		// The injected grabber has never run, which matches the index -1 and frame 0 expected in
		// the message.
		Field f = SCCCameraController.class.getDeclaredField("grabber");
		f.setAccessible(true);
		f.set(controller, grabber);
		List<String> log = new ArrayList<>();
		// Collects each log notification; every new value is taken to be an SCCCameraLogEvent.
		camera.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification n) {
				log.add(((SCCCameraLogEvent) n.getNewValue()).getMessage());
			}
		});
		controller.onError(ErrorCode.GENERAL_EXCEPTION, new IllegalStateException("panne"));
		// The general exception must produce exactly one log entry.
		assertEquals(1, log.size());
		assertTrue(log.get(0).contains("Exception générale (index=-1, frame=0) : java.lang.IllegalStateException: panne"));
	}
}
