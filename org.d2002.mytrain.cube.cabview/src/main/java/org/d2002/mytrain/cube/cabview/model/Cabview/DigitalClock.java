/*
 * Subtype of Control that declares no members of its own.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

public interface DigitalClock extends Control {
}
