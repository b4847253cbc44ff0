/*
 * Enumerator for the cab type, with one constant whose int value is 1. Each static lookup returns
 * null when nothing matches.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Type de cabine. Name and literal are the MSTS token.
 */
public enum CabType implements Enumerator {
	ELECTRIQUE(1, "ELECTRIQUE", "ELECTRIQUE");

	public static final int ELECTRIQUE_VALUE = 1;

	/**
	 * values() returns a new array on every call, so the lookups scan this cached copy instead.
	 */
	private static final CabType[] VALUES_ARRAY = values();

	public static final List<CabType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), which returns the literal; a null literal matches nothing and yields
	 * null.
	 */
	public static CabType get(String literal) {
		for (CabType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CabType getByName(String name) {
		for (CabType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int other than 1 returns null, including the constant's ordinal, 0.
	 */
	public static CabType get(int value) {
		switch (value) {
		case ELECTRIQUE_VALUE:
			return ELECTRIQUE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CabType(int value, String name, String literal) {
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
