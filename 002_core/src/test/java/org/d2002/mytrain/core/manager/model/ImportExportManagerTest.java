package org.d2002.mytrain.core.manager.model;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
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
		rm.unloadAll();
		rm.reloadAll(m);
		MyNetDevice d = MyTrainFactory.eINSTANCE.createMyNetDevice();
		d.setDeviceID("EXP");
		rm.getObjectContainerManager2().getObjectContainerByName("Devices").getModel().getItems().add(d);
		RegistrationPolicy replace = new RegistrationPolicy(ERegistrationPolicy.REPLACE);
		rm.getExternalResourceManager().registeFromByteArray("doc".getBytes(), "e.txt", "Exp", null, replace);

		IStatus st = rm.getImportExportManager().exportDatabase(m, true);
		assertTrue(st.isOK(), st.getMessage());
		File archive = new File(rm.getDataFolder(), "export").listFiles()[0];

		d.setDeviceID("CHANGED");
		rm.saveAll(m);
		assertTrue(rm.getImportExportManager().importDatabase(m, archive, true).isOK());
		assertEquals("EXP", ((MyNetDevice) rm.getObjectByID(d.getId())).getDeviceID());
		assertNotNull(rm.getExternalResourceManager().getExternalResourceCategory("Exp", false));

		File lib = new File(rm.getDataFolder(), "lib.zip");
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(lib))) {
			for (String name : new String[] { "Docs/", "Docs/a.txt", "../evil.txt" }) {
				zos.putNextEntry(new ZipEntry(name));
				zos.write(name.getBytes());
			}
		}
		st = rm.getImportExportManager().importResourceArchive(m, lib, null, replace);
		assertTrue(st.isOK());
		assertTrue(st.getChildren()[0].getMessage().startsWith("1 fichiers"), st.getChildren()[0].getMessage());
		assertTrue(new File(rm.getDataFolder(), "resources/Docs/a.txt").exists());
	}
}
