/*
 * Output stream that keeps nothing but a byte count and a running CRC32. The bundle update
 * provider uses it to measure resources.
 */
package org.d2002.mytrain.core.mynet;

import java.io.OutputStream;
import java.util.zip.CRC32;

/** Discards the bytes, counting them and computing their CRC32. */
public class SizeAndCRCOutputStream extends OutputStream {

	private long size;
	private CRC32 crc = new CRC32();

	@Override
	public void write(int b) {
		size++;
		crc.update(b);
	}

	@Override
	public void write(byte[] b, int off, int len) {
		size += len;
		crc.update(b, off, len);
	}

	public long getSize() {
		return size;
	}

	public int getCRC() {
		// CRC32 values fit in 32 bits, so the cast keeps every bit, though results of 0x80000000
		// and above come out negative.
		return (int) crc.getValue();
	}
}
