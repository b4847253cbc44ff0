package org.d2002.mytrain.core.model.MyTrain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * @model
 * @generated
 */
public enum MyNetDeviceStatus implements Enumerator {
	DISCONNECTED(0, "DISCONNECTED", "DISCONNECTED"),
	CONNECTED(1, "CONNECTED", "CONNECTED");

	public static final int DISCONNECTED_VALUE = 0;
	public static final int CONNECTED_VALUE = 1;

	private static final MyNetDeviceStatus[] VALUES_ARRAY = new MyNetDeviceStatus[] { DISCONNECTED, CONNECTED };

	public static final List<MyNetDeviceStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MyNetDeviceStatus get(String literal) {
		for (MyNetDeviceStatus result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MyNetDeviceStatus getByName(String name) {
		for (MyNetDeviceStatus result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static MyNetDeviceStatus get(int value) {
		switch (value) {
			case DISCONNECTED_VALUE: return DISCONNECTED;
			case CONNECTED_VALUE: return CONNECTED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MyNetDeviceStatus(int value, String name, String literal) {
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

} //MyNetDeviceStatus
