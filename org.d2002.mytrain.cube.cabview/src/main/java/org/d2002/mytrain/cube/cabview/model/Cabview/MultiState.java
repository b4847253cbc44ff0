/*
 * Control that adds only an integer count of states.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

public interface MultiState extends Control {
	int getStateCount();

	void setStateCount(int value);

}
