/*
 * An input stream that consumes a SIMIS signature on construction and then yields the body,
 * inflating it only when the signature marks it compressed. The constructor reads 8 bytes,
 * compares them with the plain and compressed signatures, then reads 8 more bytes, the rest of the
 * header or the size field. Any failure, including an unknown signature, surfaces as a
 * RuntimeException wrapping the cause.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

import com.jcraft.jzlib.InflaterInputStream;

import java.io.IOException;
import java.io.InputStream;

public class SimisInputStream extends InflaterInputStream  {

	private static String HEADER_UNCOMPRESSED="SIMISA@@";
	private static String HEADER_COMPRESSED="SIMISA@F";

	private long uncompressedSize=0;
	private boolean compressed=false;

	public SimisInputStream(InputStream in) throws IOException {
		super(in);
		byte[] buffer = new byte[8];
		try {
			in.read(buffer);

			// Decoded with the platform default charset.
			String header=new String(buffer);
			System.out.println("Header="+header);

			if (header.equals(HEADER_UNCOMPRESSED)) {
				in.read(buffer);	// rest of the header
				System.out.println("Uncompressed file");
			} else if (header.equals(HEADER_COMPRESSED)) {
				compressed=true;
				in.read(buffer);	// uncompressed size
				// Little-endian from the first four of the 8 bytes; the other four are ignored.
				this.uncompressedSize=(buffer[0]&0xFF) 
									  + ((buffer[1]&0xFF)<<8) 
									  + ((buffer[2]&0xFF)<<16)
									  + ((buffer[3]&0xFF)<<24); 
				System.out.println("Compressed file of "+(this.uncompressedSize/1024)+"KB");
			} else {
				throw new IOException("Not a SIMIS file format");
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	// plain data is passed through, only compressed data is inflated
	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		return compressed ? super.read(b, off, len) : in.read(b, off, len);
	}

	@Override
	public int available() throws IOException {
		// Matches read: a plain body reports the raw stream's count.
		return compressed ? super.available() : in.available();
	}

	public long getUncompressedSize() {
		return uncompressedSize;
	}

}
