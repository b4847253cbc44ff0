/*
 * A TYPE_INT_ARGB BufferedImage that fills itself from ACE pixel data. loadARGB works line by
 * line: each channel supplies one plane of width values, in the order of the descriptors, and the
 * planes are then merged into ARGB pixels. Channels use 1 bit per pixel, packed and expanded to 0
 * or 255, or 8 bits per pixel; any other depth fails. Any failure is rethrown as IOException
 * carrying the line, channel and last read counts.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

import java.awt.image.BufferedImage;
import java.io.IOException;

public class SimisAceImage extends BufferedImage {

	public SimisAceImage(int width, int height) {
		super(width, height, BufferedImage.TYPE_INT_ARGB);
	}
	
	public void loadARGB(EndianInputStream din,
			SimisAceChannel[] channels) throws IOException {

		int width=getWidth();
		int height=getHeight();
		
		System.out.println(String.format("Reading image %dx%d with %d channels",width,height,channels.length));
		
		// Progress kept outside the try block so the catch can say where decoding stopped.
		int currrentLine=0;
		SimisAceChannel currentChannel = null;
		int lastReadRequest=0;
		int lastReadResult=0;
		String trace = "";
		
		try {

			for(int y=0;y<height;y++) {
				
				currrentLine=y;
				
				// Indexed by channel type code (Mask 2 up to Alpha 6), recreated per line so a
				// channel absent from the descriptors stays null.
				byte[][] imageChannels = new byte[8][];
	
				for(SimisAceChannel ch : channels) {
					currentChannel=ch;
					byte[] channelBuffer=new byte[width];
					switch(ch.getBitCount()) {
					case 1 : {
						// Rounds up to whole bytes: width 10 needs 2 bytes.
						byte[] buffer=new byte[(width+7)/8];
						lastReadRequest=buffer.length;
						lastReadResult=din.read(buffer);
						// InputStream.read may return fewer bytes than asked, so reading repeats
						// until the packed line is complete.
						while(lastReadResult<lastReadRequest) {
							lastReadResult+=din.read(buffer,lastReadResult,lastReadRequest-lastReadResult);
						}
						// Expand each bit (most significant first) to 0 or 255
						for(int x=0;x<width;x++) {
							trace="width="+width+", x="+x+", x1="+(x/8)+", buffer="+channelBuffer.length+", buffer1="+buffer.length;
							// Pixel x uses byte x/8 and bit 7-(x%8): x=9 reads byte 1, shift 6,
							// the second bit from the top.
							channelBuffer[x]=(byte)(255*((buffer[x/8]>>(7-(x%8)))   &1));
						}
						break;
					} case 8 : {
						lastReadRequest=channelBuffer.length;
						lastReadResult=din.read(channelBuffer);
						// Same completion loop for a full 8-bit line.
						while(lastReadResult<lastReadRequest) {
							lastReadResult+=din.read(channelBuffer,lastReadResult,lastReadRequest-lastReadResult);
						}
						break;
					} default : {
						throw new IOException("Unsupported channel bit count "+ch.getBitCount());
					}
					}
					// A second channel of the same type replaces the first one for this line.
					imageChannels[ch.getType().getCode()]=channelBuffer;
				}
				
				boolean hasRed=(imageChannels[SimisAceChannelType.Red.getCode()]!=null);
				boolean hasGreen=(imageChannels[SimisAceChannelType.Green.getCode()]!=null);
				boolean hasBlue=(imageChannels[SimisAceChannelType.Blue.getCode()]!=null);
				
				boolean hasAlpha=(imageChannels[SimisAceChannelType.Alpha.getCode()]!=null);
				boolean hasMask=(imageChannels[SimisAceChannelType.Mask.getCode()]!=null);
				
				for(int x=0;x<width;x++) {

					// Starts opaque black, so missing colour channels stay 0.
					int rgb=0xFF000000;
					
					if (hasRed) {
						rgb |= (imageChannels[SimisAceChannelType.Red.getCode()][x] & 0xFF) << 16;
					}
					
					if (hasGreen) {
						rgb |= (imageChannels[SimisAceChannelType.Green.getCode()][x] & 0xFF) << 8;
					}
					
					if (hasBlue) {
						rgb |= (imageChannels[SimisAceChannelType.Blue.getCode()][x] & 0xFF) << 0;
					}

					// An alpha channel replaces the default opacity; a mask is only used when
					// there is no alpha, and a 1-bit mask then gives alpha 0 or 255.
					if (hasAlpha) {
						rgb &= 0x00FFFFFF;
						rgb |= (imageChannels[SimisAceChannelType.Alpha.getCode()][x] & 0xFF) << 24;
					}
					
					if (hasMask && !hasAlpha) {
						rgb &= 0x00FFFFFF;
						rgb |= (imageChannels[SimisAceChannelType.Mask.getCode()][x] & 0xFF) << 24;
					}
					
					setRGB(x, y, rgb);
				}
				
			}
			
		} catch (Throwable t) {
			throw new IOException("Failed ("+lastReadRequest+"/"+lastReadResult+") on line "+currrentLine+", channel "+currentChannel.getType()+"-"+currentChannel.getBitCount()+" "+trace, t);
		}
		
	}

}
