/*
 * Builds the initial page layout from views that are actually registered. The selector view is
 * docked left of the editor area, and a bottom folder holds whichever device views exist. Each
 * view is looked up in the workbench view registry first, so an absent view never leaves an empty
 * slot.
 */
package org.d2002.mytrain.workbench;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.PlatformUI;

/**
 * Editor area with "Nouveau" on the left and the device views below.
 */
public class Perspective implements IPerspectiveFactory {

	@Override
	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(true);
		String area = layout.getEditorArea();
		// Skipped when no bundle registers this view, so the layout never references a missing
		// view.
		if (exists("org.d2002.mytrain.cube.core.views.NewWizardSelectorView")) {
			layout.addView("org.d2002.mytrain.cube.core.views.NewWizardSelectorView", IPageLayout.LEFT, 0.25f, area);
		}
		// The folder is created only for the first view found, so with neither view registered no
		// empty bottom folder appears.
		IFolderLayout bottom = null;
		for (String id : new String[] { "org.d2002.mytrain.core.mynet.MyNetDeviceView",
				"org.d2002.mytrain.cube.dcc.gui.views.CommandStationView" }) {
			if (exists(id)) {
				if (bottom == null) {
					bottom = layout.createFolder("bottom", IPageLayout.BOTTOM, 0.7f, area);
				}
				bottom.addView(id);
			}
		}
	}

	/**
	 * True when the workbench view registry has a descriptor for viewId.
	 */
	private static boolean exists(String viewId) {
		return PlatformUI.getWorkbench().getViewRegistry().find(viewId) != null;
	}
}
