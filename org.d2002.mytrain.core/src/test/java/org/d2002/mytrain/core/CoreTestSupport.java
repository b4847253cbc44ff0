/*
 * Test helper that runs the core managers without OSGi. Loading the class creates a temporary data
 * folder and sets system properties before any manager reads them. init installs the
 * FactoryManager and HWPlatformManager singletons on first use, allocating them without running
 * their constructors. Each call then replaces the factory list and the controller map by
 * reflection, and returns the model's resource manager. Tests call init first, with the factories
 * they need.
 */
package org.d2002.mytrain.core;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.IFactory;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.model.ModelResourceManager;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;

/**
 * Runs the core managers outside OSGi: temporary data folder, FactoryManager holding the given
 * factories (set without the extension registry), HWPlatformManager without platform.
 */
public final class CoreTestSupport {

	public static final File DATA;

	static {
		try {
			DATA = Files.createTempDirectory("mytrain-test").toFile();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// PreferenceConstants.getDataFolder reads this property, so model data goes to the
		// temporary folder, provided this class loads before the folder is first read.
		System.setProperty("mytrain.data", DATA.getAbsolutePath());
		System.setProperty("mycube.war.version", "1.2.3");
	}

	public static Object allocate(Class<?> c) throws Exception {
		// Reads sun.misc.Unsafe through reflection and calls allocateInstance, which makes an
		// object without running any constructor, so no field initialiser runs either.
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Object unsafe = f.get(null);
		return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, c);
	}

	public static void set(Class<?> c, Object target, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(target, value);
	}

	private static Object get(Class<?> c, Object target, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(target);
	}

	/** Sets the factories (and forgets the controllers), then returns the database. */
	public static ModelResourceManager init(IFactory... factories) throws Exception {
		// The first call installs bare singletons; later calls reuse the same FactoryManager and
		// only replace its factory list and controller map, which drops any cached controllers.
		Object fm = get(FactoryManager.class, null, "instance");
		if (fm == null) {
			fm = allocate(FactoryManager.class);
			set(FactoryManager.class, null, "instance", fm);
			set(HWPlatformManager.class, null, "instance", allocate(HWPlatformManager.class));
		}
		set(FactoryManager.class, fm, "factoryList", new ArrayList<IFactory>(Arrays.asList(factories)));
		set(FactoryManager.class, fm, "mvcMap", new HashMap<Object, Object>());
		return ModelManager.getInstance().getResourceManager();
	}
}
