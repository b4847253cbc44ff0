/*
 * Unit tests for SimisFile parsing. The same cab view text in UTF-16, Latin-1 and compressed form
 * must give one element tree. The tests also cover the JINX tokenizer's spacing and quoting rules,
 * conversion diagnostics that become import messages on the owner, and header errors. ACE decoding
 * is checked down to pixel colours, 1-bit masks and channel checks. All inputs come from
 * SimisTestFiles.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

import static org.d2002.mytrain.cube.cabview.msts.simis.SimisTestFiles.ace;
import static org.d2002.mytrain.cube.cabview.msts.simis.SimisTestFiles.cvfUtf16;
import static org.d2002.mytrain.cube.cabview.msts.simis.SimisTestFiles.jinx;
import static org.d2002.mytrain.cube.cabview.msts.simis.SimisTestFiles.simis;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewFactory;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;
import org.d2002.mytrain.cube.cabview.model.Cabview.Direction;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.MessageType;
import org.junit.jupiter.api.Test;

class SimisFileTest {

	/**
	 * Receives the import messages produced while reading; JUnit creates a fresh one for each test
	 * method.
	 */
	private final Cabview owner = CabviewFactory.eINSTANCE.createCabview();

	private SimisFile read(byte[] data) throws IOException {
		return new SimisFile(owner, "test", new ByteArrayInputStream(data));
	}

	private JINXElment cvfRoot(byte[] data) throws IOException {
		SimisFile f = read(data);
		assertEquals(SimisFileType.JINX, f.getType());
		assertEquals(SimisJinxFileType.CVF, f.getJinxFile().getType());
		return f.getJinxFile().getRoot().getInner("Tr_CabViewFile");
	}

	private static void assertCvfTree(JINXElment cvf) {
		// The eight top-level entries of SimisTestFiles.CVF, from CabViewType to CabViewControls.
		assertEquals(8, cvf.getInner().size());
		JINXElment controls = cvf.getInner("CabViewControls");
		// The first value of CabViewControls is the control count 2.
		assertEquals(2, controls.getIntValue(0));
		JINXElment dial = controls.getInner("Dial");
		ImageBound position = dial.getInner("Position").getImageBound();
		assertEquals(100, position.getX());
		assertEquals(32, position.getHeight());
		// Type is matched by literal name, DirIncrease ( 0 ) by numeric value.
		assertEquals(ControlType.SPEEDOMETER, dial.getInner("Type").getEnumeratorByLiteral(0, ControlType.class));
		assertEquals(Direction.POSITIVE, dial.getInner("DirIncrease").getEnumeratorByValue(0, Direction.class));
		assertEquals(160f, dial.getInner("ScaleRange").getRange().getMax());
		// A quoted empty string yields no inner elements.
		assertEquals(0, cvf.getInner("CabViewWindowFile").getInner().size());
	}

	@Test
	void cvfInUtf16Latin1AndCompressedFormsGivesSameTree() throws Exception {
		assertCvfTree(cvfRoot(cvfUtf16(SimisTestFiles.CVF)));
		assertCvfTree(cvfRoot(simis(jinx(SimisTestFiles.CVF), false)));
		assertCvfTree(cvfRoot(simis(jinx(SimisTestFiles.CVF), true)));
	}

	@Test
	void tokenizerRules() throws Exception {
		JINXElment root = read(simis(jinx("A ( 1\t2 \"x ( y\" ) "), false)).getJinxFile().getRoot();
		// The tab between 1 and 2 does not split them, giving "12"; a quoted value keeps its
		// spaces and parentheses but loses the quotes.
		assertEquals("12", root.getInner("A").getValue(0));
		assertEquals("x ( y", root.getInner("A").getValue(1));
		// A parenthesis written against a name, as in "A(", or against a value, as in "2)", is
		// rejected with a message naming that parenthesis.
		IOException open = assertThrows(IOException.class, () -> read(simis(jinx("\r\nA( 1 )\r\n"), false)));
		assertEquals("Invalid (", open.getMessage());
		IOException close = assertThrows(IOException.class, () -> read(simis(jinx("A ( 1 2)\r\n"), false)));
		assertEquals("Invalid )", close.getMessage());
	}

	@Test
	void diagnosticsOnChildElementsBecomeMessages() throws Exception {
		JINXElment root = read(simis(("JINX0x0t______A ( 2.5 ) ").getBytes(), false)).getJinxFile().getRoot();
		// 2.5 is not an int, so the call returns 0 and records an ERROR. The single value cannot
		// form an image bound either, so null comes back with a WARNING, in that order.
		assertEquals(0, root.getInner("A").getIntValue(0));
		assertNull(root.getInner("A").getImageBound());
		assertEquals(MessageType.ERROR, owner.getImportMessage().get(0).getType());
		assertEquals(MessageType.WARNING, owner.getImportMessage().get(1).getType());
	}

	@Test
	void unknownJinxTypeAndBadHeaders() throws Exception {
		// An unrecognised JINX type marker still parses, with a null type.
		assertNull(read(simis("JINX0x0t______ ".getBytes(), false)).getJinxFile().getType());
		// Four zero bytes are refused with a UTF-32 message; a payload of "ABCD" also fails.
		assertEquals("UTF-32 not supported", assertThrows(IOException.class, () -> read(new byte[] { 0, 0, 0, 0 })).getMessage());
		assertThrows(IOException.class, () -> read(simis("ABCD".getBytes(), false)));
	}

	@Test
	void aceImages() throws Exception {
		SimisFile f = read(simis(ace(64, 48), false));
		assertEquals(SimisFileType.ACE, f.getType());
		BufferedImage img = f.getAceFile().getImages()[0];
		assertEquals(64, img.getWidth());
		assertEquals(48, img.getHeight());
		// Each 8-bit channel byte is (x*16 + y*8) & 0xFF, so at (1,1) all four channels are 24 =
		// 0x18.
		assertEquals(0x18181818, img.getRGB(1, 1));

		assertEquals(8, read(simis(ace(8, 8), true)).getAceFile().getImages()[0].getWidth());

		// One 8-bit red channel plus a 1-bit mask whose bytes are 0xAA (10101010). The first
		// pixel's bit is set, giving alpha 0xFF, and the second's is clear, giving 0.
		BufferedImage masked = read(simis(ace(8, 2, new int[] { 8, 3 }, new int[] { 1, 2 }), false)).getAceFile().getImages()[0];
		assertEquals(0xFF, masked.getRGB(0, 0) >>> 24);
		assertEquals(0, masked.getRGB(1, 0) >>> 24);
	}

	@Test
	void aceReportsItsAlphaAndMaskChannels() throws Exception {
		SimisAceFile rgba = read(simis(ace(8, 8), false)).getAceFile();
		// The default channel set includes type 6 (alpha) but no mask; the masked image has type 2
		// and no alpha.
		assertTrue(rgba.hasAlpha());
		assertFalse(rgba.hasMask());
		SimisAceFile masked = read(simis(ace(8, 2, new int[] { 8, 3 }, new int[] { 1, 2 }), false)).getAceFile();
		assertFalse(masked.hasAlpha());
		assertTrue(masked.hasMask());
	}

	@Test
	void simisInputStreamGivesTheDataAfterTheHeader() throws Exception {
		byte[] payload = jinx("A ( 1 ) ");
		// The plain and the deflated form must each yield exactly the payload after the header.
		assertArrayEquals(payload, new SimisInputStream(new ByteArrayInputStream(simis(payload, false))).readAllBytes());
		assertArrayEquals(payload, new SimisInputStream(new ByteArrayInputStream(simis(payload, true))).readAllBytes());
	}

	@Test
	void aceWithUnknownChannelOrDxtIsRefused() {
		// Channel type 9 is not among the types listed in SimisTestFiles.ace.
		assertThrows(IOException.class, () -> read(simis(ace(8, 8, new int[] { 8, 9 }), false)));
		byte[] dxt = ace(8, 8);
		// Byte 4 is the low byte of the first int after the format tag.
		dxt[4] = 0x10;
		assertThrows(IOException.class, () -> read(simis(dxt, false)));
	}
}
