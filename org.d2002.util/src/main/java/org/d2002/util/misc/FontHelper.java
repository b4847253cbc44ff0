package org.d2002.util.misc;

import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.wb.swt.SWTResourceManager;

public class FontHelper {

	/**
	 * Sets the control's font to its current one with the given style, and name/height when given
	 * (null keeps them). The fonts come from the shared cache and are never disposed.
	 */
	public static void modifyFont(Control control, int style, String name, Integer height, Integer heightDelta) {
		FontData data = control.getFont().getFontData()[0];
		int h = height != null ? height : data.getHeight();
		if (heightDelta != null)
			h += heightDelta;
		control.setFont(SWTResourceManager.getFont(name != null ? name : data.getName(), h, style));
	}
}
