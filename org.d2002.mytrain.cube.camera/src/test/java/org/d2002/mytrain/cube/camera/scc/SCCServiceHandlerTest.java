/*
 * Checks that two simultaneous first requests for the same camera make SCCServiceHandler create
 * exactly one controller. The singletons are prepared through reflection, and one counting factory
 * is installed whose slow createController widens the race window. An SCCCamera is then registered
 * in the system model, and two threads released by one latch call service with proxy request and
 * response objects.
 */
package org.d2002.mytrain.cube.camera.scc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.core.manager.factory.IFactory;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.cube.camera.model.Camera.CameraFactory;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;
import org.junit.jupiter.api.Test;

class SCCServiceHandlerTest {

	/**
	 * Reads a static field (target null) or an instance field by name, first storing value when it
	 * is non-null. A null value therefore only reads, so this helper cannot store null.
	 */
	static Object field(Class<?> cl, Object target, String name, Object value) throws Exception {
		Field f = cl.getDeclaredField(name);
		f.setAccessible(true);
		if (value != null) f.set(target, value);
		return f.get(target);
	}

	/**
	 * Allocates through sun.misc.Unsafe.allocateInstance, which runs no constructor and no field
	 * initializer; the test fills the fields it needs afterwards.
	 */
	static Object unsafeAllocate(Class<?> cl) throws Exception {
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Object u = f.get(null);
		return u.getClass().getMethod("allocateInstance", Class.class).invoke(u, cl);
	}

	/** Answers the request parameters given, and null (false for booleans) to everything else. */
	static <T> T stub(Class<T> type, final String uuid) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				if (m.getName().equals("getParameter"))
					return args[0].equals(SCCServiceHandler.ERD_CAMERAUUID) ? uuid : "1";
				// Methods returning boolean get FALSE, because a null would fail when unboxed to
				// the primitive.
				return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
			}
		}));
	}

	@Test
	void concurrentFirstRequestsShareOneController() throws Exception {
		System.setProperty("mytrain.data", Files.createTempDirectory("camera-test").toString());
		// The managers are only replaced when none exists, so instances set up earlier in the same
		// JVM are kept.
		if (field(FactoryManager.class, null, "instance", null) == null) {
			field(FactoryManager.class, null, "instance", unsafeAllocate(FactoryManager.class));
			field(HWPlatformManager.class, null, "instance", unsafeAllocate(HWPlatformManager.class));
		}
		final AtomicInteger created = new AtomicInteger();
		List<IFactory> factories = new ArrayList<IFactory>();
		factories.add(new IControllerFactory<SCCCamera, SCCCameraController>() {
			public List<Class<SCCCamera>> getClassSupported() {
				return List.of(SCCCamera.class);
			}

			public SCCCameraController createController(SCCCamera model) throws Exception {
				created.incrementAndGet();
				// Keeps the first creation in progress while the second request arrives, so a
				// lookup without mutual exclusion would create twice.
				Thread.sleep(200);
				// Overridden so that service does not need a grabber.
				return new SCCCameraController(model) {
					@Override
					public void sendVideoImage(SCCServiceHandler handler) {
						// no grabber: only the lookup is under test
					}
				};
			}
		});
		// Only this factory is found, and the empty mvcMap ensures no controller is already
		// cached.
		field(FactoryManager.class, FactoryManager.getInstance(), "factoryList", factories);
		field(FactoryManager.class, FactoryManager.getInstance(), "mvcMap", new HashMap<Object, Object>());
		SCCCamera camera = CameraFactory.eINSTANCE.createSCCCamera();
		camera.setName("Cam");
		ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getSystemObjectContainer().getModel().getItems().add(camera);

		Constructor<SCCServiceHandler> c = SCCServiceHandler.class.getDeclaredConstructor();
		c.setAccessible(true);
		final SCCServiceHandler handler = c.newInstance();
		final CountDownLatch start = new CountDownLatch(1);
		Thread[] requests = new Thread[2];
		for (int i = 0; i < requests.length; i++) {
			requests[i] = new Thread(new Runnable() {
				public void run() {
					try {
						// Both threads block here, so countDown lets them call service as close
						// together as possible.
						start.await();
						handler.service(stub(HttpServletRequest.class, camera.getId()), stub(HttpServletResponse.class, null));
					} catch (Exception e) {
						// An exception in a request thread does not fail the test by itself; the
						// count assertion decides.
						throw new IllegalStateException(e);
					}
				}
			});
			requests[i].start();
		}
		start.countDown();
		// Joined before asserting, so both requests have finished.
		for (Thread t : requests)
			t.join();
		assertEquals(1, created.get());
	}
}
