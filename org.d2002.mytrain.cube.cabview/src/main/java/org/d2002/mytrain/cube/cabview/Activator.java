/*
 * Bundle activator that keeps the running instance in a static field between start and stop. It
 * gives the bundle one lazily created MyTrainPreferenceStore under the plugin id.
 */
package org.d2002.mytrain.cube.cabview;

import org.d2002.mytrain.core.preferences.MyTrainPreferenceStore;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "org.d2002.mytrain.cube.cabview";

	/**
	 * Null before start and after stop, so getDefault returns null outside that span.
	 */
	private static Activator plugin;

	private IPreferenceStore preferenceStore;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Instance-scope store shared by every session (the inherited one is per browser session).
	 */
	@Override
	public synchronized IPreferenceStore getPreferenceStore() {
		// The method is synchronized, so concurrent first calls cannot create two stores.
		if (preferenceStore == null) {
			preferenceStore = new MyTrainPreferenceStore(PLUGIN_ID);
		}
		return preferenceStore;
	}

}
