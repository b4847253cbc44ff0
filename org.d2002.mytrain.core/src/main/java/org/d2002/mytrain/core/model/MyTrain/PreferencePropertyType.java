package org.d2002.mytrain.core.model.MyTrain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * @model
 * @generated
 */
public enum PreferencePropertyType implements Enumerator {
	STRING(0, "STRING", "STRING");

	public static final int STRING_VALUE = 0;

	private static final PreferencePropertyType[] VALUES_ARRAY = new PreferencePropertyType[] { STRING };

	public static final List<PreferencePropertyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PreferencePropertyType get(String literal) {
		for (PreferencePropertyType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PreferencePropertyType getByName(String name) {
		for (PreferencePropertyType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static PreferencePropertyType get(int value) {
		switch (value) {
			case STRING_VALUE: return STRING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PreferencePropertyType(int value, String name, String literal) {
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

} //PreferencePropertyType
