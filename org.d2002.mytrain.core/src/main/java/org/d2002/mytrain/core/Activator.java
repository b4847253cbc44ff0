/*
 * Starts and stops the core plug-in. On start it records the shared instance, then runs one step
 * at a time: factory manager creation, the platform and model managers' getInstance, the
 * platform's core-ready notice, the IP relay manager's getInstance and the network manager's
 * start. On stop it stops the network manager, saves all model resources, then saves the
 * preference store. Each step goes through step(), so a failure is logged and the following steps
 * still run.
 */
package org.d2002.mytrain.core;

import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.core.mynet.IPRelayManager;
import org.d2002.mytrain.core.mynet.MyNetManager;
import org.d2002.mytrain.core.preferences.MyTrainPreferenceStore;
import org.d2002.util.misc.Logger;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "org.d2002.mytrain.core";

	/**
	 * Shared by the whole plug-in; the alarm, editor and binder classes log their failures through
	 * it.
	 */
	public static Logger logger = new Logger(PLUGIN_ID);

	/** "New object" buttons. */
	public static final UWL UWL_WIZARD = new UWL("org.d2002.mytrain.core.wizard", false);
	/** Object context menus (actions after anchor "edit"). */
	public static final UWL UWL_CONTRIBUTION = new UWL("org.d2002.mytrain.core.contribution", true);

	/**
	 * Set at the start of start() and cleared in stop(), so getDefault() returns null outside that
	 * window.
	 */
	private static Activator plugin;

	private MyTrainPreferenceStore preferenceStore;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		step(new Runnable() {
			@Override
			public void run() {
				FactoryManager.createInstance();
			}
		});
		step(new Runnable() {
			@Override
			public void run() {
				HWPlatformManager.getInstance();
			}
		});
		step(new Runnable() {
			@Override
			public void run() {
				ModelManager.getInstance();
			}
		});
		// Runs only after the factory, platform and model steps have been tried; if one of them
		// failed, this step still runs.
		step(new Runnable() {
			@Override
			public void run() {
				HWPlatformManager.getInstance().notifyCoreReady();
			}
		});
		step(new Runnable() {
			@Override
			public void run() {
				IPRelayManager.getInstance();
			}
		});
		step(new Runnable() {
			@Override
			public void run() {
				MyNetManager.getInstance().start();
			}
		});
	}

	/**
	 * Catches Throwable, errors included, so one failing manager cannot stop bundle start or stop.
	 */
	private static void step(Runnable r) {
		try {
			r.run();
		} catch (Throwable t) {
			logger.error("Core start-up step failed", t);
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The network manager is stopped before models and preferences are saved.
		step(new Runnable() {
			@Override
			public void run() {
				MyNetManager.getInstance().stop();
			}
		});
		step(new Runnable() {
			@Override
			public void run() {
				ModelManager.getInstance().getResourceManager().saveAll(new NullProgressMonitor());
			}
		});
		step(new Runnable() {
			@Override
			public void run() {
				try {
					getPreferenceStore().save();
				} catch (Exception e) {
					logger.error(e);
				}
			}
		});
		// Cleared before super.stop, so code running during the framework's own stop already sees
		// getDefault() return null.
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Synchronized lazy creation, so concurrent first callers share one store built for PLUGIN_ID.
	 */
	@Override
	public synchronized MyTrainPreferenceStore getPreferenceStore() {
		if (preferenceStore == null) {
			preferenceStore = new MyTrainPreferenceStore(PLUGIN_ID);
		}
		return preferenceStore;
	}
}
