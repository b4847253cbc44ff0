/*
 * Shares one FormToolkit per Display by storing it in the display's data under this class's name,
 * so every control on a display gets the same instance. paintBordersFor does nothing.
 */
package org.d2002.crossplatform.eclipse.ui.forms.widgets;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class FormToolkitHelper {

	/** One toolkit per Display. */
	public static FormToolkit getFormToolkit(Control control) {
		Display display = control.getDisplay();
		// The fully qualified class name as key keeps this entry apart from other display data.
		FormToolkit toolkit = (FormToolkit) display.getData(FormToolkitHelper.class.getName());
		if (toolkit == null) {
			toolkit = new FormToolkit(display);
			display.setData(FormToolkitHelper.class.getName(), toolkit);
		}
		return toolkit;
	}

	/** RAP's FormToolkit has no paintBordersFor: nothing to do. */
	public static void paintBordersFor(FormToolkit toolkit, Composite composite) {
	}
}
