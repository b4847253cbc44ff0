/*
 * Control with an image area, scale range and scale position as Range values, and an integer
 * pivot.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

public interface Dial extends Control {
	ImageBound getArea();

	void setArea(ImageBound value);

	Range getScaleRange();

	void setScaleRange(Range value);

	int getPivot();

	void setPivot(int value);

	Range getScalePos();

	void setScalePos(Range value);

}
