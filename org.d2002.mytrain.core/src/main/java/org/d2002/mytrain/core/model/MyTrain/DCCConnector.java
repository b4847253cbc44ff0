package org.d2002.mytrain.core.model.MyTrain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * @model
 * @generated
 */
public enum DCCConnector implements Enumerator {
	NONE(0, "NONE", "NONE");

	public static final int NONE_VALUE = 0;

	private static final DCCConnector[] VALUES_ARRAY = new DCCConnector[] { NONE };

	public static final List<DCCConnector> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DCCConnector get(String literal) {
		for (DCCConnector result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DCCConnector getByName(String name) {
		for (DCCConnector result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DCCConnector get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DCCConnector(int value, String name, String literal) {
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

} //DCCConnector
