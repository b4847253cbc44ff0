/*
 * Holds the bundle identifier and a logger named after it; start and stop are empty, so the bundle
 * needs no setup or teardown.
 */
package org.d2002.mytrain.cube.sdmu;

import org.d2002.util.misc.Logger;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	public static final String PLUGIN_ID = "org.d2002.mytrain.cube.sdmu";

	/**
	 * Shared by the bundle; the v2 report builds its OK status lines through it.
	 */
	public static Logger logger = new Logger(PLUGIN_ID);

	@Override
	public void start(BundleContext context) throws Exception {
	}

	@Override
	public void stop(BundleContext context) throws Exception {
	}
}
