/*
 * Activates the dcc bundle. start records the shared instance and calls
 * CommandStationManager.getInstance, and stop clears the instance again. It also creates the
 * plugin's preference store lazily, and registers bundle files once with the RWT resource manager,
 * returning their client URLs.
 */
package org.d2002.mytrain.cube.dcc;

import java.io.IOException;
import java.io.InputStream;

import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.preferences.MyTrainPreferenceStore;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.util.misc.Logger;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.service.ResourceManager;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "org.d2002.mytrain.cube.dcc";

	public static Logger logger = new Logger(PLUGIN_ID);

	public static final UWL UWL_DECODERPANEL = new UWL(PLUGIN_ID + ".decoderpanel", false);
	public static final UWL UWL_DECODERFORM_ACTION = new UWL(PLUGIN_ID + ".decoderform.action", false);
	public static final UWL UWL_DECODERFORM_CONFIGURATION = new UWL(PLUGIN_ID + ".decoderform.configuration", false);

	private static Activator plugin;

	private MyTrainPreferenceStore preferenceStore;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		CommandStationManager.getInstance();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault returns null during and after stopping.
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Instance-scoped store (read from jobs and device threads), able to keep an EObject by its id.
	 */
	@Override
	public synchronized MyTrainPreferenceStore getPreferenceStore() {
		// Because the method is synchronized, concurrent first callers share a single store.
		if (preferenceStore == null) preferenceStore = new MyTrainPreferenceStore(PLUGIN_ID);
		return preferenceStore;
	}

	/**
	 * Registers a file of this bundle once with the RWT resource manager and returns its client URL.
	 */
	public String registerPluginResource(String bundlePath) {
		// For example, "icons/a.png" and "/icons/a.png" both give the name PLUGIN_ID +
		// "/icons/a.png".
		String name = PLUGIN_ID + (bundlePath.startsWith("/") ? "" : "/") + bundlePath;
		ResourceManager rm = RWT.getResourceManager();
		// Locking on the manager makes the check and the register one step for all callers of this
		// method.
		synchronized (rm) {
			if (!rm.isRegistered(name)) {
				try (InputStream in = getBundle().getEntry(bundlePath).openStream()) {
					rm.register(name, in);
				} catch (IOException | NullPointerException e) {
					logger.error("Ressource introuvable : " + bundlePath, e);
				}
			}
		}
		return rm.getLocation(name);
	}
}
