/*
 * Lists the fifty control kinds that a cab control or stimulus can carry. Each constant holds an
 * int value, a name and a literal, and here name and literal are the same token. Three static
 * lookups turn a literal, a name or an int back into a constant and return null when nothing
 * matches, so callers must check for null. The *_VALUE ints repeat each constant's value so
 * get(int) can switch on them. VALUES gives the constants read-only in declaration order, and
 * CabviewPackageImpl walks it to fill the ControlType EEnum. Values run 0 to 49 in declaration
 * order, so for every constant the value equals its ordinal.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Fonction d'un contrôle MSTS. Name and literal are the MSTS token.
 */
public enum ControlType implements Enumerator {
	/**
	 * Value 0. CabviewPackageImpl gives the literal "NONE" as the default for both Control.type
	 * and CabviewStimulus.type, so that default only works while this literal stays "NONE".
	 */
	NONE(0, "NONE", "NONE"),
	ACCELEROMETER(1, "ACCELEROMETER", "ACCELEROMETER"),
	AMMETER(2, "AMMETER", "AMMETER"),
	AMMETER_ABS(3, "AMMETER_ABS", "AMMETER_ABS"),
	ASPECT_DISPLAY(4, "ASPECT_DISPLAY", "ASPECT_DISPLAY"),
	BRAKE_CYL(5, "BRAKE_CYL", "BRAKE_CYL"),
	CAB_RADIO(6, "CAB_RADIO", "CAB_RADIO"),
	CLOCK(7, "CLOCK", "CLOCK"),
	CP_HANDLE(8, "CP_HANDLE", "CP_HANDLE"),
	CPH_DISPLAY(9, "CPH_DISPLAY", "CPH_DISPLAY"),
	DIRECTION(10, "DIRECTION", "DIRECTION"),
	DIRECTION_DISPLAY(11, "DIRECTION_DISPLAY", "DIRECTION_DISPLAY"),
	DOORS_DISPLAY(12, "DOORS_DISPLAY", "DOORS_DISPLAY"),
	DYNAMIC_BRAKE(13, "DYNAMIC_BRAKE", "DYNAMIC_BRAKE"),
	DYNAMIC_BRAKE_DISPLAY(14, "DYNAMIC_BRAKE_DISPLAY", "DYNAMIC_BRAKE_DISPLAY"),
	EMERGENCY_BRAKE(15, "EMERGENCY_BRAKE", "EMERGENCY_BRAKE"),
	ENGINE_BRAKE(16, "ENGINE_BRAKE", "ENGINE_BRAKE"),
	EQ_RES(17, "EQ_RES", "EQ_RES"),
	FRONT_HLIGHT(18, "FRONT_HLIGHT", "FRONT_HLIGHT"),
	FRICTION_BRAKE(19, "FRICTION_BRAKE", "FRICTION_BRAKE"),
	FRICTION_BRAKING(20, "FRICTION_BRAKING", "FRICTION_BRAKING"),
	FUEL_GAUGE(21, "FUEL_GAUGE", "FUEL_GAUGE"),
	GEARS(22, "GEARS", "GEARS"),
	HORN(23, "HORN", "HORN"),
	LINE_VOLTAGE(24, "LINE_VOLTAGE", "LINE_VOLTAGE"),
	LOAD_METER(25, "LOAD_METER", "LOAD_METER"),
	MAIN_RES(26, "MAIN_RES", "MAIN_RES"),
	OVERSPEED(27, "OVERSPEED", "OVERSPEED"),
	PANTO_DISPLAY(28, "PANTO_DISPLAY", "PANTO_DISPLAY"),
	PANTOGRAPH(29, "PANTOGRAPH", "PANTOGRAPH"),
	PANTOGRAPH2(30, "PANTOGRAPH2", "PANTOGRAPH2"),
	PANTOGRAPHS_4(31, "PANTOGRAPHS_4", "PANTOGRAPHS_4"),
	PANTOGRAPHS_4C(32, "PANTOGRAPHS_4C", "PANTOGRAPHS_4C"),
	PANTOGRAPHS_5(33, "PANTOGRAPHS_5", "PANTOGRAPHS_5"),
	PENALTY_APP(34, "PENALTY_APP", "PENALTY_APP"),
	RESET(35, "RESET", "RESET"),
	RPM(36, "RPM", "RPM"),
	SANDERS(37, "SANDERS", "SANDERS"),
	SANDING(38, "SANDING", "SANDING"),
	SPEEDLIM_DISPLAY(39, "SPEEDLIM_DISPLAY", "SPEEDLIM_DISPLAY"),
	SPEEDLIMIT(40, "SPEEDLIMIT", "SPEEDLIMIT"),
	SPEEDOMETER(41, "SPEEDOMETER", "SPEEDOMETER"),
	THROTTLE(42, "THROTTLE", "THROTTLE"),
	THROTTLE_DISPLAY(43, "THROTTLE_DISPLAY", "THROTTLE_DISPLAY"),
	TRACTION_BRAKING(44, "TRACTION_BRAKING", "TRACTION_BRAKING"),
	TRAIN_BRAKE(45, "TRAIN_BRAKE", "TRAIN_BRAKE"),
	VACUUM_RESERVOIR_PRESSURE(46, "VACUUM_RESERVOIR_PRESSURE", "VACUUM_RESERVOIR_PRESSURE"),
	WHEELSLIP(47, "WHEELSLIP", "WHEELSLIP"),
	WIPERS(48, "WIPERS", "WIPERS"),
	/**
	 * Last constant, value 49. A new constant needs the next free value, a matching _VALUE field
	 * and a case in get(int). Without the case, get(int) returns null for it even though
	 * get(String) finds it.
	 */
	BRAKE_PIPE(49, "BRAKE_PIPE", "BRAKE_PIPE");

	/**
	 * Compile-time int copies of each constant's value, needed because switch labels must be
	 * constants. Each must equal the first constructor argument of its constant, or get(int) maps
	 * the number to the wrong constant.
	 */
	public static final int NONE_VALUE = 0;
	public static final int ACCELEROMETER_VALUE = 1;
	public static final int AMMETER_VALUE = 2;
	public static final int AMMETER_ABS_VALUE = 3;
	public static final int ASPECT_DISPLAY_VALUE = 4;
	public static final int BRAKE_CYL_VALUE = 5;
	public static final int CAB_RADIO_VALUE = 6;
	public static final int CLOCK_VALUE = 7;
	public static final int CP_HANDLE_VALUE = 8;
	public static final int CPH_DISPLAY_VALUE = 9;
	public static final int DIRECTION_VALUE = 10;
	public static final int DIRECTION_DISPLAY_VALUE = 11;
	public static final int DOORS_DISPLAY_VALUE = 12;
	public static final int DYNAMIC_BRAKE_VALUE = 13;
	public static final int DYNAMIC_BRAKE_DISPLAY_VALUE = 14;
	public static final int EMERGENCY_BRAKE_VALUE = 15;
	public static final int ENGINE_BRAKE_VALUE = 16;
	public static final int EQ_RES_VALUE = 17;
	public static final int FRONT_HLIGHT_VALUE = 18;
	public static final int FRICTION_BRAKE_VALUE = 19;
	public static final int FRICTION_BRAKING_VALUE = 20;
	public static final int FUEL_GAUGE_VALUE = 21;
	public static final int GEARS_VALUE = 22;
	public static final int HORN_VALUE = 23;
	public static final int LINE_VOLTAGE_VALUE = 24;
	public static final int LOAD_METER_VALUE = 25;
	public static final int MAIN_RES_VALUE = 26;
	public static final int OVERSPEED_VALUE = 27;
	public static final int PANTO_DISPLAY_VALUE = 28;
	public static final int PANTOGRAPH_VALUE = 29;
	public static final int PANTOGRAPH2_VALUE = 30;
	public static final int PANTOGRAPHS_4_VALUE = 31;
	public static final int PANTOGRAPHS_4C_VALUE = 32;
	public static final int PANTOGRAPHS_5_VALUE = 33;
	public static final int PENALTY_APP_VALUE = 34;
	public static final int RESET_VALUE = 35;
	public static final int RPM_VALUE = 36;
	public static final int SANDERS_VALUE = 37;
	public static final int SANDING_VALUE = 38;
	public static final int SPEEDLIM_DISPLAY_VALUE = 39;
	public static final int SPEEDLIMIT_VALUE = 40;
	public static final int SPEEDOMETER_VALUE = 41;
	public static final int THROTTLE_VALUE = 42;
	public static final int THROTTLE_DISPLAY_VALUE = 43;
	public static final int TRACTION_BRAKING_VALUE = 44;
	public static final int TRAIN_BRAKE_VALUE = 45;
	public static final int VACUUM_RESERVOIR_PRESSURE_VALUE = 46;
	public static final int WHEELSLIP_VALUE = 47;
	public static final int WIPERS_VALUE = 48;
	public static final int BRAKE_PIPE_VALUE = 49;

	/**
	 * values() hands back a new array copy on every call, so the lookups reuse this single cached
	 * copy. It stays private so nothing outside can overwrite its slots.
	 */
	private static final ControlType[] VALUES_ARRAY = values();

	/**
	 * Read-only view over the cached array in declaration order; add, remove or set on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<ControlType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear, case-sensitive scan that compares toString(), which returns the literal. get("HORN")
	 * gives HORN, while get("horn"), get(null) or an unknown token give null after all 50
	 * comparisons.
	 */
	public static ControlType get(String literal) {
		for (ControlType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan as get(String) but over getName(). Name and literal are equal for every constant
	 * here, so both lookups give the same answer, but they read separate fields.
	 */
	public static ControlType getByName(String name) {
		for (ControlType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a stored int back to its constant through the _VALUE labels; for example, get(23)
	 * returns HORN.
	 */
	public static ControlType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case ACCELEROMETER_VALUE:
			return ACCELEROMETER;
		case AMMETER_VALUE:
			return AMMETER;
		case AMMETER_ABS_VALUE:
			return AMMETER_ABS;
		case ASPECT_DISPLAY_VALUE:
			return ASPECT_DISPLAY;
		case BRAKE_CYL_VALUE:
			return BRAKE_CYL;
		case CAB_RADIO_VALUE:
			return CAB_RADIO;
		case CLOCK_VALUE:
			return CLOCK;
		case CP_HANDLE_VALUE:
			return CP_HANDLE;
		case CPH_DISPLAY_VALUE:
			return CPH_DISPLAY;
		case DIRECTION_VALUE:
			return DIRECTION;
		case DIRECTION_DISPLAY_VALUE:
			return DIRECTION_DISPLAY;
		case DOORS_DISPLAY_VALUE:
			return DOORS_DISPLAY;
		case DYNAMIC_BRAKE_VALUE:
			return DYNAMIC_BRAKE;
		case DYNAMIC_BRAKE_DISPLAY_VALUE:
			return DYNAMIC_BRAKE_DISPLAY;
		case EMERGENCY_BRAKE_VALUE:
			return EMERGENCY_BRAKE;
		case ENGINE_BRAKE_VALUE:
			return ENGINE_BRAKE;
		case EQ_RES_VALUE:
			return EQ_RES;
		case FRONT_HLIGHT_VALUE:
			return FRONT_HLIGHT;
		case FRICTION_BRAKE_VALUE:
			return FRICTION_BRAKE;
		case FRICTION_BRAKING_VALUE:
			return FRICTION_BRAKING;
		case FUEL_GAUGE_VALUE:
			return FUEL_GAUGE;
		case GEARS_VALUE:
			return GEARS;
		case HORN_VALUE:
			return HORN;
		case LINE_VOLTAGE_VALUE:
			return LINE_VOLTAGE;
		case LOAD_METER_VALUE:
			return LOAD_METER;
		case MAIN_RES_VALUE:
			return MAIN_RES;
		case OVERSPEED_VALUE:
			return OVERSPEED;
		case PANTO_DISPLAY_VALUE:
			return PANTO_DISPLAY;
		case PANTOGRAPH_VALUE:
			return PANTOGRAPH;
		case PANTOGRAPH2_VALUE:
			return PANTOGRAPH2;
		case PANTOGRAPHS_4_VALUE:
			return PANTOGRAPHS_4;
		case PANTOGRAPHS_4C_VALUE:
			return PANTOGRAPHS_4C;
		case PANTOGRAPHS_5_VALUE:
			return PANTOGRAPHS_5;
		case PENALTY_APP_VALUE:
			return PENALTY_APP;
		case RESET_VALUE:
			return RESET;
		case RPM_VALUE:
			return RPM;
		case SANDERS_VALUE:
			return SANDERS;
		case SANDING_VALUE:
			return SANDING;
		case SPEEDLIM_DISPLAY_VALUE:
			return SPEEDLIM_DISPLAY;
		case SPEEDLIMIT_VALUE:
			return SPEEDLIMIT;
		case SPEEDOMETER_VALUE:
			return SPEEDOMETER;
		case THROTTLE_VALUE:
			return THROTTLE;
		case THROTTLE_DISPLAY_VALUE:
			return THROTTLE_DISPLAY;
		case TRACTION_BRAKING_VALUE:
			return TRACTION_BRAKING;
		case TRAIN_BRAKE_VALUE:
			return TRAIN_BRAKE;
		case VACUUM_RESERVOIR_PRESSURE_VALUE:
			return VACUUM_RESERVOIR_PRESSURE;
		case WHEELSLIP_VALUE:
			return WHEELSLIP;
		case WIPERS_VALUE:
			return WIPERS;
		case BRAKE_PIPE_VALUE:
			return BRAKE_PIPE;
		}
		// Any int outside 0..49, such as -1 or 50, falls through every case and ends here.
		return null;
	}

	/**
	 * Number set explicitly for each constant and read back by get(int); it does not come from
	 * ordinal().
	 */
	private final int value;

	/**
	 * Returned by getName and matched by getByName.
	 */
	private final String name;

	/**
	 * Returned by both getLiteral and toString, and matched by get(String).
	 */
	private final String literal;

	/**
	 * Only the constant declarations above call this, once each when the enum class loads.
	 */
	private ControlType(int value, String name, String literal) {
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
	 * Returns the literal rather than the Java constant name. get(String) compares against this,
	 * so changing toString changes what get(String) accepts.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
