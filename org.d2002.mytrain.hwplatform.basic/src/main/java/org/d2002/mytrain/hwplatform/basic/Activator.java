/*
 * Bundle activator whose start and stop do nothing; its only state is the public static logger,
 * created when the class loads and named after the bundle.
 */
package org.d2002.mytrain.hwplatform.basic;

import org.d2002.util.misc.Logger;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	public static Logger logger = new Logger("org.d2002.mytrain.hwplatform.basic");

	@Override
	public void start(BundleContext context) throws Exception {
	}

	@Override
	public void stop(BundleContext context) throws Exception {
	}
}
