/*
 * Holds the single hardware platform and a forward-only life-cycle state, which is shared
 * statically with the queued runnables. The first getInstance builds the manager and loads the
 * platform, which moves the state to PLATFORM_READY; the notify methods and shutdown move it
 * further. Each advance runs the runnables registered for the state reached or an earlier one.
 * Platform queries fall back to neutral answers when no platform was found.
 */
package org.d2002.mytrain.core.manager.platform;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;

/**
 * Loads the hardware platform (extension point org.d2002.mytrain.core.hwplatform, first wins) and
 * drives the life-cycle states; runnables registered for a state run once when it is reached.
 */
public class HWPlatformManager {

	private static HWPlatformManager instance;
	private static EHWPlatformLifeCyleState state = EHWPlatformLifeCyleState.STARTING;
	/**
	 * Entries are {state, priority, runnable}, kept sorted by ascending priority across all
	 * states; the list is static so runnables can be registered before the manager exists.
	 */
	private static final List<Object[]> runnables = new ArrayList<Object[]>();

	private AbstractHWPlatform platform;

	public static synchronized HWPlatformManager getInstance() {
		if (instance == null) {
			instance = new HWPlatformManager();
			instance.load();
		}
		return instance;
	}

	private void load() {
		for (IConfigurationElement e : Platform.getExtensionRegistry()
				.getConfigurationElementsFor("org.d2002.mytrain.core.hwplatform")) {
			try {
				Object p = e.createExecutableExtension("class");
				// The first extension that builds wins, and load returns; an extension that throws
				// is logged and the next one is tried.
				if (platform == null) {
					notifyPlatformReady((AbstractHWPlatform) p);
				}
				return;
			} catch (Exception ex) {
				Activator.logger.error("Unable to build hardware platform", ex);
			}
		}
		Activator.logger.warn("PLATFORM > no hardware platform, running without");
	}

	public static void addRunnableOnLifeCycleChange2(EHWPlatformLifeCyleState s, Runnable r) {
		addRunnableOnLifeCycleChange2(s, 100, r);
	}

	public static void addRunnableOnLifeCycleChange2(EHWPlatformLifeCyleState s, int priority, Runnable r) {
		synchronized (runnables) {
			// If the state has not been reached yet, the runnable is queued; otherwise it runs at
			// once in the calling thread. It is inserted after equal priorities: with priorities
			// [50, 100, 100], a new 100 lands at index 3, so ties run in registration order.
			if (state.compareTo(s) < 0) {
				int i = 0;
				while (i < runnables.size() && (Integer) runnables.get(i)[1] <= priority) {
					i++;
				}
				runnables.add(i, new Object[] { s, priority, r });
				return;
			}
		}
		run(r);
	}

	private static void run(Runnable r) {
		try {
			r.run();
		} catch (Throwable t) {
			Activator.logger.error("Life cycle runnable failed", t);
		}
	}

	/** Moves forward only; runs, in the calling thread, the runnables of every state passed. */
	static void changeState(EHWPlatformLifeCyleState s) {
		List<Runnable> toRun = new ArrayList<Runnable>();
		synchronized (runnables) {
			// Runnables run outside the lock, so one may register another, which then runs at once
			// because the state has already moved.
			if (state.compareTo(s) >= 0) {
				return;
			}
			state = s;
			for (Object[] o : new ArrayList<Object[]>(runnables)) {
				if (((EHWPlatformLifeCyleState) o[0]).compareTo(s) <= 0) {
					runnables.remove(o);
					toRun.add((Runnable) o[2]);
				}
			}
		}
		Activator.logger.debug(0, "PLATFORM > " + s);
		for (Runnable r : toRun) {
			run(r);
		}
	}

	void notifyPlatformReady(AbstractHWPlatform p) {
		platform = p;
		changeState(EHWPlatformLifeCyleState.PLATFORM_READY);
	}

	public void notifyCoreReady() {
		changeState(EHWPlatformLifeCyleState.PLATFORM_CORE_READY);
	}

	public void notifyApplicationContextReady() {
		changeState(EHWPlatformLifeCyleState.APPLICATIONCONTEXT_READY);
	}

	public void notifyApplicationWindowReady() {
		changeState(EHWPlatformLifeCyleState.APPLICATIONWINDOW_READY);
	}

	public void shutdown(EHWPlatformShutdownReason reason) {
		Activator.logger.debug(0, "PLATFORM > shutdown " + reason);
		changeState(EHWPlatformLifeCyleState.SHUTINGDOWN);
		// The SHUTINGDOWN runnables run first, then all models are saved, then the platform halts
		// without a reboot.
		ModelManager.getInstance().getResourceManager().saveAll(new NullProgressMonitor());
		if (platform != null) {
			platform.haltImpl(false);
		}
	}

	public String getProperties(String key) {
		String v = System.getProperty(key);
		if (v == null && "mycube.war.version".equals(key)) {
			v = Platform.getBundle(Activator.PLUGIN_ID).getVersion().toString();
		}
		return v;
	}

	public String getSerial() {
		return platform == null ? "" : platform.getSerial();
	}

	public String[] getConnectedUSBDeviceIds() {
		return platform == null ? new String[0] : platform.getConnectedUSBDeviceIds();
	}

	public int buildUSBDeviceIPRelay(int port, String usbDeviceId) throws Exception {
		// With no platform the result is 2, not the 0 that signals the relay is up.
		return platform == null ? 2 : platform.buildUSBDeviceIPRelay(port, usbDeviceId);
	}
}
