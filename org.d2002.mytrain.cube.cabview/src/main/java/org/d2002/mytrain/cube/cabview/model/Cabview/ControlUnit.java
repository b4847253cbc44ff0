/*
 * Enumerates the units a cab control may carry as an EMF Enumerator, each constant holding an int
 * value, a name and a literal. Lookups scan VALUES_ARRAY in declaration order: get(String) matches
 * the literal through toString, and getByName matches the name. get(int) instead goes through a
 * switch on the *_VALUE constants. Every constant is built with value 0, so the int lookup cannot
 * tell the constants apart.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ControlUnit implements Enumerator {
	/**
	 * Each constant passes the same string as name and literal, so get(String) and getByName
	 * resolve a given string to the same constant; for example "PSI" finds PSI through either, and
	 * "KMuHOURuHOUR" finds KMU_HOU_RU_HOUR.
	 */
	METRES_PER_SEC(0, "METRES_PER_SEC", "METRES_PER_SEC"), PSI(0, "PSI", "PSI"), KMU_HOU_RU_HOUR(0, "KMuHOURuHOUR",
			"KMuHOURuHOUR"), VOLTS(0, "VOLTS", "VOLTS"), KILO_NEWTONS(0, "KILO_NEWTONS", "KILO_NEWTONS"), MILES_HOUR_MIN(
					0, "MILES_HOUR_MIN", "MILES_HOUR_MIN"), KM_PER_HOUR(0, "KM_PER_HOUR", "KM_PER_HOUR"), BAR(0, "BAR",
							"BAR"), METRE_SU_SE_CU_SEC(0, "METRESuSECuSEC", "METRESuSECuSEC"), AMPS(0, "AMPS",
									"AMPS"), KILOPASCALS(0, "KILOPASCALS", "KILOPASCALS"), MILES_PER_HOUR(0,
											"MILES_PER_HOUR",
											"MILES_PER_HOUR"), LITRES(0, "LITRES", "LITRES"), KILOVOLTS(0, "KILOVOLTS",
													"KILOVOLTS"), KILO_LBS(0, "KILO_LBS", "KILO_LBS"), METRES_SEC_HOUR(
															0,
															"METRES_SEC_HOUR",
															"METRES_SEC_HOUR"), KM_HOUR_SEC(0, "KM_HOUR_SEC",
																	"KM_HOUR_SEC"), MILI_AMPS(0, "MILI_AMPS",
																			"MILI_AMPS"), KM_HOUR_HOUR(0, "KM_HOUR_HOUR",
																					"KM_HOUR_HOUR"), METRES_SEC_SEC(0,
																							"METRES_SEC_SEC",
																							"METRES_SEC_SEC"), NEWTONS(0,
																									"NEWTONS", "NEWTONS"), MILES_HOUR_HOUR(
																											0,
																											"MILES_HOUR_HOUR",
																											"MILES_HOUR_HOUR"), RPM(0,
																													"RPM",
																													"RPM"), GALLONS(0,
																															"GALLONS",
																															"GALLONS"), KMU_HOU_RU_SEC(
																																	0,
																																	"KMuHOURuSEC",
																																	"KMuHOURuSEC"), NONE(0, "NONE", "NONE"), KGS_PER_SQUARE_CM(
																																			0,
																																			"KGS_PER_SQUARE_CM",
																																			"KGS_PER_SQUARE_CM"), METRE_SU_SE_CU_HOUR(
																																					0,
																																					"METRESuSECuHOUR",
																																					"METRESuSECuHOUR"), INCHES_OF_MERCURY(
																																							0,
																																							"INCHES_OF_MERCURY",
																																							"INCHES_OF_MERCURY");;

	/**
	 * Every *_VALUE constant equals 0, matching the value each enum constant is built with, so
	 * getValue returns 0 for all of them.
	 */
	public static final int METRES_PER_SEC_VALUE = 0;
	public static final int PSI_VALUE = 0;
	public static final int KMU_HOU_RU_HOUR_VALUE = 0;
	public static final int VOLTS_VALUE = 0;
	public static final int KILO_NEWTONS_VALUE = 0;
	public static final int MILES_HOUR_MIN_VALUE = 0;
	public static final int KM_PER_HOUR_VALUE = 0;
	public static final int BAR_VALUE = 0;
	public static final int METRE_SU_SE_CU_SEC_VALUE = 0;
	public static final int AMPS_VALUE = 0;
	public static final int KILOPASCALS_VALUE = 0;
	public static final int MILES_PER_HOUR_VALUE = 0;
	public static final int LITRES_VALUE = 0;
	public static final int KILOVOLTS_VALUE = 0;
	public static final int KILO_LBS_VALUE = 0;
	public static final int METRES_SEC_HOUR_VALUE = 0;
	public static final int KM_HOUR_SEC_VALUE = 0;
	public static final int MILI_AMPS_VALUE = 0;
	public static final int KM_HOUR_HOUR_VALUE = 0;
	public static final int METRES_SEC_SEC_VALUE = 0;
	public static final int NEWTONS_VALUE = 0;
	public static final int MILES_HOUR_HOUR_VALUE = 0;
	public static final int RPM_VALUE = 0;
	public static final int GALLONS_VALUE = 0;
	public static final int KMU_HOU_RU_SEC_VALUE = 0;
	public static final int NONE_VALUE = 0;
	public static final int KGS_PER_SQUARE_CM_VALUE = 0;
	public static final int METRE_SU_SE_CU_HOUR_VALUE = 0;
	public static final int INCHES_OF_MERCURY_VALUE = 0;

	/**
	 * Holds the constants in declaration order; both string lookups walk it front to back and
	 * return the first match.
	 */
	private static final ControlUnit[] VALUES_ARRAY = new ControlUnit[] { METRES_PER_SEC, PSI, KMU_HOU_RU_HOUR, VOLTS,
			KILO_NEWTONS, MILES_HOUR_MIN, KM_PER_HOUR, BAR, METRE_SU_SE_CU_SEC, AMPS, KILOPASCALS, MILES_PER_HOUR,
			LITRES, KILOVOLTS, KILO_LBS, METRES_SEC_HOUR, KM_HOUR_SEC, MILI_AMPS, KM_HOUR_HOUR, METRES_SEC_SEC, NEWTONS,
			MILES_HOUR_HOUR, RPM, GALLONS, KMU_HOU_RU_SEC, NONE, KGS_PER_SQUARE_CM, METRE_SU_SE_CU_HOUR,
			INCHES_OF_MERCURY, };

	/**
	 * Read-only list view over VALUES_ARRAY in the same order; add or set calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<ControlUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each constant's toString, which is its literal, with the argument; a null or
	 * unknown literal matches nothing and yields null rather than an exception.
	 */
	public static ControlUnit get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ControlUnit result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan as get(String) but on getName; returns null when no name equals the argument, null
	 * included.
	 */
	public static ControlUnit getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ControlUnit result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The switch has only the METRES_PER_SEC_VALUE case, so get(0) returns METRES_PER_SEC and any
	 * other number, such as 1, falls through to null.
	 */
	public static ControlUnit get(int value) {
		switch (value) {
		case METRES_PER_SEC_VALUE:
			return METRES_PER_SEC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * The three fields are fixed per constant and read back through the Enumerator getters.
	 */
	private ControlUnit(int value, String name, String literal) {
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
	 * Returns the literal, which get(String) relies on when matching.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
