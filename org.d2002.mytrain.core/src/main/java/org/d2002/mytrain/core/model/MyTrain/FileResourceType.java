package org.d2002.mytrain.core.model.MyTrain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * @model
 * @generated
 */
public enum FileResourceType implements Enumerator {
	UNDETECTED(0, "UNDETECTED", "UNDETECTED"),
	IMAGE(1, "IMAGE", "IMAGE"),
	UNKNOWN(2, "UNKNOWN", "UNKNOWN");

	public static final int UNDETECTED_VALUE = 0;
	public static final int IMAGE_VALUE = 1;
	public static final int UNKNOWN_VALUE = 2;

	private static final FileResourceType[] VALUES_ARRAY = new FileResourceType[] { UNDETECTED, IMAGE, UNKNOWN };

	public static final List<FileResourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static FileResourceType get(String literal) {
		for (FileResourceType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static FileResourceType getByName(String name) {
		for (FileResourceType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static FileResourceType get(int value) {
		switch (value) {
			case UNDETECTED_VALUE: return UNDETECTED;
			case IMAGE_VALUE: return IMAGE;
			case UNKNOWN_VALUE: return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private FileResourceType(int value, String name, String literal) {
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

} //FileResourceType
