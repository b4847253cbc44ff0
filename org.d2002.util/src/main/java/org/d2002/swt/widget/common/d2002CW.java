package org.d2002.swt.widget.common;

import org.d2002.swt.customwidget.ICustomWidgetLibrary;

/**
 * Common client base of the d2002 custom widgets.
 */
public class d2002CW implements ICustomWidgetLibrary {
	@Override
	public String[] getResourcePaths() {
		return new String[] { "d2002CW.js" };
	}
}
