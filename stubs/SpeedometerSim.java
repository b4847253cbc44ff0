// Stands in for the Bachrus speedometer behind its IP relay: the USB serial speedometer whose lines the relay
// "SpeedOMeter Bachrus" serves on a local TCP port (the SDMU v1 reached as som://localhost:2005).
// Run: java stubs/SpeedometerSim.java [--port 2005] [--speed 60] [--wheel 920] [--error HEX] [--drop-after S]
// Sends one line "E=<err>;D=<wheel turns>;T=<34.5 us ticks>;V=SIM-1.0" a second (D and T 16-bit hex) computed
// from the speed (km/h) and the wheel diameter (mm); reads "E=0" / "D=0" from the client; a number typed on
// stdin sets a new speed.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class SpeedometerSim {
	static volatile double speedKmh = 60;
	static volatile int error = 0;
	static double turns = 0;
	static long ticks = 0;

	public static void main(String[] args) throws Exception {
		Map<String, String> a = new HashMap<>();
		for (int i = 0; i + 1 < args.length; i += 2) a.put(args[i], args[i + 1]);
		int port = Integer.parseInt(a.getOrDefault("--port", "2005"));
		speedKmh = Double.parseDouble(a.getOrDefault("--speed", "60"));
		double wheel = Double.parseDouble(a.getOrDefault("--wheel", "920"));
		error = Integer.parseInt(a.getOrDefault("--error", "0"), 16);
		long dropAfter = Long.parseLong(a.getOrDefault("--drop-after", "0")) * 1000;
		Thread in = new Thread(() -> {
			BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
			try {
				for (String l; (l = r.readLine()) != null;) {
					try { speedKmh = Double.parseDouble(l.trim()); System.out.println("speed " + speedKmh + " km/h"); }
					catch (NumberFormatException e) { System.out.println("not a number: " + l); }
				}
			} catch (IOException e) { }
		});
		in.setDaemon(true);
		in.start();
		try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"))) {
			System.out.println("Speedometer on 127.0.0.1:" + port + ", " + speedKmh + " km/h, wheel " + wheel + " mm");
			while (true) {
				Socket s = server.accept();
				System.out.println("client " + s.getRemoteSocketAddress());
				Thread reader = new Thread(() -> {
					try {
						BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
						for (String l; (l = r.readLine()) != null;) {
							l = l.trim();
							System.out.println("received " + l);
							synchronized (SpeedometerSim.class) {
								if (l.equals("E=0")) error = 0;
								if (l.equals("D=0")) turns = 0;
							}
						}
					} catch (IOException e) { }
				});
				reader.setDaemon(true);
				reader.start();
				long start = System.nanoTime(), last = start;
				try (OutputStream out = s.getOutputStream()) {
					while (dropAfter <= 0 || (System.nanoTime() - start) / 1000000 < dropAfter) {
						Thread.sleep(1000);
						long now = System.nanoTime();
						double dt = (now - last) / 1e9;
						last = now;
						String line;
						synchronized (SpeedometerSim.class) {
							turns += speedKmh / 3.6 * dt / (Math.PI * wheel / 1000);
							ticks += Math.round(dt / 34.5e-6);
							line = String.format("E=%02X;D=%04X;T=%04X;V=SIM-1.0\n", error, ((long) turns) & 0xFFFF, ticks & 0xFFFF);
						}
						out.write(line.getBytes(StandardCharsets.US_ASCII));
						out.flush();
					}
					System.out.println("dropping the client");
				} catch (IOException e) {
					System.out.println("client gone: " + e.getMessage());
				}
				s.close();
			}
		}
	}
}
