/*
 * Checks MapList: appending and inserting items under a key, removing a value from every list, and
 * dropping a key whose list becomes empty.
 */
package org.d2002.util.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

class MapListTest {

	@Test
	void putAndRemove() {
		MapList<String, Integer> map = new MapList<>();
		map.putItem("a", 1);
		map.putItem("a", 0, 0);
		// Index 9 is past the end of the two-item list, yet the result is [0, 1, 2], so an
		// out-of-range index appends.
		map.putItem("a", 9, 2);
		map.putItem("b", 1);
		assertEquals(List.of(0, 1, 2), map.get("a"));
		map.removeItem(1);
		assertEquals(List.of(0, 2), map.get("a"));
		assertFalse(map.containsKey("b"));
	}
}
