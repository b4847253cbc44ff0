/*
 * Answers update requests for MyNet devices. serviceProcess reads the device parameter and hands
 * the request to the first device factory that supports that type and has an update provider;
 * otherwise it answers 404. getFullURL builds absolute links back to this handler, preferring the
 * live request's address over the base URL given at creation. Providers call the package-level
 * setters to fill response headers.
 */
package org.d2002.mytrain.core.mynet;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.rwt.AbstractServiceHandler;
import org.eclipse.rap.rwt.RWT;

/**
 * /workbench?servicehandler=MyNetUpdateServiceHandler&amp;device=&lt;type&gt;&amp;...: update data of MyNet modules.
 */
public class MyNetUpdateServiceHandler extends AbstractServiceHandler {

	public static final String ID = "MyNetUpdateServiceHandler";

	private String baseURL;

	public MyNetUpdateServiceHandler() {
		super(ID);
	}

	/**
	 * The base URL set here is used by getFullURL only when RWT has no current request.
	 */
	MyNetUpdateServiceHandler(String baseURL) {
		this();
		this.baseURL = baseURL;
	}

	@Override
	protected void serviceProcess() throws Exception {
		String device = getRequestParameter("device");
		// Factory order from FactoryManager decides which provider wins when several support the
		// same device type.
		for (IMyNetDeviceFactory<?> f : FactoryManager.getInstance().getFactoriesByFactoryInterface(IMyNetDeviceFactory.class)) {
			if (f.supports(device) && f.getUpdateProvider() != null) {
				f.getUpdateProvider().processRequest(device, this);
				return;
			}
		}
		sendError(HttpServletResponse.SC_NOT_FOUND);
	}

	/** Absolute URL of this handler with the given parameters. */
	public String getFullURL(Object... keyValuePairs) {
		String base = baseURL;
		try {
			HttpServletRequest r = RWT.getRequest();
			base = r.getScheme() + "://" + r.getServerName() + ":" + r.getServerPort() + r.getRequestURI();
		} catch (Exception e) {
			// no request: the base given at creation
		}
		StringBuilder url = new StringBuilder(base).append("?servicehandler=").append(ID);
		// Reads arguments as key, value pairs; an odd trailing key is dropped. ("device", "a b")
		// appends "&device=a+b", because URLEncoder encodes a space as '+'.
		for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
			url.append('&').append(URLEncoder.encode(String.valueOf(keyValuePairs[i]), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(String.valueOf(keyValuePairs[i + 1]), StandardCharsets.UTF_8));
		}
		return url.toString();
	}

	void setContentType(String type) {
		getResponse().setContentType(type);
	}

	void setContentLength(long length) {
		getResponse().setContentLength((int) length);
	}
}
