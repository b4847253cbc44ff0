/*
 * Runs the import/export manager end to end on one freshly initialised resource manager. A device
 * and an external resource are exported to an archive. The device is then changed and saved, and
 * importing the archive must bring back the exported values. The same test then builds a small zip
 * and imports it twice, first with a replace policy and then with a reuse policy whose question
 * callback fails if it is reached. Finally it imports a bucket folder under the data folder. Each
 * step depends on the files and registrations left by the one before, so their order matters.
 */
package org.d2002.mytrain.core.manager.model;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.d2002.mytrain.core.CoreTestSupport;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.ERegistrationPolicy;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.RegistrationPolicy;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

class ImportExportManagerTest {

	@Test
	void exportThenImportRestoresDatabase() throws Exception {
		ModelResourceManager rm = CoreTestSupport.init(ModelResourceManagerTest.factory);
		NullProgressMonitor m = new NullProgressMonitor();
		// Unloading then reloading starts from what is on disk, so the "Devices" container is
		// loaded before the device is added to it.
		rm.unloadAll();
		rm.reloadAll(m);
		MyNetDevice d = MyTrainFactory.eINSTANCE.createMyNetDevice();
		d.setDeviceID("EXP");
		rm.getObjectContainerManager2().getObjectContainerByName("Devices").getModel().getItems().add(d);
		RegistrationPolicy replace = new RegistrationPolicy(ERegistrationPolicy.REPLACE);
		rm.getExternalResourceManager().registeFromByteArray("doc".getBytes(), "e.txt", "Exp", null, replace);

		IStatus st = rm.getImportExportManager().exportDatabase(m, true);
		assertTrue(st.isOK(), st.getMessage());
		// Takes the first file found in the export folder as the archive that was just written.
		File archive = new File(rm.getDataFolder(), "export").listFiles()[0];

		// Changing and saving after the export makes the import observable: only a restored
		// database gives "EXP" back.
		d.setDeviceID("CHANGED");
		rm.saveAll(m);
		assertTrue(rm.getImportExportManager().importDatabase(m, archive, true).isOK());
		assertEquals("EXP", ((MyNetDevice) rm.getObjectByID(d.getId())).getDeviceID());
		assertNotNull(rm.getExternalResourceManager().getExternalResourceCategory("Exp", false));

		File lib = new File(rm.getDataFolder(), "lib.zip");
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(lib))) {
			// The zip holds one directory entry and one file, so the summary counts one file; each
			// entry's bytes are its own name.
			for (String name : new String[] { "Docs/", "Docs/a.txt" }) {
				zos.putNextEntry(new ZipEntry(name));
				zos.write(name.getBytes());
			}
		}
		st = rm.getImportExportManager().importResourceArchive(m, lib, null, replace);
		assertTrue(st.isOK());
		assertTrue(st.getChildren()[0].getMessage().startsWith("1 fichiers"), st.getChildren()[0].getMessage());
		assertTrue(new File(rm.getDataFolder(), "resources/Docs/a.txt").exists());
		// The same archive again, so the name and content already match: the overridden callback
		// fails the test if the policy is consulted, and the summary reports zero created.
		st = rm.getImportExportManager().importResourceArchive(m, lib, null, new RegistrationPolicy(ERegistrationPolicy.REUSE) {
			@Override
			public ERegistrationPolicy getRegistrationPolicy(String q, String n, String e, String id) {
				throw new AssertionError("same name and content: no question");
			}
		});
		assertTrue(st.getChildren()[0].getMessage().startsWith("1 fichiers importés : 0 créés"), st.getChildren()[0].getMessage());

		File bucket = new File(rm.getDataFolder(), "bucket/Docs");
		bucket.mkdirs();
		// a.txt gets the bytes "Docs/a.txt", the same as the zip entry, so it matches the stored
		// resource; only b.txt is new, giving one created and none replaced.
		Files.write(new File(bucket, "a.txt").toPath(), "Docs/a.txt".getBytes());
		Files.write(new File(bucket, "b.txt").toPath(), "b".getBytes());
		st = rm.getImportExportManager().importResourceBucket(m, null, replace);
		assertTrue(st.getChildren()[0].getMessage().startsWith("2 fichiers importés : 1 créés, 0 remplacés"), st.getChildren()[0].getMessage());
		// Both checks must hold, so the bucket files are copied into resources and still sit in
		// the bucket afterwards.
		assertTrue(new File(rm.getDataFolder(), "resources/Docs/b.txt").exists() && new File(bucket, "b.txt").exists());
	}
}
