package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.eclipse.swt.events.SelectionEvent;

/**
 * A panel of the throttle's stack, told when it is shown or hidden.
 */
public interface IDecoderPanel {
	void notifyShow();

	void notifyHide();

	/** @return true when the panel consumed the joystick event */
	boolean notifyJoystickChange(SelectionEvent e);
}
