/*
 * UI plugin activator that stores itself in a static field between start and stop, so getDefault
 * can reach it. It also overrides the preference store with one lazily created instance-scope
 * store for the whole server, which PreferenceConstants reads.
 */
package org.d2002.mytrain.workbench;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "org.d2002.mytrain.workbench";

	private static Activator plugin;
	private IPreferenceStore store;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Assigned only after super.start succeeds, so getDefault returns null until the bundle
		// has started and again after stop.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so callers stop getting the plugin before it is torn down.
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	/** One store for the server (RAP's default store is per session). */
	@Override
	public synchronized IPreferenceStore getPreferenceStore() {
		// The method is synchronized, so concurrent sessions asking for the first time still share
		// one store.
		if (store == null) {
			store = new ScopedPreferenceStore(InstanceScope.INSTANCE, PLUGIN_ID);
		}
		return store;
	}
}
