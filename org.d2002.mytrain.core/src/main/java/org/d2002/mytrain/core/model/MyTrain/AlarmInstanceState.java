package org.d2002.mytrain.core.model.MyTrain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * @model
 * @generated
 */
public enum AlarmInstanceState implements Enumerator {
	RAISED(0, "RAISED", "RAISED");

	public static final int RAISED_VALUE = 0;

	private static final AlarmInstanceState[] VALUES_ARRAY = new AlarmInstanceState[] { RAISED };

	public static final List<AlarmInstanceState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AlarmInstanceState get(String literal) {
		for (AlarmInstanceState result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AlarmInstanceState getByName(String name) {
		for (AlarmInstanceState result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static AlarmInstanceState get(int value) {
		switch (value) {
			case RAISED_VALUE: return RAISED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AlarmInstanceState(int value, String name, String literal) {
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

} //AlarmInstanceState
