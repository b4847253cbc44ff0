/*
 * Base of the RAP service handlers. service stores the request and response in thread locals, sets
 * a no-cache header, runs the subclass's serviceProcess and always clears the thread locals.
 * Subclasses reach the current request only through the accessors, which are valid only on the
 * servicing thread during that call. Any exception from serviceProcess is logged and becomes a 500
 * while the response is still uncommitted.
 */
package org.d2002.mytrain.core.rwt;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.d2002.mytrain.core.Activator;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.service.ServiceHandler;

/**
 * Service handler keeping the current request and response per thread (requests run concurrently).
 */
public abstract class AbstractServiceHandler implements ServiceHandler {

	private final String id;
	/**
	 * Thread locals let one registered instance serve concurrent requests without one request's
	 * objects leaking into another.
	 */
	private final ThreadLocal<HttpServletRequest> request = new ThreadLocal<HttpServletRequest>();
	private final ThreadLocal<HttpServletResponse> response = new ThreadLocal<HttpServletResponse>();

	protected AbstractServiceHandler(String id) {
		this.id = id;
	}

	protected void register() {
		try {
			// Registering an id twice makes RAP throw IllegalArgumentException, logged here so a
			// second call does not fail the caller.
			RWT.getServiceManager().registerServiceHandler(id, this);
		} catch (IllegalArgumentException e) {
			Activator.logger.error("Service handler already registered: " + id, e);
		}
	}

	/**
	 * The service handler URL already carries the servicehandler query parameter, which is why
	 * each extra pair starts with '&'. A trailing odd key is dropped.
	 */
	protected String getURL(Object... keyValues) {
		StringBuilder url = new StringBuilder(RWT.getServiceManager().getServiceHandlerUrl(id));
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			url.append('&').append(URLEncoder.encode(String.valueOf(keyValues[i]), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), StandardCharsets.UTF_8));
		}
		return url.toString();
	}

	protected abstract void serviceProcess() throws Exception;

	public String getRequestParameter(String name) {
		// Outside service on the same thread the thread local is empty and this throws
		// NullPointerException.
		return request.get().getParameter(name);
	}

	public OutputStream getResponseOutputStream() throws IOException {
		return response.get().getOutputStream();
	}

	public void sendError(int code) throws IOException {
		response.get().sendError(code);
	}

	protected HttpServletResponse getResponse() {
		return response.get();
	}

	@Override
	public final void service(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
		request.set(req);
		response.set(resp);
		try {
			resp.setHeader("Cache-Control", "no-cache");
			serviceProcess();
		} catch (Exception e) {
			Activator.logger.error("Service handler " + id + " failure", e);
			// Once output is committed a status can no longer be sent, so the error is only
			// logged.
			if (!resp.isCommitted()) {
				resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		} finally {
			// Cleared in finally so a reused container thread never keeps the request or response
			// of an earlier call.
			request.remove();
			response.remove();
		}
	}
}
