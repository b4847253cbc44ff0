/*
 * Checks ZipHelper. A zipped and unzipped directory keeps its files and subfolder. A directory
 * entry creates a folder. An entry climbing out with '..' is not written outside the target, and
 * names in the exclusion list are skipped.
 */
package org.d2002.util.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipHelperTest {

	@TempDir
	Path tmp;

	@Test
	void roundTrip() throws Exception {
		File src = tmp.resolve("src").toFile();
		Files.createDirectories(src.toPath().resolve("sub"));
		Files.writeString(src.toPath().resolve("a.txt"), "A");
		Files.writeString(src.toPath().resolve("sub/b.txt"), "B");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Try-with-resources closes the zip stream, so its central directory is written before the
		// bytes are read back.
		try (ZipOutputStream zos = new ZipOutputStream(bytes)) {
			// Entry names end up relative to src, as the reads of a.txt and sub/b.txt under dst
			// show.
			ZipHelper.zipFile(null, src, zos);
		}
		File dst = tmp.resolve("dst").toFile();
		// An empty exclusion list. dst does not exist beforehand, yet the files are read from it
		// afterwards.
		ZipHelper.unzipFile(new NullProgressMonitor(), dst, new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray())), List.of());
		assertEquals("A", Files.readString(dst.toPath().resolve("a.txt")));
		assertEquals("B", Files.readString(dst.toPath().resolve("sub/b.txt")));
	}

	@Test
	void directoryEntryAndEscapingEntry() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zos = new ZipOutputStream(bytes)) {
			for (String name : new String[] { "dir/", "dir/a.txt", "../evil.txt", "skip.txt" }) {
				zos.putNextEntry(new ZipEntry(name));
				// Directory entries, named with a trailing '/', get no data.
				if (!name.endsWith("/"))
					zos.write(name.getBytes());
			}
		}
		File dst = tmp.resolve("base").toFile();
		ZipHelper.unzipFile(new NullProgressMonitor(), dst, new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray())), List.of("skip.txt"));
		assertTrue(new File(dst, "dir").isDirectory());
		assertEquals("dir/a.txt", Files.readString(dst.toPath().resolve("dir/a.txt")));
		// evil.txt would land in tmp, the parent of base, if the '..' entry were followed.
		assertFalse(tmp.resolve("evil.txt").toFile().exists());
		// skip.txt is left out because its entry name matches the exclusion list.
		assertFalse(new File(dst, "skip.txt").exists());
	}
}
