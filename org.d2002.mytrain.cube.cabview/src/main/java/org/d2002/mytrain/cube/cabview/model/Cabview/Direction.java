/*
 * Two-constant enum for the direction in which a control's value increases: POSITIVE is 0 and
 * NEGATIVE is 1, each with identical name and literal. Lookups by literal, by name or by int
 * return null when nothing matches; for example, get(2) and get("positive") both give null.
 * CabviewPackageImpl uses "POSITIVE" as the default for Control.direction and fills its Direction
 * EEnum from VALUES in this order.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Sens d'augmentation (DirIncrease). Name and literal are the MSTS token.
 */
public enum Direction implements Enumerator {
	POSITIVE(0, "POSITIVE", "POSITIVE"),
	NEGATIVE(1, "NEGATIVE", "NEGATIVE");

	public static final int POSITIVE_VALUE = 0;
	public static final int NEGATIVE_VALUE = 1;

	private static final Direction[] VALUES_ARRAY = values();

	public static final List<Direction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Direction get(String literal) {
		for (Direction result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Direction getByName(String name) {
		for (Direction result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Direction get(int value) {
		switch (value) {
		case POSITIVE_VALUE:
			return POSITIVE;
		case NEGATIVE_VALUE:
			return NEGATIVE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Direction(int value, String name, String literal) {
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

	/**
	 * The literal returned here is what get(String) matches against.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
