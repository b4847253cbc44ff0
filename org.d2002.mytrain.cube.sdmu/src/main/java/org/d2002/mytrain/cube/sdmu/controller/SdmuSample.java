/*
 * A value object for one sampling event. A SPEED sample carries mileage, speed and acceleration.
 * The other three kinds set only their type and leave every number at zero. The static factories
 * fill the fields, and there are no setters.
 */
package org.d2002.mytrain.cube.sdmu.controller;

public class SdmuSample {

	public enum SdmuSampleType {
		SPEED, CONNECTION_LOST, ABNORMAL_NULL_SPEED, CANCEL_SAMPLING
	}

	private double mileage;
	private double speed;
	private double acceleration;
	private SdmuSampleType type;

	/**
	 * Stores the values exactly as passed, with no unit conversion or range check.
	 */
	public static SdmuSample createSpeedSample(double mileage, double speed, double acceleration) {
		SdmuSample vs = new SdmuSample();
		vs.type = SdmuSampleType.SPEED;
		vs.mileage = mileage;
		vs.speed = speed;
		vs.acceleration = acceleration;
		return vs;
	}

	public static SdmuSample createConnectionLostSample() {
		SdmuSample vs = new SdmuSample();
		vs.type = SdmuSampleType.CONNECTION_LOST;
		return vs;
	}

	public static SdmuSample createAbnormalNullSpeedSample() {
		SdmuSample vs = new SdmuSample();
		vs.type = SdmuSampleType.ABNORMAL_NULL_SPEED;
		return vs;
	}

	public static SdmuSample createCancelSample() {
		SdmuSample vs = new SdmuSample();
		vs.type = SdmuSampleType.CANCEL_SAMPLING;
		return vs;
	}

	public double getMileage() {
		return mileage;
	}

	public double getSpeed() {
		return speed;
	}

	public double getAcceleration() {
		return acceleration;
	}

	public SdmuSampleType getType() {
		return type;
	}

}
