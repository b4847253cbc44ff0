/*
 * Runs one UDP session with a camera and turns its video datagrams into frames for the listener.
 * run resolves the host, opens the socket, runs the text handshake, then starts a daemon
 * keep-alive thread and receives datagrams until a timeout, a stop or an exception ends the
 * session. Each step and failure goes to the listener; fail reports a code and returns it, so each
 * exit path can return it directly. stop may come from another thread: it sets stopped and closes
 * the socket, which makes the blocked receive throw. The socket, address, done and monitorError
 * fields are volatile because the keep-alive thread and stop read or write them.
 */
package org.d2002.mytrain.cube.camera.scc;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import org.d2002.mytrain.cube.camera.scc.ISpyCamGrabberListener.ErrorCode;
import org.d2002.mytrain.cube.camera.scc.ISpyCamGrabberListener.StepCode;

/**
 * UDP link to a SpyCam: handshake (13.1, 13.2/13.3, 212, 34/19), then video datagrams
 * ("SCCV", packet ID, part index, part count, JPEG bytes) rebuilt into frames, alternately in
 * the two halves of the listener's buffer.
 */
public class SpyCamGrabber {

	private final ISpyCamGrabberListener listener;
	private final byte[] buffer;
	/**
	 * Size of each frame slot: frames start at offset 0 or at half, so a 128 KiB buffer gives
	 * slots at 0 and 65536; with an odd length the last byte is never used.
	 */
	private final int half;
	/**
	 * Never cleared in the shown code, so once stop has run, every later run ends at once with
	 * STOPPED.
	 */
	private volatile boolean stopped;
	/**
	 * Tells the keep-alive thread to quit, and lets it tell the interrupt sent at the end of a
	 * session from an unexpected one.
	 */
	private volatile boolean done;
	private volatile DatagramSocket socket;
	private volatile InetAddress address;
	private volatile InterruptedException monitorError;
	private int port;
	/**
	 * Reassembly state. sccIndex -1 means no video datagram yet in this loop; nextPart -1 means
	 * waiting for a part 0; bufferFrame is 0 or 1 and picks the half being filled.
	 */
	private int frameCount, bufferFrame, bufferOffset, sccIndex = -1, nextPart = -1;
	/**
	 * 65536 bytes holds any UDP payload, so a datagram is never cut short.
	 */
	private final byte[] rb = new byte[65536];
	private final DatagramPacket packet = new DatagramPacket(rb, rb.length);

	public SpyCamGrabber(ISpyCamGrabberListener listener, byte[] buffer) {
		this.listener = listener;
		this.buffer = buffer;
		this.half = buffer.length / 2;
	}

	/**
	 * Synchronized so that two sessions never share the socket or the reassembly state. The result
	 * is never null: handshake failures, LOOP_TIMEOUT and every caught case all yield a code.
	 */
	public synchronized ErrorCode run(String host, int port, boolean broadcast, int timeoutMs) {
		ErrorCode code;
		Thread alive = null;
		try {
			try {
				// The IllegalStateException lands in the catch below, which reports it as STOPPED.
				if (stopped)
					throw new IllegalStateException();
				this.port = port;
				address = InetAddress.getByName(host);
				socket = new DatagramSocket();
				// Covers a stop that ran before the socket was assigned: it found no socket to
				// close, so run must notice the flag itself.
				if (stopped)
					throw new IllegalStateException();
				socket.setBroadcast(broadcast);
				socket.setSoTimeout(timeoutMs);
				code = handshake();
				if (code == null) {
					listener.onStep(StepCode.LOOP);
					// Reset here, because a previous session left done set to true, which would
					// make the new keep-alive thread quit at once.
					done = false;
					monitorError = null;
					alive = new Thread(new Runnable() {
						@Override
						public void run() {
							keepAlive();
						}
					}, "SpyCam keep-alive");
					alive.setDaemon(true);
					alive.start();
					// loop only returns LOOP_TIMEOUT or throws, for example when stop or keepAlive
					// closes the socket under a blocked receive.
					code = loop();
				}
			} catch (Throwable t) {
				// The order matters. A stop closes the socket, so the exception that follows is
				// reported as STOPPED. A keep-alive interrupt also closes the socket, so it is
				// reported with its recorded cause instead of as a general exception.
				if (stopped)
					code = fail(ErrorCode.STOPPED);
				else if (monitorError != null)
					code = fail(ErrorCode.MONITOR_THREAD_INTERRUPTED, monitorError);
				else
					code = fail(ErrorCode.GENERAL_EXCEPTION, t);
			}
			// Set before the interrupt, so keepAlive's catch sees done and neither records
			// monitorError nor closes the socket a second time.
			done = true;
			if (alive != null)
				alive.interrupt();
			listener.onStep(StepCode.DISCONNECTING);
		} catch (Throwable t) {
			code = ErrorCode.GENERAL_EXCEPTION;
		}
		// Closes the socket on every path, including handshake failures.
		DatagramSocket s = socket;
		if (s != null)
			s.close();
		return code;
	}

	public void stop() {
		stopped = true;
		DatagramSocket s = socket;
		if (s != null)
			s.close();
	}

	private ErrorCode fail(ErrorCode code, Object... args) {
		listener.onError(code, args);
		return code;
	}

	private void send(String cmd) throws Exception {
		byte[] b = cmd.getBytes(StandardCharsets.US_ASCII);
		socket.send(new DatagramPacket(b, b.length, address, port));
	}

	/** Next datagram as text, null on timeout. */
	private String receive() throws Exception {
		try {
			// receive shrinks the packet length to the last datagram's size, so without this reset
			// later datagrams would be truncated.
			packet.setLength(rb.length);
			socket.receive(packet);
			return new String(rb, 0, packet.getLength(), StandardCharsets.US_ASCII);
		} catch (SocketTimeoutException e) {
			return null;
		}
	}

	/** Returns null when the camera streams, else the failure already reported. */
	private ErrorCode handshake() throws Exception {
		listener.onStep(StepCode.CONNECTING);
		listener.onStep(StepCode.STEP1);
		send("SCC 13.1");
		// Counts WAIT answers. The tenth WAIT ends step 1 with STEP1_TIMEOUT, after about nine
		// one-second pauses. Any other datagram is ignored without resending, until the receive
		// times out.
		int pending = 0;
		while (true) {
			String a = receive();
			if (a == null)
				return fail(ErrorCode.STEP1_TIMEOUT);
			if (a.equals("SCC 13.1 NO"))
				return fail(ErrorCode.STEP1_CONNEXION_REFUSED);
			if (a.equals("SCC 13.1 OK")) {
				// From here on, commands go to the sender that accepted. After a broadcast
				// request, the session continues with that one camera.
				address = packet.getAddress();
				listener.onStep(StepCode.STEP1_CONNEXION_ACCPETED);
				break;
			}
			if (a.equals("SCC 13.1 WAIT")) {
				listener.onStep(StepCode.STEP1_CONNEXION_PENDING, ++pending);
				if (pending >= 10)
					return fail(ErrorCode.STEP1_TIMEOUT);
				Thread.sleep(1000);
				send("SCC 13.1");
			}
		}
		listener.onStep(StepCode.STEP2);
		// Here the very next datagram must be the exact OK reply; unlike command, unrelated
		// datagrams are not skipped.
		for (String cmd : new String[] { "13.2", "13.3" }) {
			send("SCC " + cmd);
			String a = receive();
			if (a == null)
				return fail(ErrorCode.STEP2_TIMEOUT);
			if (!a.equals("SCC " + cmd + " OK"))
				return fail(ErrorCode.STEP2_INVALID_ANSWER);
		}
		listener.onStep(StepCode.STEP3);
		ErrorCode e = command("212", StepCode.STEP3_SKIP_PACKET, ErrorCode.STEP3_INVALID_ANSWER, ErrorCode.STEP3_TIMEOUT);
		if (e != null)
			return e;
		listener.onStep(StepCode.STEP4);
		e = command("34", StepCode.STEP4_SKIP_PACKET, ErrorCode.STEP4_INVALID_ANSWER, ErrorCode.STEP4_INVALID_ANSWER);
		// 19 is sent only after 34 succeeded. In step 4 a timeout is also reported as an invalid
		// answer.
		return e != null ? e : command("19", StepCode.STEP4_SKIP_PACKET, ErrorCode.STEP4_INVALID_ANSWER, ErrorCode.STEP4_INVALID_ANSWER);
	}

	/** Sends cmd, skips unrelated datagrams; null on "SCC cmd OK", else the failure reported. */
	private ErrorCode command(String cmd, StepCode skip, ErrorCode invalid, ErrorCode timeout) throws Exception {
		send("SCC " + cmd);
		String prefix = "SCC " + cmd + " ";
		while (true) {
			String a = receive();
			if (a == null)
				return fail(timeout);
			// The trailing space in the prefix matters. For cmd 212, "SCC X" is skipped with a
			// step, "SCC 212 OK" gives null, "SCC 212 NO" gives the invalid code, and "SCC 2120
			// OK" is skipped.
			if (!a.startsWith(prefix))
				listener.onStep(skip);
			else
				return a.equals(prefix + "OK") ? null : fail(invalid);
		}
	}

	/**
	 * Runs on its own thread and sends ALIVE about once a second. The second check of done avoids
	 * a send after the session has ended during the sleep.
	 */
	private void keepAlive() {
		try {
			while (!done) {
				Thread.sleep(1000);
				if (!done)
					send("SCC ALIVE");
			}
		} catch (InterruptedException e) {
			// An interrupt while the session is live and not stopped is recorded, and the socket
			// is closed so the blocked loop wakes up and run can report it.
			if (!done && !stopped) {
				monitorError = e;
				socket.close();
			}
		} catch (Exception e) {
			// socket closed: the session is ending
		}
	}

	private ErrorCode loop() throws Exception {
		// Reset per session, so the first datagram reports LOOP_RESET_INDEX and is never compared
		// with an id from an earlier session.
		sccIndex = -1;
		nextPart = -1;
		while (true) {
			packet.setLength(rb.length);
			try {
				socket.receive(packet);
			} catch (SocketTimeoutException e) {
				return fail(ErrorCode.LOOP_TIMEOUT);
			}
			video(rb, packet.getLength());
		}
	}

	/** One video datagram: checks the packet ID, appends the part, reports a complete frame. */
	void video(byte[] d, int len) {
		// The header is 10 bytes: "SCCV", then three big-endian 16-bit fields. Shorter or other
		// datagrams are dropped without touching the index.
		if (len < 10 || d[0] != 'S' || d[1] != 'C' || d[2] != 'C' || d[3] != 'V')
			return;
		int id = u16(d, 4), part = u16(d, 6), count = u16(d, 8);
		if (sccIndex < 0)
			listener.onStep(StepCode.LOOP_RESET_INDEX);
		else {
			// Ids wrap at 16 bits: after 65535 the expected id is 0, and a correct id 0 reports
			// LOOP_RESET_INDEX.
			int expected = (sccIndex + 1) & 0xFFFF;
			if (id != expected) {
				listener.onError(ErrorCode.LOOP_INVALID_PACKET_ID, expected, id);
				// A gap drops the frame in progress, but this same datagram may still start a new
				// frame if it is part 0.
				nextPart = -1;
			} else if (id == 0)
				listener.onStep(StepCode.LOOP_RESET_INDEX);
		}
		// The index follows the id received even after a gap, so one gap yields one error, not one
		// per later packet.
		sccIndex = id;
		// Part 0 always restarts the frame in the current half, and any partial frame there is
		// discarded.
		if (part == 0) {
			nextPart = 0;
			bufferOffset = 0;
		}
		// Parts must come as 0, 1, 2 and so on. Any other part drops the frame until the next part
		// 0 arrives.
		if (part != nextPart) {
			nextPart = -1;
			return;
		}
		int n = len - 10;
		// A frame must fit in one half. For example, with half 65536 an offset of 65000 plus 600
		// bytes gives 65600, so the frame is dropped.
		if (bufferOffset + n > half) {
			listener.onInfo("Image trop grande ignorée (" + (bufferOffset + n) + " octets)");
			nextPart = -1;
			return;
		}
		int base = bufferFrame * half;
		System.arraycopy(d, 10, buffer, base + bufferOffset, n);
		bufferOffset += n;
		// Completion check. With count 2, part 0 leaves nextPart at 1 and part 1 raises it to 2,
		// which equals count.
		if (++nextPart == count) {
			frameCount++;
			int length = bufferOffset;
			// Halves are switched before the callback, so the next frame fills the other half. The
			// reported frame stays intact while that next frame is assembled.
			bufferFrame ^= 1;
			bufferOffset = 0;
			nextPart = -1;
			listener.onFrameReceived(buffer, base, length);
		}
	}

	/**
	 * Big-endian: bytes 0x01 0x02 give 258.
	 */
	private static int u16(byte[] d, int i) {
		return ((d[i] & 0xFF) << 8) | (d[i + 1] & 0xFF);
	}

	public InetAddress getAddress() {
		return address;
	}

	public int getFrameCount() {
		return frameCount;
	}

	public int getBufferFrame() {
		return bufferFrame;
	}

	public int getBufferOffset() {
		return bufferOffset;
	}

	public int getSCCIndex() {
		return sccIndex;
	}
}
