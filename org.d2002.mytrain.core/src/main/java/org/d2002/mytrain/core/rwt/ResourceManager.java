/*
 * Overlay icons loaded from this core plugin's icon folder.
 */
package org.d2002.mytrain.core.rwt;

import org.eclipse.swt.graphics.Image;

public class ResourceManager {

	public enum Overlay {
		OVL_EDIT("/icons/ovl/edit.png");

		private final String path;

		Overlay(String path) {
			this.path = path;
		}

		public Image getImage() {
			// Loaded through the SWT ResourceManager by plugin id and path.
			return org.eclipse.wb.swt.ResourceManager.getPluginImage("org.d2002.mytrain.core", path);
		}
	}
}
