/*
 * Tests how the external resource manager registers byte content under reuse and replace policies.
 * Category paths are normalised from either slash style. The same name and content return the
 * existing handle. The same content under another name is either reused or renamed in place. New
 * content under an existing name replaces the old signature. A second test checks that replacing
 * non-image bytes with a PNG makes the image type be detected again and applies the requested
 * size.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.d2002.mytrain.core.CoreTestSupport;
import org.junit.jupiter.api.Test;

class FileResourceHandleTest {

	static final RegistrationPolicy REUSE = new RegistrationPolicy(ERegistrationPolicy.REUSE);
	static final RegistrationPolicy REPLACE = new RegistrationPolicy(ERegistrationPolicy.REPLACE);

	@Test
	void registrationPolicies() throws Exception {
		ExternalResourceManager erm = CoreTestSupport.init().getExternalResourceManager();
		// The backslash-separated "Docs\Sub" comes back as "/Docs/Sub", so "/Docs/Sub" and
		// "Docs/Sub" below name the same category.
		FileResourceHandle a = erm.registeFromByteArray("one".getBytes(), "a.txt", "Docs\\Sub", null, REUSE);
		assertEquals("/Docs/Sub", a.getCategoryPath());
		assertFalse(a.isImage() || a.isMissing());
		assertSame(a, erm.getExternalResourceHandleByID(a.getID()));
		assertSame(a, erm.registeFromByteArray("one".getBytes(), "a.txt", "/Docs/Sub", null, REPLACE), "same name, same content");

		// REUSE with equal content under a new name returns the existing handle unchanged.
		assertSame(a, erm.registeFromByteArray("one".getBytes(), "b.txt", "Docs/Sub", null, REUSE), "same content, REUSE");
		File oldFile = a.getServerSideFile();
		// REPLACE with equal content under a new name renames the resource: the descriptor is
		// kept, the old file is removed and the new file holds the same bytes.
		FileResourceHandle b = erm.registeFromByteArray("one".getBytes(), "b.txt", "Docs/Sub", null, REPLACE);
		assertSame(a.getDescriptor(), b.getDescriptor(), "same content, REPLACE keeps the descriptor");
		assertEquals("b.txt", b.getName());
		assertFalse(oldFile.exists(), "the old file goes, not one of the new name");
		assertEquals("one", Files.readString(b.getServerSideFile().toPath()));

		String one = b.getSignature();
		// Different bytes under the same name replace the content: the old signature no longer
		// resolves, and the descriptor lookup now yields the new handle.
		FileResourceHandle b2 = erm.registeFromByteArray("two".getBytes(), "b.txt", "Docs/Sub", null, REPLACE);
		assertEquals("two", Files.readString(b2.getServerSideFile().toPath()));
		assertNull(erm.getExternalResourceHandleBySignature(one));
		assertSame(b2, erm.getExternalResourceHandleByDescritpor(b.getDescriptor()));
		assertSame(b2, erm.registeFromByteArray("two".getBytes(), "b.txt", "Docs/Sub", null, REUSE));
		assertNull(erm.getExternalResourceCategory("Docs/None", false));
	}

	@Test
	void replacedContentIsDetectedAgain() throws Exception {
		ExternalResourceManager erm = CoreTestSupport.init().getExternalResourceManager();
		assertFalse(erm.registeFromByteArray("text".getBytes(), "c.png", "Images", null, REPLACE).isImage());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
		// A 200 by 100 image registered with a 100 by 100 bound must read back from its stored
		// file 100 pixels wide.
		FileResourceHandle c = erm.registeFromByteArray(png.toByteArray(), "c.png", "Images", new Dimension(100, 100), REPLACE);
		assertTrue(c.isImage());
		assertEquals(100, ImageIO.read(c.getServerSideFile()).getWidth());
	}
}
