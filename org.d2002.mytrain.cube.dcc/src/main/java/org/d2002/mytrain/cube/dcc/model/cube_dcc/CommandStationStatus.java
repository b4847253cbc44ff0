/*
 * EMF enumerator of command-station states, each with an int value, a name and a literal; for
 * every constant, the name and the literal are identical. The three static lookups scan
 * VALUES_ARRAY in order and return null when nothing matches.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CommandStationStatus implements Enumerator {
	DEACTIVATED(0, "DEACTIVATED", "DEACTIVATED"),
	POWER_OFF(1, "POWER_OFF", "POWER_OFF"),
	POWER_ON(2, "POWER_ON", "POWER_ON"),
	OVERLOAD(3, "OVERLOAD", "OVERLOAD"),
	SERVICE(4, "SERVICE", "SERVICE"),
	ACTIVATING(5, "ACTIVATING", "ACTIVATING");

	/**
	 * These int constants match the values passed to the constructors, one for one.
	 */
	public static final int DEACTIVATED_VALUE = 0;
	public static final int POWER_OFF_VALUE = 1;
	public static final int POWER_ON_VALUE = 2;
	public static final int OVERLOAD_VALUE = 3;
	public static final int SERVICE_VALUE = 4;
	public static final int ACTIVATING_VALUE = 5;

	private static final CommandStationStatus[] VALUES_ARRAY = new CommandStationStatus[] {DEACTIVATED, POWER_OFF, POWER_ON, OVERLOAD, SERVICE, ACTIVATING};
	/**
	 * Read-only view in declaration order; writes through it throw UnsupportedOperationException.
	 */
	public static final List<CommandStationStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which returns the literal; an unknown or null literal gives null.
	 */
	public static CommandStationStatus get(String literal) {
		for (CommandStationStatus result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static CommandStationStatus getByName(String name) {
		for (CommandStationStatus result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * Linear scan by number: get(3) returns OVERLOAD, and get(9) returns null.
	 */
	public static CommandStationStatus get(int value) {
		for (CommandStationStatus result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private CommandStationStatus(int value, String name, String literal) {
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
