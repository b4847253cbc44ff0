package org.d2002.mytrain.core.model.MyTrain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * @model
 * @generated
 */
public enum Scale implements Enumerator {
	H0(0, "H0", "H0");

	public static final int H0_VALUE = 0;

	private static final Scale[] VALUES_ARRAY = new Scale[] { H0 };

	public static final List<Scale> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Scale get(String literal) {
		for (Scale result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Scale getByName(String name) {
		for (Scale result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Scale get(int value) {
		switch (value) {
			case H0_VALUE: return H0;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Scale(int value, String name, String literal) {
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

} //Scale
