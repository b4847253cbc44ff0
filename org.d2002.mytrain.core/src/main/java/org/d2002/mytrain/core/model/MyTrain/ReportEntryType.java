package org.d2002.mytrain.core.model.MyTrain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * @model
 * @generated
 */
public enum ReportEntryType implements Enumerator {
	INFO(0, "INFO", "INFO");

	public static final int INFO_VALUE = 0;

	private static final ReportEntryType[] VALUES_ARRAY = new ReportEntryType[] { INFO };

	public static final List<ReportEntryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ReportEntryType get(String literal) {
		for (ReportEntryType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ReportEntryType getByName(String name) {
		for (ReportEntryType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ReportEntryType get(int value) {
		switch (value) {
			case INFO_VALUE: return INFO;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ReportEntryType(int value, String name, String literal) {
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

} //ReportEntryType
