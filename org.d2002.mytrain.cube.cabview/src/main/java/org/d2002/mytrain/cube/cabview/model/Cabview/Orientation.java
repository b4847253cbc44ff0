/*
 * Two-constant enum for a gauge's orientation: HORIZONTAL is 0 and VERTICAL is 1, with name and
 * literal equal. get(String), getByName and get(int) return null for anything else; for example,
 * get(1) gives VERTICAL but get(-1) gives null. CabviewPackageImpl uses "HORIZONTAL" as the
 * default for Control.orientation and adds the EEnum literals from VALUES in this order.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Orientation d'une jauge. Name and literal are the MSTS token.
 */
public enum Orientation implements Enumerator {
	HORIZONTAL(0, "HORIZONTAL", "HORIZONTAL"),
	VERTICAL(1, "VERTICAL", "VERTICAL");

	public static final int HORIZONTAL_VALUE = 0;
	public static final int VERTICAL_VALUE = 1;

	private static final Orientation[] VALUES_ARRAY = values();

	public static final List<Orientation> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Orientation get(String literal) {
		for (Orientation result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Orientation getByName(String name) {
		for (Orientation result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value other than 0 or 1 falls through to null.
	 */
	public static Orientation get(int value) {
		switch (value) {
		case HORIZONTAL_VALUE:
			return HORIZONTAL;
		case VERTICAL_VALUE:
			return VERTICAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Orientation(int value, String name, String literal) {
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
