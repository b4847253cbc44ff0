/*
 * Serves a device type's update data from an OSGi bundle. Subclasses supply the archive URL and
 * handle requests, using the protected helpers to list bundle entries, send one entry or measure
 * one. The three scan helpers share one recursive walk over Bundle.getEntryPaths. Transmitting and
 * measuring both go through read, which loads the whole entry into memory and gzips it when asked.
 * So an entry measured and sent with the same gzip flag gives a size and CRC that match the bytes
 * sent.
 */
package org.d2002.mytrain.core.mynet;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;

/**
 * Serves update data (files, firmware) of a device type from a bundle.
 */
public abstract class MyNetUpdateProvider {

	abstract String getUpdateArchiveURL(String deviceType, MyNetUpdateServiceHandler service, String mirrorURL);

	/**
	 * Called by MyNetUpdateServiceHandler.serviceProcess on the request thread, so the handler's
	 * request and response accessors are valid only during this call.
	 */
	abstract void processRequest(String deviceType, MyNetUpdateServiceHandler service) throws IOException;

	/** Adds the raw entry paths below folder: files (files), folders ending with / (folders). */
	private static void scan(List<String> list, Bundle b, String folder, boolean recursive, boolean files, boolean folders) {
		// getEntryPaths returns null when the folder has no entries or does not exist, which the
		// loop condition treats as an empty listing.
		Enumeration<String> e = b.getEntryPaths(folder);
		while (e != null && e.hasMoreElements()) {
			String p = e.nextElement();
			boolean isFolder = p.endsWith("/");
			// Picks files or folders by the trailing slash, so a folder entry "fw/" is added only
			// when folders is true.
			if (isFolder ? folders : files) {
				list.add(p);
			}
			// Recursion runs on every folder, even when folders themselves are not collected, so
			// files in subfolders are still found; p is already a full entry path.
			if (isFolder && recursive) {
				scan(list, b, p, true, files, folders);
			}
		}
	}

	/**
	 * Same walk as scanBundleFiles with recursive forced to true.
	 */
	protected void scanBundleEntries(List<String> list, Bundle b, String folder) {
		scan(list, b, folder, true, true, false);
	}

	protected void scanBundleFiles(List<String> list, Bundle b, String folder, boolean recursive) {
		scan(list, b, folder, recursive, true, false);
	}

	protected void scanBundleFolders(List<String> list, Bundle b, String folder, boolean recursive) {
		scan(list, b, folder, recursive, false, true);
	}

	/**
	 * Returns null, not an exception, when the entry is absent, leaving each caller to choose how
	 * to report it.
	 */
	private static byte[] read(Bundle b, String path, boolean gzip) throws IOException {
		URL u = b.getEntry(path);
		if (u == null) {
			return null;
		}
		try (InputStream in = u.openStream()) {
			byte[] data = in.readAllBytes();
			if (!gzip) {
				return data;
			}
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			GZIPOutputStream gz = new GZIPOutputStream(bos);
			gz.write(data);
			// finish writes the gzip trailer into bos; without it toByteArray would return an
			// incomplete stream.
			gz.finish();
			return bos.toByteArray();
		}
	}

	/** Copies the entry (gzip'd if asked) to out, never closing it. */
	protected void transmitBundleResource(Bundle b, String path, boolean gzip, MyNetUpdateServiceHandler s, OutputStream out,
			boolean httpResponse) throws IOException {
		byte[] data = read(b, path, gzip);
		if (data == null) {
			// Callers that are not answering HTTP get FileNotFoundException; HTTP callers get a
			// 404 and nothing is written to out.
			if (!httpResponse) {
				throw new FileNotFoundException(path);
			}
			s.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		if (httpResponse) {
			s.setContentType("application/octet-stream");
			// With gzip the length is that of the compressed bytes, since data already holds the
			// gzipped form.
			s.setContentLength(data.length);
		}
		out.write(data);
	}

	protected SizeAndCRCOutputStream getBundleResourceDetails(Bundle b, String path, boolean compressed) throws IOException {
		byte[] data = read(b, path, compressed);
		if (data == null) {
			throw new FileNotFoundException(path);
		}
		// Feeding all of data through the counting stream gives, for example, getSize() == 10 for
		// a 10-byte entry, plus its CRC32.
		SizeAndCRCOutputStream out = new SizeAndCRCOutputStream();
		out.write(data);
		return out;
	}
}
