/*
 * Serves registered files as downloads through one lazily registered handler. getURL stores the
 * file under a fresh random UUID token and puts only that token in the URL. serviceProcess maps
 * the token back to the file and streams it as an attachment. The map is concurrent because tokens
 * are added from UI code while requests read them on other threads.
 */
package org.d2002.mytrain.core.rwt;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletResponse;

/**
 * Serves files as downloads; the URL carries a random token, never a path.
 */
public class DownloadServiceHandler extends AbstractServiceHandler {

	private static DownloadServiceHandler instance;

	private final Map<String, File> files = new ConcurrentHashMap<String, File>();

	DownloadServiceHandler() {
		super("DownloadServiceHandler");
	}

	/**
	 * synchronized so concurrent first calls create and register a single instance.
	 */
	public static synchronized DownloadServiceHandler getInstance() {
		if (instance == null) {
			instance = new DownloadServiceHandler();
			instance.register();
		}
		return instance;
	}

	public String getURL(File file) {
		return getURL("file", putFile(file));
	}

	String putFile(File file) {
		// Each call makes a new token, so registering the same file twice gives two different
		// URLs.
		String token = UUID.randomUUID().toString();
		files.put(token, file);
		return token;
	}

	File getFile(String token) {
		return token == null ? null : files.get(token);
	}

	@Override
	protected void serviceProcess() throws Exception {
		File file = getFile(getRequestParameter("file"));
		// An unknown or absent token, a deleted file and a directory all give 404.
		if (file == null || !file.isFile()) {
			sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		HttpServletResponse response = getResponse();
		response.setContentType("application/octet-stream");
		response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
		// The long variant carries the size of files above 2 GB; the length is read before
		// copying, so it reflects the file at that moment.
		response.setContentLengthLong(file.length());
		Files.copy(file.toPath(), getResponseOutputStream());
	}
}
