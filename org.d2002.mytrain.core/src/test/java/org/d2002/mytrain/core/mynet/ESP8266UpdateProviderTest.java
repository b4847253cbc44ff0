/*
 * Tests the ESP8266 update provider outside OSGi. It lists a device type's files with
 * "data=version", then serves one file gzipped. folderBundle maps bundle entry lookups onto a temp
 * folder. Service captures the request parameters, the response bytes and the declared length, and
 * Prefs answers true to every boolean preference. The provider and the plugin singleton are filled
 * in by reflection, and the plugin is reset in finally. The central check is that the size and CRC
 * listed for a file equal those of the bytes actually served for it.
 */
package org.d2002.mytrain.core.mynet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.CoreTestSupport;
import org.d2002.mytrain.core.preferences.MyTrainPreferenceStore;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class ESP8266UpdateProviderTest {

	/** A bundle whose entries are the files of a folder. */
	static Bundle folderBundle(File root) {
		return (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] { Bundle.class }, (p, m, a) -> {
			// Every proxied call treats its first argument as a path; the leading slash is
			// stripped so "/device/t/" resolves under the root folder.
			File f = new File(root, ((String) a[0]).replaceFirst("^/", ""));
			if (m.getName().equals("getEntry")) {
				// getEntry gives a file URL for regular files and null for anything else, as a
				// missing entry would.
				return f.isFile() ? f.toURI().toURL() : null;
			}
			if (m.getName().equals("getEntryPaths") && f.isDirectory()) {
				Vector<String> v = new Vector<String>();
				// getEntryPaths lists direct children as root-relative paths, with "/" added for
				// folders; for example, root/device/t/spiffs appears as "device/t/spiffs/".
				String base = root.toPath().relativize(f.toPath()).toString();
				for (File c : f.listFiles()) {
					v.add(base + "/" + c.getName() + (c.isDirectory() ? "/" : ""));
				}
				return v.elements();
			}
			return null;
		});
	}

	static class Service extends MyNetUpdateServiceHandler {
		Map<String, String> params;
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		Service(Map<String, String> params) {
			// The listing builds its download links from this base URL, as the expected URLs below
			// show.
			super("http://h:1/workbench");
			this.params = params;
		}

		@Override
		public String getRequestParameter(String name) {
			return params.get(name);
		}

		@Override
		public OutputStream getResponseOutputStream() {
			return out;
		}

		/**
		 * Keeps the length passed to setContentLength so it can be compared with the served byte
		 * count and the listed size.
		 */
		long length;

		@Override
		void setContentType(String type) {
		}

		@Override
		void setContentLength(long length) {
			this.length = length;
		}
	}

	@Test
	void versionListingGivesSizeAndCrcOfServedBytes() throws Exception {
		CoreTestSupport.init();
		final Prefs prefs = (Prefs) CoreTestSupport.allocate(Prefs.class);
		// The Activator subclass hands out prefs, and placing it in the static "plugin" field
		// makes it the instance the provider finds.
		Activator plugin = new Activator() {
			@Override
			public MyTrainPreferenceStore getPreferenceStore() {
				return prefs;
			}
		};
		CoreTestSupport.set(Activator.class, null, "plugin", plugin);
		File root = Files.createTempDirectory("bundle").toFile();
		new File(root, "device/t/spiffs/www").mkdirs();
		new File(root, "device/t/firmware/esp8266").mkdirs();
		Files.writeString(new File(root, "device/t/spiffs/www/index.html").toPath(), "<html>hello</html>");
		Files.writeString(new File(root, "device/t/firmware/esp8266/fw.bin").toPath(), "FIRMWARE");
		ESP8266UpdateProvider p = (ESP8266UpdateProvider) CoreTestSupport.allocate(ESP8266UpdateProvider.class);
		// The provider is allocated without its constructor, so bundle and path are set directly;
		// the path ends in "/" like the paths folderBundle lists.
		CoreTestSupport.set(ESP8266UpdateProvider.class, p, "bundle", folderBundle(root));
		CoreTestSupport.set(ESP8266UpdateProvider.class, p, "path", "/device/t/");
		try {
			Service s = new Service(Map.of("data", "version"));
			p.processRequest("t", s);
			// The listing is one record per line with ";" between fields. A file line carries its
			// name in field 1, size in field 2, CRC in hex in field 3, a flag in field 4 and a
			// URL-encoded link in field 5.
			String[] lines = s.out.toString(StandardCharsets.UTF_8).split("\n");
			assertEquals("deviceType;t", lines[0]);
			assertEquals("version;1.2.3", lines[1]);
			String[] file = lines[2].split(";");
			assertEquals("www/index.html", file[1]);
			assertEquals("1", file[4]);
			// Fetches the same file with gzip on, so the bytes served can be checked against the
			// size and CRC just listed.
			Service f = new Service(Map.of("file", "www/index.html", "gzip", "true"));
			p.processRequest("t", f);
			byte[] served = f.out.toByteArray();
			CRC32 crc = new CRC32();
			crc.update(served);
			assertEquals(served.length, Long.parseLong(file[2]));
			assertEquals(served.length, f.length);
			// The CRC is compared as the hex of the value cast to int, the same form crc below
			// produces.
			assertEquals(Integer.toHexString((int) crc.getValue()), file[3]);
			assertEquals("<html>hello</html>", new String(new GZIPInputStream(new java.io.ByteArrayInputStream(served)).readAllBytes()));
			assertEquals("http://h:1/workbench?servicehandler=MyNetUpdateServiceHandler&device=t&gzip=true&file=www/index.html",
					URLDecoder.decode(file[5], StandardCharsets.UTF_8));
			// The firmware line lists "fw.bin" of 8 bytes, the length of "FIRMWARE", with its path
			// under the firmware folder URL-encoded so "/" appears as %2F.
			assertEquals("firmware;fw.bin;8;" + Integer.toHexString(crc("FIRMWARE")) + ";0;"
					+ "http://h:1/workbench?servicehandler=MyNetUpdateServiceHandler&device=t&firmware=esp8266%2Ffw.bin", lines[3]);
			// Checks folderBundle's own listing, which the provider walks.
			assertTrue(Collections.list(folderBundle(root).getEntryPaths("/device/t/")).contains("device/t/spiffs/"));
		} finally {
			CoreTestSupport.set(Activator.class, null, "plugin", null);
		}
	}

	/** Built without its constructor (no preference service outside OSGi): every update allowed. */
	static class Prefs extends MyTrainPreferenceStore {
		Prefs() {
			super("test");
		}

		@Override
		public boolean getBoolean(String name) {
			return true;
		}
	}

	/**
	 * Returns the CRC32 cast to int so that Integer.toHexString prints it as the listing does.
	 */
	static int crc(String s) {
		CRC32 c = new CRC32();
		c.update(s.getBytes());
		return (int) c.getValue();
	}
}
