package org.d2002.mytrain.cube.dcc.controller.util;

/**
 * A DCC address: multifunction short (MF7) or long (MF14), basic (BA9) or extended (EA11) accessory.
 */
public class DccAddress {

	public enum Type { MF7, MF14, BA9, EA11 }

	private final Type type;
	private final int address;

	public DccAddress(Type type, int address) {
		this.type = type;
		this.address = address;
	}

	/**
	 * Decoder address as typed by the user: "03" gives MF7 3, 100..9999 give MF14.
	 */
	public static DccAddress parse(String decoderAddress) {
		int a;
		try {
			a = Integer.parseInt(decoderAddress.trim());
		} catch (RuntimeException e) {
			throw new IllegalArgumentException("Adresse DCC invalide : " + decoderAddress);
		}
		return new DccAddress(a < 100 ? Type.MF7 : Type.MF14, a);
	}

	public Type getType() {
		return type;
	}

	public int getAddress() {
		return address;
	}

	@Override
	public String toString() {
		return type + ":" + address;
	}
}
