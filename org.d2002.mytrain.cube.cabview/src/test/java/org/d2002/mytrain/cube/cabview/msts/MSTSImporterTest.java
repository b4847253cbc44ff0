/*
 * Imports cab view files end to end from zip archives built in a temporary folder. Each test
 * writes a CVF and ACE images into a zip and runs the MSTS importer on the CVF entry. It then
 * checks the resulting Cabview controls, their import messages, or the exception thrown. The
 * mytrain.data property points the importer's data folder into the same temporary directory, where
 * a converted frame image is checked.
 */
package org.d2002.mytrain.cube.cabview.msts;

import static org.d2002.mytrain.cube.cabview.msts.simis.SimisTestFiles.ace;
import static org.d2002.mytrain.cube.cabview.msts.simis.SimisTestFiles.cvfUtf16;
import static org.d2002.mytrain.cube.cabview.msts.simis.SimisTestFiles.simis;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabType;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewFactory;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlStyle;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlUnit;
import org.d2002.mytrain.cube.cabview.model.Cabview.Dial;
import org.d2002.mytrain.cube.cabview.model.Cabview.MessageType;
import org.d2002.mytrain.cube.cabview.model.Cabview.MultiState;
import org.d2002.mytrain.cube.cabview.msts.simis.SimisTestFiles;
import org.d2002.util.misc.InvisibleException;
import org.d2002.util.misc.ZipHelper;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MSTSImporterTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void dataFolder() {
		// Set once before any test, so extracted images land under dir/data.
		System.setProperty("mytrain.data", dir.resolve("data").toString());
	}

	/**
	 * Writes the entries to <cvfName>.zip, then imports the entry CABVIEW/<cvfName> opened through
	 * ZipHelper. The zip file and the entry name are passed along with the open stream, which is
	 * closed after the import.
	 */
	private static Cabview importZip(String cvfName, Map<String, byte[]> entries) throws Exception {
		File zip = dir.resolve(cvfName + ".zip").toFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (Map.Entry<String, byte[]> e : entries.entrySet()) {
				out.putNextEntry(new ZipEntry(e.getKey()));
				out.write(e.getValue());
			}
		}
		Cabview cabview = CabviewFactory.eINSTANCE.createCabview();
		cabview.setCVFName(cvfName);
		String entry = "CABVIEW/" + cvfName;
		try (InputStream in = ZipHelper.unzipFile(zip, entry)) {
			MSTSImporter.getInstance().importCVFFile(new NullProgressMonitor(), cabview, zip, entry, in);
		}
		return cabview;
	}

	private static Map<String, byte[]> archive(String cvfName, byte[] cvf) {
		Map<String, byte[]> m = new TreeMap<String, byte[]>();
		m.put("CABVIEW/" + cvfName, cvf);
		// The three images named in the CVF: cab.ace for the cab view, needle.ace for the dial
		// (stored compressed) and horn.ace for the two-state control.
		m.put("CABVIEW/cab.ace", simis(ace(64, 48), false));
		m.put("CABVIEW/needle.ace", simis(ace(8, 8), true));
		m.put("CABVIEW/horn.ace", simis(ace(32, 8), false));
		return m;
	}

	@Test
	void importBuildsTheControls() throws Exception {
		Cabview cabview = importZip("test.cvf", archive("test.cvf", cvfUtf16(SimisTestFiles.CVF)));
		assertEquals(0, cabview.getImportMessage().size(), () -> cabview.getImportMessage().toString());
		// CabViewType ( 1 ) gives ELECTRIQUE and CabViewWindow ( 0 0 640 480 ) gives width 640.
		assertEquals(CabType.ELECTRIQUE, cabview.getType());
		assertEquals(640, cabview.getBound().getWidth());
		assertNotNull(cabview.getCVFFile());
		assertNotNull(cabview.getACEFile());
		// The CVF declares a Dial and a TwoState; the TwoState comes back as a MultiState.
		assertEquals(2, cabview.getControl().size());

		Dial dial = (Dial) cabview.getControl().get(0);
		assertEquals(ControlType.SPEEDOMETER, dial.getType());
		assertEquals(ControlStyle.NEEDLE, dial.getStyle());
		assertEquals(ControlUnit.KM_PER_HOUR, dial.getUnit());
		// ScalePos ( 220 140 ) supplies min 220; the image height 8 is that of needle.ace (8x8),
		// not the Position height 32.
		assertEquals(220f, dial.getScalePos().getMin());
		assertEquals(28, dial.getPivot());
		assertEquals(8, dial.getImageSize().getHeight());
		assertNotNull(dial.getACEFile());

		MultiState horn = (MultiState) cabview.getControl().get(1);
		assertEquals(2, horn.getStateCount());
		assertEquals(ControlType.HORN, horn.getType());
		assertEquals(1, horn.getMouseControl());
		// NumFrames ( 2 2 1 ) supplies the two states and the column count 2.
		assertEquals(2, horn.getFrame().getColumn());
		assertEquals(2, horn.getValue().size());
		assertEquals(16, horn.getImageSize().getWidth());
		// Frame images are written as PNG files under the data folder, in a path built from the
		// CVF name and the ACE path.
		assertTrue(new File(dir.toFile(), "data/resources/Cabview/test.cvf/CABVIEW/horn.1.png").isFile());
	}

	@Test
	void missingAceIsReported() throws Exception {
		// Here the CVF is Latin-1 and compressed.
		Map<String, byte[]> m = archive("noace.cvf", simis(SimisTestFiles.jinx(SimisTestFiles.CVF), true));
		m.remove("CABVIEW/horn.ace");
		Cabview cabview = importZip("noace.cvf", m);
		// Only the control whose image is gone gets the error; the import itself returns normally.
		assertEquals(MessageType.ERROR, cabview.getControl().get(1).getImportMessage().get(0).getType());
		assertEquals("ACE File not found", cabview.getControl().get(1).getImportMessage().get(0).getTitle());
	}

	@Test
	void malformedCvfFailsWithItsError() {
		InvisibleException e = assertThrows(InvisibleException.class,
				() -> importZip("bad.cvf", archive("bad.cvf", simis(SimisTestFiles.jinx("\r\nTr_CabViewFile( 1 )\r\n"), false))));
		assertEquals("Invalid (", e.getCause().getMessage());
	}
}
