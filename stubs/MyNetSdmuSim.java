// Stands in for the MyNet SDMU module: a Wi-Fi speedometer (device type "mysdmu") that connects to the
// server's MyNet port and sends its frames as application messages.
// Run: java stubs/MyNetSdmuSim.java [--server 127.0.0.1:2010] [--id SDMU-SIM-1] [--speed 40] [--wheel 920]
// Sends ["hello","mysdmu",id,"SIM-2.0"], then each second ["app","E=..;D=..;T=..;V=SIM-2.0"] computed from the
// speed (km/h) and wheel diameter (mm), ["ping"] every 20 s; answers ["app","E=0"] / ["app","D=0"]; ["bye"] on exit.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class MyNetSdmuSim {
	static int error = 0;
	static double turns = 0;

	static String json(String... items) {
		StringBuilder b = new StringBuilder("[");
		for (String s : items) {
			if (b.length() > 1) b.append(',');
			b.append('"');
			for (char c : s.toCharArray()) {
				if (c == '"' || c == '\\') b.append('\\').append(c);
				else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
				else b.append(c);
			}
			b.append('"');
		}
		return b.append("]\n").toString();
	}

	static List<String> parse(String line) {
		List<String> r = new ArrayList<>();
		for (int i = 0; i < line.length(); i++) {
			if (line.charAt(i) != '"') continue;
			StringBuilder b = new StringBuilder();
			for (i++; line.charAt(i) != '"'; i++) {
				char c = line.charAt(i);
				if (c == '\\') {
					c = line.charAt(++i);
					switch (c) {
						case 'n': c = '\n'; break;
						case 't': c = '\t'; break;
						case 'r': c = '\r'; break;
						case 'u': c = (char) Integer.parseInt(line.substring(i + 1, i + 5), 16); i += 4; break;
					}
				}
				b.append(c);
			}
			r.add(b.toString());
		}
		return r;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> a = new HashMap<>();
		for (int i = 0; i + 1 < args.length; i += 2) a.put(args[i], args[i + 1]);
		String[] server = a.getOrDefault("--server", "127.0.0.1:2010").split(":");
		String id = a.getOrDefault("--id", "SDMU-SIM-1");
		double speedKmh = Double.parseDouble(a.getOrDefault("--speed", "40"));
		double wheel = Double.parseDouble(a.getOrDefault("--wheel", "920"));
		Socket s = new Socket(server[0], Integer.parseInt(server[1]));
		Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
		BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
		out.write(json("hello", "mysdmu", id, "SIM-2.0"));
		out.flush();
		System.out.println("< " + in.readLine());
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				synchronized (out) { out.write(json("bye")); out.flush(); }
				s.close();
			} catch (IOException e) { }
		}));
		Thread reader = new Thread(() -> {
			try {
				for (String l; (l = in.readLine()) != null;) {
					System.out.println("< " + l);
					List<String> m = parse(l);
					if (m.size() > 1 && m.get(0).equals("app")) {
						synchronized (MyNetSdmuSim.class) {
							if (m.get(1).equals("E=0")) error = 0;
							if (m.get(1).equals("D=0")) turns = 0;
						}
					}
				}
			} catch (IOException e) { }
			System.out.println("server closed the connection");
			System.exit(0);
		});
		reader.setDaemon(true);
		reader.start();
		long last = System.nanoTime(), lastPing = last, ticks = 0;
		while (true) {
			Thread.sleep(1000);
			long now = System.nanoTime();
			double dt = (now - last) / 1e9;
			last = now;
			String frame;
			synchronized (MyNetSdmuSim.class) {
				turns += speedKmh / 3.6 * dt / (Math.PI * wheel / 1000);
				ticks += Math.round(dt / 34.5e-6);
				frame = String.format("E=%02X;D=%04X;T=%04X;V=SIM-2.0", error, ((long) turns) & 0xFFFF, ticks & 0xFFFF);
			}
			synchronized (out) {
				out.write(json("app", frame));
				if (now - lastPing >= 20_000_000_000L) {
					out.write(json("ping"));
					lastPing = now;
				}
				out.flush();
			}
		}
	}
}
