/*
 * SpyCamSim: stands in for the SCC SpyCam UDP camera read by org.d2002.mytrain.cube.camera's SpyCamGrabber.
 * Loopback only.
 * Run: java stubs/SpyCamSim.java [--port 5000] [--fps 10] [--refuse] [--pending N] [--mute CMD]
 *      [--bad CMD] [--noise] [--drop-every N] [--stop-after S]
 * Answers the handshake (SCC 13.1 / 13.2 / 13.3 / 212 / 34 / 19), then streams to that client
 * JPEG frames it draws itself (moving square, frame number, time) as "SCCV" datagrams, until
 * 3 s without a datagram from the client.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class SpyCamSim {
	static int port = 5000, fps = 10, pending, dropEvery, stopAfter;
	static boolean refuse, noise;
	static Set<String> mute = new HashSet<>(), bad = new HashSet<>();
	static DatagramSocket sock;
	static volatile SocketAddress client;
	static volatile long lastSeen, streamStart;
	static volatile boolean streaming;
	static Map<SocketAddress, Integer> waits = new HashMap<>();

	public static void main(String[] args) throws Exception {
		System.setProperty("java.awt.headless", "true");
		for (int i = 0; i < args.length; i++) {
			switch (args[i]) {
				case "--port": port = Integer.parseInt(args[++i]); break;
				case "--fps": fps = Integer.parseInt(args[++i]); break;
				case "--refuse": refuse = true; break;
				case "--pending": pending = Integer.parseInt(args[++i]); break;
				case "--mute": mute.add(args[++i]); break;
				case "--bad": bad.add(args[++i]); break;
				case "--noise": noise = true; break;
				case "--drop-every": dropEvery = Integer.parseInt(args[++i]); break;
				case "--stop-after": stopAfter = Integer.parseInt(args[++i]); break;
				default: System.err.println("option inconnue: " + args[i]); System.exit(2);
			}
		}
		sock = new DatagramSocket(new InetSocketAddress("127.0.0.1", port));
		System.out.println("SpyCamSim sur UDP 127.0.0.1:" + sock.getLocalPort());
		Thread t = new Thread(SpyCamSim::stream);
		t.setDaemon(true);
		t.start();
		byte[] b = new byte[2048];
		DatagramPacket p = new DatagramPacket(b, b.length);
		while (true) {
			p.setLength(b.length);
			sock.receive(p);
			String msg = new String(b, 0, p.getLength(), StandardCharsets.US_ASCII);
			SocketAddress from = p.getSocketAddress();
			long now = System.currentTimeMillis();
			if (from.equals(client))
				lastSeen = now;
			if (!msg.equals("SCC ALIVE"))
				System.out.println("<- " + from + " " + msg);
			if (!msg.startsWith("SCC ") || msg.equals("SCC ALIVE"))
				continue;
			String cmd = msg.substring(4);
			if (mute.contains(cmd))
				continue;
			if (cmd.equals("13.1")) {
				boolean busy = client != null && !client.equals(from) && now - lastSeen < 3000;
				// Each 13.1 adds to the sender's count, which is never reset, so with --pending 2
				// a sender gets WAIT twice and OK on its third request, unless another client was
				// heard from in the last 3 s.
				int w = waits.merge(from, 1, Integer::sum);
				if (refuse)
					answer(from, "SCC 13.1 NO");
				else if (busy || w <= pending)
					answer(from, "SCC 13.1 WAIT");
				else {
					streaming = false;
					client = from;
					lastSeen = now;
					answer(from, bad.contains(cmd) ? "SCC 13.1 ERR" : "SCC 13.1 OK");
				}
				continue;
			}
			// With --noise, a stray SCC NOISE datagram goes out before the real answer to 212 and
			// 34.
			if (noise && (cmd.equals("212") || cmd.equals("34")))
				answer(from, "SCC NOISE");
			answer(from, "SCC " + cmd + (bad.contains(cmd) ? " ERR" : " OK"));
			if (cmd.equals("19") && from.equals(client) && !bad.contains(cmd)) {
				streamStart = now;
				streaming = true;
				System.out.println("   flux vidéo vers " + from);
			}
		}
	}

	static void answer(SocketAddress to, String s) throws Exception {
		byte[] b = s.getBytes(StandardCharsets.US_ASCII);
		sock.send(new DatagramPacket(b, b.length, to));
		System.out.println("-> " + to + " " + s);
	}

	static void stream() {
		int frame = 0, id = 0, sent = 0;
		SimpleDateFormat hms = new SimpleDateFormat("HH:mm:ss.SSS");
		BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setFont(new Font("SansSerif", Font.BOLD, 20));
		long started = 0;
		while (true) {
			try {
				Thread.sleep(1000 / fps);
				long now = System.currentTimeMillis();
				SocketAddress to = client;
				if (streaming && to != null && now - lastSeen > 3000) {
					streaming = false;
					client = null;
					System.out.println("   client " + to + " muet depuis 3 s: arrêt du flux");
				}
				if (streaming && stopAfter > 0 && now - streamStart > stopAfter * 1000L) {
					streaming = false;
					System.out.println("   --stop-after: arrêt du flux");
				}
				if (!streaming)
					continue;
				if (started != streamStart) {
					started = streamStart;
					id = 0;
				}
				frame++;
				g.setColor(Color.DARK_GRAY);
				g.fillRect(0, 0, 320, 240);
				g.setColor(Color.ORANGE);
				g.fillRect((frame * 6) % 280, 150, 40, 40);
				g.setColor(Color.WHITE);
				g.drawString("SpyCam SIM", 10, 30);
				g.drawString("image " + frame, 10, 70);
				g.drawString(hms.format(new Date(now)), 10, 110);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(img, "jpg", out);
				byte[] jpg = out.toByteArray();
				// The frame is cut into 1400-byte chunks, rounded up. A 3000-byte JPEG gives 3
				// datagrams carrying 1400, 1400 and 200 bytes, each after a 10-byte header: SCCV,
				// then the packet id, the chunk index and the chunk count as big-endian 16-bit
				// values.
				int count = (jpg.length + 1399) / 1400;
				for (int part = 0; part < count; part++) {
					int off = part * 1400, n = Math.min(1400, jpg.length - off);
					byte[] d = new byte[10 + n];
					d[0] = 'S'; d[1] = 'C'; d[2] = 'C'; d[3] = 'V';
					put(d, 4, id);
					put(d, 6, part);
					put(d, 8, count);
					System.arraycopy(jpg, off, d, 10, n);
					// The id is used up even when --drop-every skips the send, so the receiver
					// sees a gap. Ids wrap at 65536 and restart at 0 with each new stream.
					id = (id + 1) & 0xFFFF;
					if (dropEvery > 0 && ++sent % dropEvery == 0) {
						System.out.println("   --drop-every: paquet " + ((id - 1) & 0xFFFF) + " non envoyé");
						continue;
					}
					sock.send(new DatagramPacket(d, d.length, to));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	static void put(byte[] d, int i, int v) {
		d[i] = (byte) (v >> 8);
		d[i + 1] = (byte) v;
	}
}
