/*
 * Stand-in for the web container's sign-in: HTTP Basic checked against a users file
 * (-Dmytrain.users=<file>, lines "user=password,role1,role2"), applied as an HTTP whiteboard filter to every
 * request; the signed-in request answers getRemoteUser() and isUserInRole(). Without the setting nobody signs in.
 */
package org.d2002.stubs.signin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator, Filter {

	private final Properties users = new Properties();

	@Override
	public void start(BundleContext context) throws Exception {
		String file = context.getProperty("mytrain.users");
		if (file == null)
			return;
		try (InputStream in = new FileInputStream(file)) {
			users.load(in);
		}
		Hashtable<String, Object> props = new Hashtable<>();
		props.put("osgi.http.whiteboard.filter.pattern", "/*");
		props.put("osgi.http.whiteboard.context.select", "(osgi.http.whiteboard.context.name=*)");
		context.registerService(Filter.class, this, props);
	}

	/**
	 * The stop method can stay empty because the OSGi framework unregisters the filter service
	 * that start registered once the bundle stops.
	 */
	@Override
	public void stop(BundleContext context) {
	}

	@Override
	public void init(FilterConfig config) {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		String header = request.getHeader("Authorization");
		if (header != null && header.startsWith("Basic ")) {
			String[] pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
			String entry = users.getProperty(pair[0]);
			if (entry != null && pair.length == 2) {
				List<String> fields = Arrays.asList(entry.split(","));
				if (fields.get(0).equals(pair[1])) {
					chain.doFilter(new HttpServletRequestWrapper(request) {
						@Override
						public String getRemoteUser() {
							return pair[0];
						}

						@Override
						public boolean isUserInRole(String role) {
							return fields.subList(1, fields.size()).contains(role);
						}
					}, resp);
					return;
				}
			}
		}
		HttpServletResponse response = (HttpServletResponse) resp;
		response.setHeader("WWW-Authenticate", "Basic realm=\"MyTrain\"");
		response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
	}
}
