/*
 * Holds one ACE channel descriptor read as two 64-bit values, narrowing the bit count to int and
 * mapping the type code through SimisAceChannelType.fromCode.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

public class SimisAceChannel {

	private int bitCount;
	private SimisAceChannelType type;

	public SimisAceChannel(long bitCount,long type) {
		this.bitCount=(int)bitCount;
		this.type=SimisAceChannelType.fromCode(type);
	}
	
	public int getBitCount() {
		return bitCount;
	}
	
	public SimisAceChannelType getType() {
		return type;
	}
	
}
