/*
 * Tests the model resource manager against a factory that declares one foldered "Devices"
 * container. The first test adds two devices and waits for the autosave to write them. It then
 * checks that unloading notifies a detachment, and that after a reload the objects are new
 * instances found by id and by class. It also checks that the migration hook placed the F device
 * under folders F and G, that visit goes through both devices, and that removing an item notifies
 * a non-unloading detachment and drops it from the saved file. The second test checks that an
 * undeclared container is made on demand under the cube path and then kept.
 */
package org.d2002.mytrain.core.manager.model;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.d2002.mytrain.core.CoreTestSupport;
import org.d2002.mytrain.core.manager.model.objectcontainer2.FolderedObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerFactory;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.ObjectFolder;
import org.d2002.util.misc.MapList;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;

class ModelResourceManagerTest {

	/** Declares "Devices" in cube/Devices.xmi; devices whose id starts with F go to folder /F/G. */
	static IObjectContainerFactory factory = () -> List.of(new FolderedObjectContainerController("cube/Devices", "Devices", "Appareils", null) {
		@Override
		protected void migrateItem(MapList<String, IdentifiableItem> map, IdentifiableItem item) {
			// The map key is the folder path: "F1" gets "/F/G", and "A1" gets the empty key.
			map.putItem(((MyNetDevice) item).getDeviceID().startsWith("F") ? "/F/G" : "", item);
		}
	});

	@Test
	void containerAddAutosaveReloadAndMigrate() throws Exception {
		ModelResourceManager rm = CoreTestSupport.init(factory);
		rm.unloadAll();
		rm.reloadAll(new NullProgressMonitor());
		IObjectContainerController oc = rm.getObjectContainerManager2().getObjectContainerByName("Devices");
		MyNetDevice a = MyTrainFactory.eINSTANCE.createMyNetDevice(), f = MyTrainFactory.eINSTANCE.createMyNetDevice();
		a.setDeviceID("A1");
		f.setDeviceID("F1");
		oc.getModel().getItems().add(a);
		oc.getModel().getItems().add(f);
		File file = new File(CoreTestSupport.DATA, "database/cube/Devices.xmi");
		// Autosave is not synchronous here, so the loop polls up to 50 times at 100 ms, about 5
		// seconds, until the file exists and contains a's id.
		for (int i = 0; i < 50 && !(file.exists() && Files.readString(file.toPath()).contains(a.getId())); i++) {
			Thread.sleep(100);
		}
		assertTrue(Files.readString(file.toPath()).contains(a.getId()), "autosaved with its id");

		// Index 1 records a detachment caused by unloading, and index 0 records one caused by
		// anything else.
		boolean[] detached = new boolean[2];
		rm.addAttachementListener(a, new IAttachementListener() {
			public void notifyDetachment(boolean unloading, Resource r, EObject o) {
				detached[unloading ? 1 : 0] = true;
			}

			public void notifyAttachment(boolean loading, Resource r, EObject o) {
			}
		});
		rm.unloadAll();
		assertTrue(detached[1]);
		// Reloading reads the autosaved file, so a2 below can only be found if the autosave went
		// through.
		rm.reloadAll(new NullProgressMonitor());

		EObject a2 = rm.getObjectByID(a.getId());
		// After reload the object is a new instance read from disk, not the one added earlier.
		assertNotSame(a, a2);
		assertEquals("A1", ((MyNetDevice) a2).getDeviceID());
		assertTrue(rm.getObjectByClass(MyTrainPackage.Literals.MY_NET_DEVICE).contains(a2));
		// f was migrated into nested folders: its container is G, and G's container is F.
		ObjectFolder g = (ObjectFolder) rm.getObjectByID(f.getId()).eContainer();
		assertEquals("G", g.getName());
		assertEquals("F", ((ObjectFolder) g.eContainer()).getName());
		List<String> visited = new java.util.ArrayList<String>();
		rm.getObjectContainerManager2().visit("Devices", (c, item) -> visited.add(((MyNetDevice) item).getDeviceID()));
		// Both devices are visited, and A1 comes before F1 in visit order.
		assertTrue(visited.containsAll(List.of("A1", "F1")) && visited.indexOf("A1") < visited.indexOf("F1"));

		boolean[] removed = new boolean[1];
		rm.addAttachementListener(a2, new IAttachementListener() {
			public void notifyDetachment(boolean unloading, Resource r, EObject o) {
				// removed becomes true only when the detachment was not caused by unloading.
				removed[0] = !unloading;
			}

			public void notifyAttachment(boolean loading, Resource r, EObject o) {
			}
		});
		rm.getObjectContainerManager2().getObjectContainerByName("Devices").getModel().getItems().remove(a2);
		assertTrue(removed[0]);
		// An explicit save makes the file checkable at once, without polling for the autosave.
		assertEquals(IStatus.OK, rm.getObjectContainerManager2().getObjectContainerByName("Devices").save(null, true).getSeverity());
		assertFalse(Files.readString(file.toPath()).contains(a.getId()));
	}

	@Test
	void unknownContainerIsMadeOnDemand() throws Exception {
		// Without a factory no container is declared, so "Other" has to be made on demand.
		ModelResourceManager rm = CoreTestSupport.init();
		IObjectContainerController c = rm.getObjectContainerManager2().getObjectContainerByName("Other");
		assertEquals("cube/Other", c.getPath());
		// A second lookup returns the same controller, so the container made on demand is kept
		// rather than rebuilt.
		assertSame(c, rm.getObjectContainerManager2().getObjectContainerByName("Other"));
		assertNull(rm.getObjectByID("nope"));
	}
}
