package org.d2002.mytrain.cube.dcc.gui.views;

import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelCommandStation;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * The command-station panel as a view (also opened from the tool bar of the plain pages, without a site).
 */
public class CommandStationView extends ViewPart {

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		new DecoderPanelCommandStation(parent, SWT.NONE).notifyShow();
	}

	@Override
	public void setFocus() {
	}
}
