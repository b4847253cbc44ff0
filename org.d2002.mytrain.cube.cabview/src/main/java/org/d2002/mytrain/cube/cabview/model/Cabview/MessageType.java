/*
 * Four levels for messages recorded during an import: INFO, WARNING, ERROR and EXCEPTION, numbered
 * 0 to 3 in that order, each with identical name and literal. Lookups by literal, name or int scan
 * or switch over the constants and return null on no match, so get(3) is EXCEPTION and get(4) is
 * null. CabviewPackageImpl takes "INFO" as the default for Message.type and builds its MessageType
 * EEnum from VALUES in declaration order.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Gravité d'un message d'import. Name and literal are the MSTS token.
 */
public enum MessageType implements Enumerator {
	INFO(0, "INFO", "INFO"),
	WARNING(1, "WARNING", "WARNING"),
	ERROR(2, "ERROR", "ERROR"),
	EXCEPTION(3, "EXCEPTION", "EXCEPTION");

	public static final int INFO_VALUE = 0;
	public static final int WARNING_VALUE = 1;
	public static final int ERROR_VALUE = 2;
	public static final int EXCEPTION_VALUE = 3;

	private static final MessageType[] VALUES_ARRAY = values();

	public static final List<MessageType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MessageType get(String literal) {
		for (MessageType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MessageType getByName(String name) {
		for (MessageType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the _VALUE labels; any value outside 0..3 reaches the null return.
	 */
	public static MessageType get(int value) {
		switch (value) {
		case INFO_VALUE:
			return INFO;
		case WARNING_VALUE:
			return WARNING;
		case ERROR_VALUE:
			return ERROR;
		case EXCEPTION_VALUE:
			return EXCEPTION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MessageType(int value, String name, String literal) {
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
