// Stands in for the MyXN Wi-Fi module and the XpressNet command station behind it: a MyNet client of device type
// "myxn" answering the XN.* commands of the MyXN command station controller from its own state
// (power, locomotives by address, one decoder with its CVs on the programming track).
// Run: java stubs/MyXNModule.java [host] [port] [--host 127.0.0.1] [--port 2010] [--id MYXN-0001] [--fw 1.0]
//      [--cs XN-SIM] [--ver 1.0] [--address 3] [--no-decoder]
// Type "nodecoder" / "decoder" on stdin to take the decoder off / put it on the programming track.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

public class MyXNModule {
	static int power = 2; // 1 on, 2 off, 4 service
	static volatile boolean decoder = true;
	static final int[] cvs = new int[1025];
	static final Map<Integer, int[]> locos = new TreeMap<>(); // address -> speed, direction (0 N, 1 R), functions
	static final ScheduledExecutorService replies = Executors.newSingleThreadScheduledExecutor();
	static Writer out;
	static String cs, ver;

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
		return b.append("]").toString();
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
					if (c == 'n') c = '\n';
					else if (c == 'u') { c = (char) Integer.parseInt(line.substring(i + 1, i + 5), 16); i += 4; }
				}
				b.append(c);
			}
			r.add(b.toString());
		}
		return r;
	}

	static void send(String line) {
		synchronized (MyXNModule.class) {
			try {
				if (out == null) return;
				out.write(line + "\n");
				out.flush();
				System.out.println(">> " + line);
			} catch (IOException e) {
				System.out.println("envoi impossible: " + e);
			}
		}
	}

	static void reply(long delayMs, String jsonObject) {
		replies.schedule(() -> send(json("app", "updateJSONProperty", jsonObject)), delayMs, TimeUnit.MILLISECONDS);
	}

	static String state() {
		return "{\"state\":" + power + ",\"stateStr\":\"" + (power == 1 ? "Marche" : power == 4 ? "Mode service" : "Arret") + "\"}";
	}

	static String res(String cmd, int res, String resStr) {
		return "{\"cmd\":\"" + cmd + "\",\"res\":" + res + ",\"resStr\":\"" + resStr + "\"}";
	}

	static int address() {
		return (cvs[29] & 0x20) != 0 ? ((cvs[17] - 192) << 8) + cvs[18] : cvs[1];
	}

	static int num(String s, int min, int max) {
		int v = Integer.parseInt(s);
		if (v < min || v > max) throw new IllegalArgumentException(s);
		return v;
	}

	static int bin(String s) {
		if (!s.matches("[01]{1,16}")) throw new IllegalArgumentException(s);
		return Integer.parseInt(s, 2);
	}

	/** Answers one command: state changes here, replies scheduled 20 ms (value 300 ms) later. */
	static synchronized void command(String c) {
		String[] p = c.split(";");
		String cmd = p[0];
		try {
			switch (cmd) {
				case "XN.PWR": reply(20, state()); return;
				case "XN.VER": reply(20, "{\"cs\":\"" + cs + "\",\"ver\":\"" + ver + "\"}"); return;
				case "XN.ON":
				case "XN.OFF":
					power = cmd.equals("XN.ON") ? 1 : 2;
					System.out.println("Centrale " + (power == 1 ? "sous tension" : "hors tension"));
					reply(20, state());
					return;
				case "XN.SPEED": {
					if (p.length != 5 || !p[2].matches("[NR]") || !p[4].equals("28")) throw new IllegalArgumentException(c);
					int a = num(p[1], 1, 9999), speed = num(p[3], 0, 28);
					if (power == 4) break;
					int[] l = locos.computeIfAbsent(a, k -> new int[3]);
					l[0] = speed;
					l[1] = p[2].equals("N") ? 0 : 1;
					printLoco(a, l);
					reply(20, res(cmd, 0, "OK"));
					return;
				}
				case "XN.FCT": {
					if (p.length != 4) throw new IllegalArgumentException(c);
					int a = num(p[1], 1, 9999), mask = bin(p[2]), st = bin(p[3]);
					if (mask > 0x1FFF) throw new IllegalArgumentException(c);
					if (power == 4) break;
					int[] l = locos.computeIfAbsent(a, k -> new int[3]);
					l[2] = (l[2] & ~mask) | (st & mask);
					printLoco(a, l);
					reply(20, res(cmd, 0, "OK"));
					return;
				}
				case "XN.CVR":
				case "XN.CVW": {
					boolean write = cmd.equals("XN.CVW");
					if (p.length != (write ? 4 : 3) || !p[1].equals("D")) throw new IllegalArgumentException(c);
					int cv = Integer.parseInt(p[2]), val = write ? num(p[3], 0, 255) : 0;
					if (write && !decoder) { reply(20, res(cmd, 19, "Pas de décodeur")); return; }
					if (write && (cv < 1 || cv > 1024)) { reply(20, res(cmd, 130, "CV non supportée")); return; }
					boolean enter = power != 4;
					power = 4;
					reply(20, enter ? state() : res(cmd, 0, "OK"));
					if (write) {
						cvs[cv] = val;
						System.out.println("CV" + cv + " = " + val + " (adresse du décodeur " + address() + ")");
					} else if (!decoder) reply(300, res(cmd, 19, "Pas de décodeur"));
					else if (cv < 1 || cv > 1024) reply(300, res(cmd, 130, "CV non supportée"));
					else reply(300, "{\"cv\":" + cv + ",\"val\":" + cvs[cv] + "}");
					return;
				}
				case "XN.CVP": {
					if (p.length != 4) throw new IllegalArgumentException(c);
					int a = num(p[1], 1, 9999), cv = num(p[2], 1, 1024), val = num(p[3], 0, 255);
					if (power == 4) break;
					if (power == 1 && a == address()) {
						cvs[cv] = val;
						System.out.println("PoM @" + a + " CV" + cv + " = " + val);
					}
					reply(20, res(cmd, 0, "OK"));
					return;
				}
				default: reply(20, res(cmd, 130, "Commande inconnue")); return;
			}
			reply(20, res(cmd, 31, "Centrale occupée"));
		} catch (IllegalArgumentException e) {
			reply(20, res(cmd, 1, "Paramètre invalide"));
		}
	}

	static void printLoco(int a, int[] l) {
		System.out.println("Loco " + a + ": vitesse " + l[0] + " " + (l[1] == 0 ? "N" : "R") + ", fonctions F12..F0 "
				+ String.format("%13s", Integer.toBinaryString(l[2])).replace(' ', '0'));
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> a = new HashMap<>();
		List<String> pos = new ArrayList<>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--no-decoder")) decoder = false;
			else if (args[i].startsWith("--") && i + 1 < args.length) a.put(args[i], args[++i]);
			else pos.add(args[i]);
		}
		String host = a.getOrDefault("--host", pos.size() > 0 ? pos.get(0) : "127.0.0.1");
		int port = Integer.parseInt(a.getOrDefault("--port", pos.size() > 1 ? pos.get(1) : "2010"));
		String id = a.getOrDefault("--id", "MYXN-0001"), fw = a.getOrDefault("--fw", "1.0");
		cs = a.getOrDefault("--cs", "XN-SIM");
		ver = a.getOrDefault("--ver", "1.0");
		int address = Integer.parseInt(a.getOrDefault("--address", "3"));
		cvs[7] = 1;
		cvs[8] = 13;
		cvs[29] = 6;
		if (address < 100) cvs[1] = address;
		else {
			cvs[17] = 192 + (address >> 8);
			cvs[18] = address & 0xFF;
			cvs[29] |= 0x20;
		}
		Thread console = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				for (String l; (l = in.readLine()) != null;) {
					if (l.trim().equals("nodecoder")) decoder = false;
					else if (l.trim().equals("decoder")) decoder = true;
					System.out.println("Décodeur sur la voie de service : " + (decoder ? "oui" : "non"));
				}
			} catch (IOException e) { }
		});
		console.setDaemon(true);
		console.start();
		Runtime.getRuntime().addShutdownHook(new Thread(() -> send(json("bye"))));
		while (true) {
			try (Socket s = new Socket(host, port)) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				synchronized (MyXNModule.class) {
					out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
				}
				send(json("hello", "myxn", id, fw));
				ScheduledFuture<?> ping = replies.scheduleAtFixedRate(() -> send(json("ping")), 20, 20, TimeUnit.SECONDS);
				try {
					for (String l; (l = in.readLine()) != null;) {
						System.out.println("<< " + l);
						List<String> m = parse(l);
						if (m.size() > 1 && m.get(0).equals("app")) command(m.get(1));
					}
				} finally {
					ping.cancel(false);
					synchronized (MyXNModule.class) {
						out = null;
					}
				}
				System.out.println("connexion fermée par le serveur");
			} catch (IOException e) {
				System.out.println("pas de serveur sur " + host + ":" + port + " (" + e.getMessage() + ")");
			}
			Thread.sleep(2000);
		}
	}
}
