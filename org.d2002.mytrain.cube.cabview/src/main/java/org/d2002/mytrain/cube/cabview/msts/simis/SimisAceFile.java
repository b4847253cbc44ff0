/*
 * Decodes an ACE texture body that follows the SIMIS wrapper: a little-endian header, channel
 * descriptors, a skipped per-line table, then one or more images built by SimisAceImage. All
 * loading happens in the constructor, so an instance only exists if the stream parsed. Bad sizes,
 * channel counts, unknown channel types and the format bit 0x10 raise IOException. Header fields
 * and channels are printed to standard output as they are read. The FileResourceHandle is only
 * stored for callers and is not used here.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.d2002.mytrain.core.manager.model.externalresourcecontainer.FileResourceHandle;

public class SimisAceFile {

	private int format;
	private int width;
	private int height;
	private int unknown4;
	private int unknown6;
	private String unknown7;
	private String creator;
	private byte[] unknown9=new byte[44];
	private SimisAceChannel[] channels;
	private SimisAceImage[] images;
	private byte[] unknownTrail1;
	private byte[] unknownTrail2;
	private boolean hasAlpha;
	private boolean hasMask;
	private String name;
	private FileResourceHandle frh;

	SimisAceFile(String name,EndianInputStream din) throws IOException {
		this.name=name;
		load(din);
	}

	public String getName() {
		return name;
	}
	
	public FileResourceHandle getFrh() {
		return frh;
	}

	public void setFrh(FileResourceHandle frh) {
		this.frh = frh;
	}

	private void load(EndianInputStream din) throws IOException {

		format=din.readLittleInt();
		width=din.readLittleInt();
		height=din.readLittleInt();
		// Rejects non-positive sizes and sizes whose pixel count overflows int, e.g. 65536x65536
		// is 2^32, above Integer.MAX_VALUE.
		if (width<=0 || height<=0 || (long)width*(long)height>Integer.MAX_VALUE) {
			throw new IOException("Invalid ACE image size "+width+"x"+height);
		}
		unknown4=din.readLittleInt();
		int channelCount=din.readLittleInt();
		// The upper bound is the number of enum constants, six, checked before the array is
		// allocated.
		if (channelCount<0 || channelCount>SimisAceChannelType.values().length) {
			throw new IOException("Invalid ACE channel count "+channelCount);
		}
		channels=new SimisAceChannel[channelCount];
		unknown6=din.readLittleInt();

		unknown7=din.readString(16, 0);
		creator=din.readString(64, 0);
		
		// Consumes the 44-byte block that comes before the channel descriptors.
		din.read(unknown9);
		
		System.out.println(String.format("Format = 0x%08X", format));
		System.out.println(String.format("Size = %dx%d",width,height));
		System.out.println(String.format("U4 = 0x%08X", unknown4));
		System.out.println(String.format("U6 = 0x%08X", unknown6));
		System.out.println(String.format("U7 = [%s]", unknown7));
		System.out.println(String.format("Creator = [%s]", creator));
		System.out.println(String.format("Channel count = %s", channels.length));

		for(int i=0;i<channels.length;i++) {
			// Each descriptor is two little-endian 64-bit values, bit count first, then type code.
			long bitCount=din.readLittleLong();
			long type=din.readLittleLong();
			channels[i]=new SimisAceChannel(bitCount,type);
			System.out.println("    - "+channels[i].getType()+" of "+channels[i].getBitCount()+" bits");
			// Stopping here means loadARGB never receives the -1 code of Unknown as an array
			// index.
			if (channels[i].getType().equals(SimisAceChannelType.Unknown)) {
				throw new IOException("Unsupported ACE channel type "+type);
			}
			// Flags accumulate across channels, so any Alpha or Mask channel sets them.
			hasAlpha|=channels[i].getType().equals(SimisAceChannelType.Alpha);
			hasMask|=channels[i].getType().equals(SimisAceChannelType.Mask);
		}
		
		// Bit 0x01 of the format means the file holds one image per power-of-two level
		int imageCount=1+(int)(((format & 0x01)==0x01) ? Math.log(width)/Math.log(2) : 0);
		images=new SimisAceImage[imageCount];
		System.out.println(String.format("Image count = %s", imageCount));

		// Checked after the image count but before any data is skipped or read.
		if ((format & 0x10)==0x10) {
			throw new IOException("DirectX format not supported");
		}

		// Skip 4 bytes per line of each image level
		for(int i=0;i<imageCount;i++) {
			// Integer division halves per level, e.g. height 100 gives 100, 50, 25, 12 lines.
			int h=height/(int)Math.pow(2, i);
			din.skip(4*h);
		}

		// Levels are read in order from full size down, each with the same channel list.
		for(int i=0;i<imageCount;i++) {
			int w=width/(int)Math.pow(2, i);
			int h=height/(int)Math.pow(2, i);
			images[i]=new SimisAceImage(w, h);
			images[i].loadARGB(din,channels);
		}
		
		// Drains whatever the stream still reports as available, counting the bytes only for the
		// printed total.
		int tick=0;
		while(din.available()!=0) {
			din.read();
			tick++;
		}
		
		System.out.println("unread="+tick);
		
	}

	
	public int getFormat() {
		return format;
	}
	
	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}
	
	public String getCreator() {
		return creator;
	}
	
	public boolean hasAlpha() {
		return hasAlpha;
	}

	public boolean hasMask() {
		return hasMask;
	}
	
	public int getChannelCount() {
		return channels.length;
	}
	
	/**
	 * Returns the internal array itself; it is a SimisAceImage array, so storing any other
	 * BufferedImage into it throws ArrayStoreException.
	 */
	public BufferedImage[] getImages() {
		return images;
	}
	
}
