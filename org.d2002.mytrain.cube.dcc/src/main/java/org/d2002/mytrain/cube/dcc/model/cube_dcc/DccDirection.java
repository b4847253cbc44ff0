/*
 * EMF enumerator of the two travel directions, NORMAL as 0 and REVERSE as 1, with lookups by
 * literal, name or number that return null on no match.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DccDirection implements Enumerator {
	NORMAL(0, "NORMAL", "NORMAL"),
	REVERSE(1, "REVERSE", "REVERSE");

	public static final int NORMAL_VALUE = 0;
	public static final int REVERSE_VALUE = 1;

	/**
	 * Backing array for VALUES and the scans below, in value order.
	 */
	private static final DccDirection[] VALUES_ARRAY = new DccDirection[] {NORMAL, REVERSE};
	public static final List<DccDirection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DccDirection get(String literal) {
		for (DccDirection result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static DccDirection getByName(String name) {
		for (DccDirection result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * get(1) returns REVERSE; any value other than 0 or 1 returns null.
	 */
	public static DccDirection get(int value) {
		for (DccDirection result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private DccDirection(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
