/*
 * Folder item that holds an ordered list of child folder items.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.eclipse.emf.common.util.EList;

public interface Folder extends FolderItem {
	EList<FolderItem> getItems();
}
