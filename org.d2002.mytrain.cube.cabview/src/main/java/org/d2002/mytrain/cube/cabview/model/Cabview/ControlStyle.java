/*
 * Enumerator for how a control is displayed or operated. Its eight constants have int values 0 to
 * 7, equal to their ordinals, and lookups by literal, name or int return null when nothing
 * matches.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Style d'affichage d'un contrôle. Name and literal are the MSTS token.
 */
public enum ControlStyle implements Enumerator {
	NONE(0, "NONE", "NONE"),
	POINTER(1, "POINTER", "POINTER"),
	NEEDLE(2, "NEEDLE", "NEEDLE"),
	ONOFF(3, "ONOFF", "ONOFF"),
	PRESSED(4, "PRESSED", "PRESSED"),
	/**
	 * The knob controller passes the style to CabviewHelper.isSprung to choose between a spring
	 * back to position 0 and no spring at all.
	 */
	SPRUNG(5, "SPRUNG", "SPRUNG"),
	NOT_SPRUNG(6, "NOT_SPRUNG", "NOT_SPRUNG"),
	WHILE_PRESSED(7, "WHILE_PRESSED", "WHILE_PRESSED");

	public static final int NONE_VALUE = 0;
	public static final int POINTER_VALUE = 1;
	public static final int NEEDLE_VALUE = 2;
	public static final int ONOFF_VALUE = 3;
	public static final int PRESSED_VALUE = 4;
	public static final int SPRUNG_VALUE = 5;
	public static final int NOT_SPRUNG_VALUE = 6;
	public static final int WHILE_PRESSED_VALUE = 7;

	/**
	 * values() copies the array on each call, so the lookups reuse this one copy.
	 */
	private static final ControlStyle[] VALUES_ARRAY = values();

	/**
	 * A public read-only view; any attempt to change it throws UnsupportedOperationException.
	 */
	public static final List<ControlStyle> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which returns the literal, so the match is case-sensitive:
	 * get("SPRUNG") gives SPRUNG, while get("sprung") gives null.
	 */
	public static ControlStyle get(String literal) {
		for (ControlStyle result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ControlStyle getByName(String name) {
		for (ControlStyle result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps each int from 0 to 7 to its constant; anything else, such as 8 or -1, returns null.
	 */
	public static ControlStyle get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case POINTER_VALUE:
			return POINTER;
		case NEEDLE_VALUE:
			return NEEDLE;
		case ONOFF_VALUE:
			return ONOFF;
		case PRESSED_VALUE:
			return PRESSED;
		case SPRUNG_VALUE:
			return SPRUNG;
		case NOT_SPRUNG_VALUE:
			return NOT_SPRUNG;
		case WHILE_PRESSED_VALUE:
			return WHILE_PRESSED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ControlStyle(int value, String name, String literal) {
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
