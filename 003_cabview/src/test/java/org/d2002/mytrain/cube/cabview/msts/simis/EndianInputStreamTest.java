package org.d2002.mytrain.cube.cabview.msts.simis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class EndianInputStreamTest {

	/** A stream that never reports available bytes, like zip and inflater streams. */
	private static InputStream opaque(byte[] data) {
		return new ByteArrayInputStream(data) {
			@Override
			public synchronized int available() {
				return 0;
			}
		};
	}

	@Test
	void littleEndianNumbersAndStrings() throws Exception {
		byte[] data = { 0x01, 0x02, 0x03, (byte) 0x84, 8, 0, 0, 0, 0, 0, 0, 1, 'a', 'b', 0, 'z' };
		EndianInputStream in = new EndianInputStream(new ByteArrayInputStream(data));
		assertEquals(0x84030201, in.readLittleInt());
		assertEquals(0x0100000000000008L, in.readLittleLong());
		assertEquals("ab", in.readString(4, 0));
		assertEquals(-1, in.read());
	}

	@Test
	void availablePeeksOneByteWithoutLosingIt() throws Exception {
		EndianInputStream in = new EndianInputStream(opaque("AB".getBytes(StandardCharsets.ISO_8859_1)));
		assertEquals(1, in.available());
		assertEquals("AB", in.readString(2, -1, StandardCharsets.ISO_8859_1));
		assertEquals(0, in.available());
	}

	@Test
	void utf16ReadsTwoBytesPerCharacter() throws Exception {
		EndianInputStream in = new EndianInputStream(new ByteArrayInputStream("JINX".getBytes(StandardCharsets.UTF_16LE)));
		assertEquals("JI", in.readString(2, -1, StandardCharsets.UTF_16LE));
	}

	@Test
	void shortReadThrowsEOF() {
		EndianInputStream in = new EndianInputStream(new ByteArrayInputStream(new byte[3]));
		assertThrows(EOFException.class, in::readLittleInt);
	}
}
