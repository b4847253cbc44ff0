/*
 * Model interface for one stimulus: a double value with min and max bounds, an enum type, unit and
 * style, and several flags.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.eclipse.emf.ecore.EObject;

/**
 * Current value of one control type of a cab view, with its range.
 */
public interface CabviewStimulus extends EObject {
	double getValue();

	void setValue(double value);

	ControlType getType();

	void setType(ControlType value);

	ControlUnit getUnit();

	void setUnit(ControlUnit value);

	double getMin();

	void setMin(double value);

	double getMax();

	void setMax(double value);

	boolean isUsed();

	void setUsed(boolean value);

	boolean isDisplayBorder();

	void setDisplayBorder(boolean value);

	/**
	 * The knob controller maps position i to min + i x (max - min) / (count - 1).
	 */
	int getPositionCount();

	void setPositionCount(int value);

	boolean isMouseControl();

	void setMouseControl(boolean value);

	ControlStyle getStyle();

	void setStyle(ControlStyle value);

}
