/*
 * Static helpers for external resources: where a file resource lives on disk, its file URL, the
 * default image bounds, and reading a text resource stored next to a class.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

import java.awt.Dimension;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.util.misc.Misc;

public class ExternalResourceHelper {

	public static final Dimension DEFAULT_MAXIMAGESIZE = new Dimension(1024, 800);
	/** No scaling. */
	public static final Dimension NO_MAXIMAGESIZE = null;

	/**
	 * Joins the resources folder, the category path and the file name, e.g. "/Docs" + "/" +
	 * "a.png". For the root this gives "//a.png", which java.io.File normalises.
	 */
	static File getServerSideFile(ExternalResourceManager erm, FileResourceDescriptor d) {
		return new File(erm.getResourceFolder(), ExternalResourceHandle.getCategoryPath(d) + "/" + d.getFileName());
	}

	/** File URL, null when the file is missing. */
	public static URL getServerSideURL(FileResourceDescriptor d) {
		File f = getServerSideFile(ModelManager.getInstance().getResourceManager().getExternalResourceManager(), d);
		return f.exists() ? Misc.makeFileURL(f.getAbsolutePath()) : null;
	}

	/** UTF-8 text of &lt;SimpleName&gt;.&lt;ext&gt; beside the class; "" on failure. */
	public static String getClassResourceAsString(Class<?> c, String ext) {
		// The name is resolved relative to the class's package. A missing resource yields a null
		// stream; reading from it fails, and the catch block logs the error and returns the empty
		// result.
		try (InputStream in = c.getResourceAsStream(c.getSimpleName() + "." + ext)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			Activator.logger.error("Unable to read " + c.getSimpleName() + "." + ext, e);
			return "";
		}
	}
}
