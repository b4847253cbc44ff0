/*
 * Wraps an input stream so that a read of a given length either fills the buffer completely or
 * fails, and decodes little-endian ints, longs and fixed-length strings cut at a terminator. A
 * byte taken from the source by available() is kept in peeked. read(), read(byte[],int,int) and
 * skip() hand it out first, so no byte is lost.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Little-endian reader of SIMIS files. Never reads ahead, except one byte inside available().
 */
public class EndianInputStream extends FilterInputStream {

	/**
	 * -1 when empty, otherwise the held byte as 0..255.
	 */
	private int peeked = -1;

	public EndianInputStream(InputStream in) {
		super(in);
	}

	@Override
	public int read() throws IOException {
		if (peeked >= 0) {
			int b = peeked;
			peeked = -1;
			return b;
		}
		return in.read();
	}

	@Override
	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int n = 0;
		// The held byte goes first into b[off]; with len 0 nothing is consumed and 0 is returned.
		if (len > 0 && peeked >= 0) {
			b[off] = (byte) peeked;
			peeked = -1;
			n = 1;
		}
		while (n < len) {
			int r = in.read(b, off + n, len - n);
			// End of stream before any byte gives -1; after some bytes it throws, e.g. "(3/4)"
			// when a 4-byte read got 3.
			if (r < 0) {
				if (n == 0) return -1;
				throw new EOFException("Unexpected end of stream (" + n + "/" + len + ")");
			}
			n += r;
		}
		return n;
	}

	@Override
	public long skip(long n) throws IOException {
		long done = 0;
		// Each pass reads one byte through read(), so a held byte is consumed and the loop still
		// advances when in.skip returns 0; it stops early only at end of stream.
		while (done < n && read() >= 0) {
			done++;
			long s = in.skip(n - done);
			if (s > 0) done += s;
		}
		return done;
	}

	@Override
	public int available() throws IOException {
		if (peeked >= 0) return 1;
		int a = in.available();
		if (a > 0) return a;
		peeked = in.read();
		return peeked >= 0 ? 1 : 0;
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	private byte[] readFully(int len) throws IOException {
		byte[] b = new byte[len];
		// read returns -1 only when no byte came at all; a short read has already thrown inside
		// read.
		if (len > 0 && read(b, 0, len) < 0) throw new EOFException();
		return b;
	}

	public int readLittleInt() throws IOException {
		byte[] b = readFully(4);
		// Byte 0 is least significant: bytes 01 02 03 04 give 0x04030201.
		return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
	}

	public long readLittleLong() throws IOException {
		byte[] b = readFully(8);
		long v = 0;
		for (int i = 7; i >= 0; i--) v = (v << 8) | (b[i] & 0xFF);
		return v;
	}

	public String readString(int length, int terminator) throws IOException {
		return cut(new String(readFully(length), StandardCharsets.ISO_8859_1), terminator);
	}

	public String readString(int length, int terminator, Charset cs) throws IOException {
		// length counts characters, so UTF-16 charsets read twice as many bytes, e.g. 10
		// characters take 20 bytes.
		int width = StandardCharsets.UTF_16LE.equals(cs) || StandardCharsets.UTF_16BE.equals(cs) ? 2 : 1;
		return cut(new String(readFully(length * width), cs), terminator);
	}

	private static String cut(String s, int terminator) {
		// A negative terminator disables cutting; otherwise the text stops before its first
		// occurrence, and a string without it is kept whole.
		int i = terminator >= 0 ? s.indexOf(terminator) : -1;
		return i >= 0 ? s.substring(0, i) : s;
	}
}
