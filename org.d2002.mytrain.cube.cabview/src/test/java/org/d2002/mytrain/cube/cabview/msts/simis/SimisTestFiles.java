/*
 * Builds SIMIS files in memory for the tests. It provides a shared cab view text, wrappers that
 * add the plain or compressed SIMIS header, and a UTF-16LE variant with byte order mark. An ACE
 * image writer uses a fixed pixel byte pattern, so tests can predict colours.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

/**
 * Builds small SIMIS files (CVF text, ACE images) for the tests.
 */
public class SimisTestFiles {

	/**
	 * Joined with CRLF; the empty first and last parts put a line break before Tr_CabViewFile and
	 * after the final parenthesis.
	 */
	public static final String CVF = String.join("\r\n", "",
			"Tr_CabViewFile (",
			" CabViewType ( 1 )",
			" CabViewFile ( cab.ace )",
			" CabViewWindow ( 0 0 640 480 )",
			" CabViewWindowFile ( \"\" )",
			" Position ( 0 2.5 0 )",
			" Direction ( 0 0 0 )",
			" EngineData ( test )",
			" CabViewControls ( 2",
			"  Dial ( Type ( SPEEDOMETER DIAL ) Position ( 100 100 8 32 ) Graphic ( needle.ace ) Style ( NEEDLE )",
			"   ScaleRange ( 0 160 ) ScalePos ( 220 140 ) Units ( KM_PER_HOUR ) Pivot ( 28 ) DirIncrease ( 0 ) )",
			"  TwoState ( Type ( HORN TWO_STATE ) Position ( 200 300 16 8 ) Graphic ( horn.ace )",
			"   NumFrames ( 2 2 1 ) Style ( ONOFF ) MouseControl ( 1 ) )",
			" )",
			")", "");

	public static byte[] simis(byte[] payload, boolean compress) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (compress) {
			out.writeBytes("SIMISA@F".getBytes(StandardCharsets.ISO_8859_1));
			// The compressed form stores the uncompressed payload length as a little-endian int,
			// followed by Deflater output in its default zlib format.
			out.writeBytes(le(4).putInt(payload.length).array());
			out.writeBytes("@@@@".getBytes(StandardCharsets.ISO_8859_1));
			Deflater d = new Deflater();
			d.setInput(payload);
			d.finish();
			// The buffer is drained until the deflater reports finished, so compressed output
			// longer than 4096 bytes is still written whole.
			byte[] buf = new byte[4096];
			while (!d.finished()) out.write(buf, 0, d.deflate(buf));
		} else {
			out.writeBytes("SIMISA@@@@@@@@@@".getBytes(StandardCharsets.ISO_8859_1));
			out.writeBytes(payload);
		}
		return out.toByteArray();
	}

	/** CVF text in UTF-16LE with BOM. */
	public static byte[] cvfUtf16(String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0xFF);
		out.write(0xFE);
		// The header and the text are encoded together in UTF-16LE, after the FF FE byte order
		// mark.
		out.writeBytes(("SIMISA@@@@@@@@@@JINX0h0t______" + text).getBytes(StandardCharsets.UTF_16LE));
		return out.toByteArray();
	}

	public static byte[] jinx(String text) {
		return ("JINX0h0t______" + text).getBytes(StandardCharsets.ISO_8859_1);
	}

	/** ACE payload (from the format tag); channels as {bits, type}: 2 mask, 3 R, 4 G, 5 B, 6 alpha. */
	public static byte[] ace(int w, int h, int[]... channels) {
		// Default: four 8-bit channels of types 3, 4, 5 and 6.
		if (channels.length == 0) channels = new int[][] { { 8, 3 }, { 8, 4 }, { 8, 5 }, { 8, 6 } };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] { 1, 0, 0, 0 });
		// Six little-endian ints: 0, width, height, 0x0E, channel count, 0; SimisFileTest
		// overwrites the low byte of the first one (index 4).
		out.writeBytes(le(24).putInt(0).putInt(w).putInt(h).putInt(0x0E).putInt(channels.length).putInt(0).array());
		out.writeBytes(new byte[16]);
		byte[] creator = new byte[64];
		System.arraycopy("mkcab".getBytes(StandardCharsets.ISO_8859_1), 0, creator, 0, 5);
		out.writeBytes(creator);
		out.writeBytes(new byte[44]);
		// Each channel is described by two little-endian longs, bit count then type.
		for (int[] c : channels) out.writeBytes(le(16).putLong(c[0]).putLong(c[1]).array());
		// Four zero bytes per row, before the row data.
		out.writeBytes(new byte[4 * h]);
		for (int y = 0; y < h; y++) {
			for (int[] c : channels) {
				// 8-bit channels write one byte per pixel with value (x*16 + y*8) & 0xFF; any
				// other width writes ceil(w/8) bytes of 0xAA, e.g. one byte for w 8.
				if (c[0] == 8) {
					for (int x = 0; x < w; x++) out.write((x * 16 + y * 8) & 0xFF);
				} else {
					for (int x = 0; x < (w + 7) / 8; x++) out.write(0xAA);
				}
			}
		}
		return out.toByteArray();
	}

	private static ByteBuffer le(int size) {
		return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
	}
}
