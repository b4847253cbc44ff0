/*
 * Single-column container that creates and holds one MyTrainToolBar, exposed as the left tool bar.
 */
package org.d2002.mytrain.core.rwt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class MyTrainToolBars extends Composite {

	private final MyTrainToolBar toolBarLeft;

	public MyTrainToolBars(Composite parent) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(1, false));
		toolBarLeft = new MyTrainToolBar(this);
	}

	public MyTrainToolBar getToolBarLeft() {
		return toolBarLeft;
	}
}
