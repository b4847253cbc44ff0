/*
 * Maps ACE channel type codes to constants; SimisAceImage uses the code as an index into an 8-slot
 * array.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

public enum SimisAceChannelType {

	Unknown(-1),
	
	Mask(2),
	Red(3),
	Green(4),
	Blue(5),
	
	Alpha(6),

	;

	private int code;
	
	private SimisAceChannelType(int code) {
		this.code=code;
	}
	
	public int getCode() {
		return code;
	}
	
	/**
	 * Linear scan; any code not listed gives Unknown.
	 */
	public static SimisAceChannelType fromCode(long code) {
		for(SimisAceChannelType v : SimisAceChannelType.values()) {
			if (v.code==code) {
				return v;
			}
		}
		return Unknown;
	}
	
}
