/*
 * Tests FactoryManager through CoreTestSupport: controller lookup and caching, contributor
 * reconciliation on a dynamic contributed item, the return value of createSWTControl, and release
 * of feature-change semaphores across threads. Each test calls init to replace the factory list,
 * except the thread test, which uses only a controller.
 */
package org.d2002.mytrain.core.manager.factory;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.d2002.mytrain.core.CoreTestSupport;
import org.d2002.mytrain.core.manager.model.contributor.ContributionHelper;
import org.d2002.mytrain.core.manager.model.contributor.IContributionFactory;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.impl.ContributorItemImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.junit.jupiter.api.Test;

class FactoryManagerTest {

	static class Ctl extends AbstractController<MyNetDevice> {
		Ctl(MyNetDevice m) {
			super(m);
		}
	}

	/**
	 * Controller factory for MyNetDevice; registering it twice makes the lookup ambiguous.
	 */
	static IControllerFactory<MyNetDevice, Ctl> controllerFactory() {
		return new IControllerFactory<MyNetDevice, Ctl>() {
			public List<Class<MyNetDevice>> getClassSupported() {
				return List.of(MyNetDevice.class);
			}

			public Ctl createController(MyNetDevice m) {
				return new Ctl(m);
			}
		};
	}

	@Test
	void getControllerNeedsExactlyOneFactory() throws Exception {
		MyNetDevice d = MyTrainFactory.eINSTANCE.createMyNetBasicDevice();
		CoreTestSupport.init(controllerFactory());
		// With exactly one factory the controller is created and cached; the non-creating call
		// then returns that same object.
		Ctl c = FactoryManager.getInstance().getController(d, true);
		assertSame(d, c.getModel());
		assertSame(c, FactoryManager.getInstance().getController(d, false));

		// init clears the controller map, so the cached controller is gone; with no factory, and
		// with two factories, the lookup gives null.
		CoreTestSupport.init();
		assertNull(FactoryManager.getInstance().getController(d, true));
		CoreTestSupport.init(controllerFactory(), controllerFactory());
		assertNull(FactoryManager.getInstance().getController(d, true));
		assertNull(FactoryManager.getInstance().getController(d, false));
	}

	/** A contributed item (no generated class in the core model: a dynamic subclass). */
	static class Item extends DynamicEObjectImpl implements ContributedItem {
		/**
		 * A dynamic EClass that extends the contributed item class and sits in its own package,
		 * standing in for a generated subclass.
		 */
		static final EClass ECLASS = EcoreFactory.eINSTANCE.createEClass();
		static {
			ECLASS.setName("TestItem");
			ECLASS.getESuperTypes().add(MyTrainPackage.Literals.CONTRIBUTED_ITEM);
			EcoreFactory.eINSTANCE.createEPackage().getEClassifiers().add(ECLASS);
		}

		Item() {
			super(ECLASS);
		}

		@SuppressWarnings("unchecked")
		public EList<ContributorItem> getContributor() {
			return (EList<ContributorItem>) eGet(MyTrainPackage.Literals.CONTRIBUTED_ITEM__CONTRIBUTOR);
		}

		public String getId() {
			return (String) eGet(MyTrainPackage.Literals.IDENTIFIABLE_ITEM__ID);
		}

		public void setId(String id) {
			eSet(MyTrainPackage.Literals.IDENTIFIABLE_ITEM__ID, id);
		}
	}

	static class Contributor extends ContributorItemImpl {
		Contributor(String id) {
			setContributionID(id);
		}
	}

	/**
	 * Static list of ids whose contributor controllers were made, in order.
	 */
	static List<String> controllersMade = new ArrayList<String>();

	@SuppressWarnings("rawtypes")
	static IContributionFactory<Item, IController, Contributor, IController> contribution(String id) {
		return new IContributionFactory<Item, IController, Contributor, IController>() {
			public List<Class<ContributedItem>> getClassSupported() {
				return List.of(ContributedItem.class);
			}

			public Contributor createContributor(Item m) {
				return new Contributor(id);
			}

			public IController createContributorController(Contributor c) {
				controllersMade.add(id);
				return () -> c;
			}
		};
	}

	@Test
	void contributorsAreReconciled() throws Exception {
		CoreTestSupport.init(contribution("A"), contribution("B"));
		Item item = new Item();
		Contributor kept = new Contributor("A"), old = new Contributor("OLD");
		item.getContributor().add(kept);
		item.getContributor().add(old);

		// The only call before the checks asks for a class no contributor has. The assertions then
		// expect "A" kept first, "OLD" removed, "B" appended and controllers made for A then B.
		assertNull(ContributionHelper.getContributorByClass(item, Dummy.class));
		assertEquals(2, item.getContributor().size());
		assertSame(kept, item.getContributor().get(0));
		assertEquals("B", item.getContributor().get(1).getContributionID());
		assertNull(old.eContainer());
		assertEquals(List.of("A", "B"), controllersMade);
		assertSame(item, ContributionHelper.getTopLevelContributedItem(kept));
		assertSame(kept, ContributionHelper.getContributorByClass(item, Contributor.class));
	}

	static abstract class Dummy extends ContributorItemImpl {
	}

	@Test
	void createSWTControlReturnsTheCreatedChildren() throws Exception {
		// The list starts with an existing child, so the result must contain only children added
		// during the call.
		final List<Object> children = new ArrayList<Object>(List.of("existing"));
		CoreTestSupport.init(new ISWTControlFactory<MyNetDevice>() {
			public List<Class<MyNetDevice>> getClassSupported() {
				return List.of(MyNetDevice.class);
			}

			public void createGraphicalControl(UWL location, MyNetDevice model, UWLInceptionManager manager) {
				manager.addLast("created");
			}
		});
		UWLInceptionManager manager = new UWLInceptionManager() {
			public Object[] getChildren() {
				return children.toArray();
			}

			public Object getParent() {
				return null;
			}

			public void complete() {
			}

			public void addErrorMessage(String message, Exception e) {
			}

			public void addAfter(Object item, String anchorId) {
				children.add(item);
			}

			public void addFirst(Object item) {
				children.add(0, item);
			}

			public void addLast(Object item) {
				children.add(item);
			}
		};
		// Only "created" is expected, not the child present before the call.
		assertEquals(List.of("created"), FactoryManager.getInstance().createSWTControl(new UWL("test", false), null, manager));
	}

	@Test
	void featureChangesReleaseEverySemaphoreAcrossThreads() throws Exception {
		final MyNetDevice d = MyTrainFactory.eINSTANCE.createMyNetBasicDevice();
		final Ctl c = new Ctl(d);
		c.spyFeatureChange(0); // the adapter is attached before the threads start
		final List<Object> failures = Collections.synchronizedList(new ArrayList<Object>());
		PrintStream out = System.out;
		// Output is silenced while the threads run and restored at the end.
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		// 8 threads each make 5000 changes: 40000 semaphores in all, each armed before its own
		// setDeviceID.
		Thread[] threads = new Thread[8];
		for (int t = 0; t < threads.length; t++) {
			final int n = t;
			threads[t] = new Thread() {
				public void run() {
					try {
						for (int i = 0; i < 5000; i++) {
							AbstractController<MyNetDevice>.SemaphoreFFC s = c.spyFeatureChange(0, MyTrainPackage.Literals.MY_NET_DEVICE__DEVICE_ID);
							d.setDeviceID(n + "-" + i);
							// false means the change on this thread did not release its semaphore;
							// such cases are collected and must total zero.
							if (!c.waitForFeatureChange(s)) {
								failures.add(s);
							}
						}
					} catch (Throwable e) {
						failures.add(e);
					}
				}
			};
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		System.setOut(out);
		assertEquals(0, failures.size());
	}
}
