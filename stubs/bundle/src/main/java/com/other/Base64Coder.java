// Stand-in for com.other.Base64Coder (an outside Base64 utility no registry serves); hands on to java.util.Base64.
package com.other;

import java.util.Base64;

public class Base64Coder {

	public static char[] encode(byte[] in) {
		return Base64.getEncoder().encodeToString(in).toCharArray();
	}

	/** Line breaks are tolerated. */
	public static byte[] decode(String s) {
		return Base64.getMimeDecoder().decode(s);
	}
}
