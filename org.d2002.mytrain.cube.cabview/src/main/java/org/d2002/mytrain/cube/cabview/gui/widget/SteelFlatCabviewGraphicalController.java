package org.d2002.mytrain.cube.cabview.gui.widget;

import org.eclipse.swt.widgets.Composite;

/**
 * Side panel of the cab view page.
 */
public class SteelFlatCabviewGraphicalController extends SteelCabviewGraphicalController {

	public SteelFlatCabviewGraphicalController(Composite parent, int style) {
		super(parent, style);
	}

}
