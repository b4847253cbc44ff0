/*
 * Checks TechnicalCode: toString as the name plus a four-digit hex value, equality by value alone,
 * ordering by value, and getDeclaredCodes listing a subclass's static codes in declaration order,
 * not value order.
 */
package org.d2002.util.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class TechnicalCodeTest {

	static class Code extends TechnicalCode {
		static final Code X = new Code(0x1a, "X");
		static final Code Y = new Code(2, "Y");

		Code(int value, String name) {
			super(value, name);
		}
	}

	@Test
	void equalityOrderAndRegistry() {
		assertEquals("X(0x001a)", Code.X.toString());
		// Equal despite a different name and class, because only the value is compared.
		assertEquals(new TechnicalCode(0x1a, "other"), Code.X);
		assertNotEquals(Code.X, Code.Y);
		assertTrue(Code.Y.compareTo(Code.X) < 0);
		assertEquals(List.of(Code.X, Code.Y), TechnicalCode.getDeclaredCodes(Code.class));
	}
}
