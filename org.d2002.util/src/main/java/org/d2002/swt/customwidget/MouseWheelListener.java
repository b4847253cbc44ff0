package org.d2002.swt.customwidget;

import org.eclipse.swt.widgets.Event;

public interface MouseWheelListener {
	/** e.detail: notches, positive when the wheel turns up. */
	void mouseWheelMoved(Event e);
}
