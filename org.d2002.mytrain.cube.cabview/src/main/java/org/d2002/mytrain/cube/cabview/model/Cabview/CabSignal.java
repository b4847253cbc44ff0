/*
 * A Control subtype that declares no members of its own.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

public interface CabSignal extends Control {
}
