package org.d2002.util.misc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;

public class Misc {

	/** Copies to the end of in; closes neither stream. */
	public static long copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		long total = 0;
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
			total += n;
		}
		return total;
	}

	/** Sleeps; an interrupt restores the flag and returns. */
	public static void waitTimeout(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static String join(String separator, String... items) {
		return String.join(separator, items);
	}

	public static <T> T Nz(T value, T ifNull) {
		return value == null ? ifNull : value;
	}

	public static URL makeFileURL(String absolutePath) {
		try {
			return new File(absolutePath).toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(absolutePath, e);
		}
	}

	/**
	 * Resolves an MSTS relative path ('\' or '/', '.' and '..') against baseDir (may be null). The
	 * result stays relative and normalised, with the platform separator.
	 */
	public static File resolveRelativeFile(File baseDir, String relativePath) {
		Deque<String> parts = new ArrayDeque<>();
		String joined = (baseDir == null ? "" : baseDir.getPath() + "/") + relativePath;
		for (String part : joined.split("[\\\\/]+")) {
			if (part.isEmpty() || part.equals("."))
				continue;
			if (part.equals("..")) {
				parts.pollLast();
			} else {
				parts.addLast(part);
			}
		}
		return new File(String.join(File.separator, parts));
	}
}
