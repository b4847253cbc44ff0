/*
 * Streams the file of a file resource in answer to a service request that names its id, and builds
 * the URL clients use to make that request.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

import java.io.File;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;

import javax.servlet.http.HttpServletResponse;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.rwt.AbstractServiceHandler;

/**
 * Serves the file of a resource: /workbench?servicehandler=ExternalResourceServiceHandler&amp;id=&lt;id&gt;.
 */
public class ExternalResourceServiceHandler extends AbstractServiceHandler {

	public ExternalResourceServiceHandler() {
		super("ExternalResourceServiceHandler");
	}

	public String getURL(ExternalResourceHandle h) {
		return super.getURL("id", h.getID());
	}

	@Override
	protected void serviceProcess() throws Exception {
		ExternalResourceHandle h = ModelManager.getInstance().getResourceManager().getExternalResourceManager()
				.getExternalResourceHandleByID(getRequestParameter("id"));
		// An unknown id gives a null handle, which fails the instanceof test, so unknown, non-file
		// and missing resources all get a 404.
		if (!(h instanceof FileResourceHandle) || h.isMissing()) {
			sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		File f = ((FileResourceHandle) h).getServerSideFile();
		// The content type is guessed from the file extension, with a generic binary type when no
		// type is known.
		String type = URLConnection.guessContentTypeFromName(f.getName());
		getResponse().setContentType(type == null ? "application/octet-stream" : type);
		getResponse().setContentLength((int) f.length());
		OutputStream out = getResponseOutputStream();
		Files.copy(f.toPath(), out);
		out.flush();
	}
}
