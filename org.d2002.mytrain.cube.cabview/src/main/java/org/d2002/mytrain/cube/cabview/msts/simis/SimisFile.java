/*
 * Opens a SIMIS container from a stream, a File or a path and hands its body to an ACE or JINX
 * decoder. The constructor does all the work: it picks the header encoding from a byte-order mark
 * (UTF-16LE, UTF-16BE or single-byte), checks for the plain or compressed signature, and for
 * compressed files reads a size field and inflates the rest with JZlib. The next four characters
 * select the format; afterwards one of getAceFile and getJinxFile is set and getType says which.
 * Problems raise IOException.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

import com.jcraft.jzlib.InflaterInputStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.d2002.mytrain.cube.cabview.msts.MSTSImporter;

public class SimisFile {

	private static String HEADER_UNCOMPRESSED="SIMISA@@";
	private static String HEADER_COMPRESSED="SIMISA@F";
	
	private static String FORMAT_JINX="JINX";
	private static String FORMAT_ACE=new String(new byte[] {0x01,0x00,0x00,0x00});
	
	private String name;
	/**
	 * Stays 0 for uncompressed files.
	 */
	private long uncompressedSize=0;
	private SimisFileType type;
	private SimisAceFile aceFile;
	private SimisJinxFile jinxFile;
	private Object owner;

	public SimisFile(Object owner,String name, InputStream in) throws IOException {
		this.name=name;
		this.owner=owner;
		decodeSIMISHeader(in);
	}

	public SimisFile(Object owner,File file) throws IOException {
		// Reads the whole file into memory and parses from a byte array, naming it by its path.
		this(owner,file.getPath(),new ByteArrayInputStream(Files.readAllBytes(file.toPath())));
	}

	public SimisFile(Object owner,String filePath) throws IOException {
		this(owner,new File(filePath));
	}

	public String getName() {
		return name;
	}
	
	private void decodeSIMISHeader(InputStream in) throws IOException {
		
		EndianInputStream din=new EndianInputStream(in);
		
		// 18 bytes hold a 2-byte mark plus a header of 8 UTF-16 characters; single-byte headers
		// use the first 8.
		byte[] buffer = new byte[18];
		Charset charset;
		String header="";
		
		din.read(buffer, 0, 4);
		
		// With a mark, bytes 2 to 17 decode to the 8-character header.
		if ((buffer[0]==(byte)0xFF) && (buffer[1]==(byte)0xFE)) {
			charset=StandardCharsets.UTF_16LE;
			din.read(buffer, 4, 14);
			header=new String(buffer,2,16,charset);
		} else if ((buffer[0]==(byte)0xFE) && (buffer[1]==(byte)0xFF)) {
			charset=StandardCharsets.UTF_16BE;
			din.read(buffer, 4, 14);
			header=new String(buffer,2,16,charset);
		} else if ((buffer[0]==(byte)0) && (buffer[1]==(byte)0)) {
			// Two leading zero bytes are taken as UTF-32 and rejected.
			throw new IOException("UTF-32 not supported");
		} else {
			charset=StandardCharsets.ISO_8859_1;
			din.read(buffer, 4, 4);
			header=new String(buffer,0,8,charset);
			// Without a mark, the first 8 bytes are compared with "SIMI" in UTF-16; on a match 8
			// more bytes are read and all 16 are decoded as UTF-16 after a warning.
			if (header.equals(new String("SIMI".getBytes(StandardCharsets.UTF_16LE)))) {
				MSTSImporter.getInstance().buildWarningMessage(owner, "Invalid BOM");
				charset=StandardCharsets.UTF_16LE;
				din.read(buffer, 8, 8);
				header=new String(buffer,0,16,charset);
			}
			if (header.equals(new String("SIMI".getBytes(StandardCharsets.UTF_16BE)))) {
				MSTSImporter.getInstance().buildWarningMessage(owner, "Invalid BOM");
				charset=StandardCharsets.UTF_16BE;
				din.read(buffer, 8, 8);
				header=new String(buffer,0,16,charset);
			}
		}
		
		System.out.println("Charset="+charset);
		System.out.println("Simis Header="+header);
		
		if (header.equals(HEADER_UNCOMPRESSED)) {
			System.out.println("Uncompressed file "+charset);
			this.uncompressedSize=0;
			// The plain signature must be followed by eight @ characters in the detected encoding.
			if (!din.readString(8, -1, charset).equals("@@@@@@@@")) {
				throw new IOException("Invalid SIMIS Header for uncompressed file");
			}
			decodeFileFormat(din,charset);
		} else if (header.equals(HEADER_COMPRESSED)) {
			if (!charset.equals(StandardCharsets.ISO_8859_1)) {
				throw new IOException("UTF-16 and compressed file are not supported");
			}
			// Of the 8 bytes after the signature only the first four are used, as a little-endian
			// size: bytes 00 10 00 00 give 4096, printed as 4KB.
			din.read(buffer, 0, 8);
			this.uncompressedSize=(buffer[0]&0xFF) 
								  + ((buffer[1]&0xFF)<<8) 
								  + ((buffer[2]&0xFF)<<16)
								  + ((buffer[3]&0xFF)<<24); 
			System.out.println("Compressed file of "+(this.uncompressedSize/1024)+"KB");
			// From here the decoder reads through a new inflating stream over the raw input, so
			// everything after those 8 bytes is treated as compressed.
			decodeFileFormat(new EndianInputStream(new InflaterInputStream(in)),charset);
		} else {
			throw new IOException("Unsupported SIMIS Header ["+header+"]");
		}

	}

	/**
	 * Four characters in the header's encoding choose the decoder.
	 */
	private void decodeFileFormat(EndianInputStream din,Charset charset) throws IOException {
		byte[] bytes = new byte[8];
		String format;
		format=din.readString(4,-1,charset);
		if (format.equals(FORMAT_ACE)) {
			this.type=SimisFileType.ACE;
			this.aceFile=new SimisAceFile(name,din);
		} else if (format.equals(FORMAT_JINX)) { 
			this.type=SimisFileType.JINX;
			this.jinxFile=new SimisJinxFile(owner,name,din,charset);
		} else {
			// Appends the four character codes in hex so unprintable format tags can still be
			// identified.
			throw new IOException("Unsupported SIMIS format ["+format+"]"+String.format("%02X.%02X.%02X.%02X",(int)format.charAt(0),(int)format.charAt(1),(int)format.charAt(2),(int)format.charAt(3)));
		}
	}
	
	public SimisAceFile getAceFile() {
		return aceFile;
	}
	
	public SimisJinxFile getJinxFile() {
		return jinxFile;
	}
	
	public long getUncompressedSize() {
		return uncompressedSize;
	}

	public SimisFileType getType() {
		return type;
	}

}
