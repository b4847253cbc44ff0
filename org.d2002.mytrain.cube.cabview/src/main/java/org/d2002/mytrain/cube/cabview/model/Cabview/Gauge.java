/*
 * Control with an image area, a scale range and an integer zero position.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

public interface Gauge extends Control {
	ImageBound getArea();

	void setArea(ImageBound value);

	Range getScaleRange();

	void setScaleRange(Range value);

	int getZeroPos();

	void setZeroPos(int value);

}
