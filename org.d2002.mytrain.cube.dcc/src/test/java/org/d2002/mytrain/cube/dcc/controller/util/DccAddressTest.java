/*
 * Checks DccAddress parsing: surrounding spaces and leading zeros are dropped, 99 is the last MF7
 * address and 100 the first MF14, 9999 is accepted, and non-numeric, empty or null text is
 * refused.
 */
package org.d2002.mytrain.cube.dcc.controller.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DccAddressTest {

	@Test
	void shortAndLongAddresses() {
		DccAddress a = DccAddress.parse(" 03 ");
		assertEquals(DccAddress.Type.MF7, a.getType());
		assertEquals(3, a.getAddress());
		assertEquals("MF7:3", a.toString());
		assertEquals(DccAddress.Type.MF7, DccAddress.parse("99").getType());
		assertEquals(DccAddress.Type.MF14, DccAddress.parse("100").getType());
		assertEquals(9999, DccAddress.parse("9999").getAddress());
	}

	@Test
	void invalidAddressesAreRefused() {
		// A null input is labelled "null" in failure messages.
		for (String s : new String[] {"abc", "", null})
			assertThrows(IllegalArgumentException.class, () -> DccAddress.parse(s), String.valueOf(s));
	}
}
