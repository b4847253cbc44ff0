/*
 * Named, identifiable model item that a Folder can contain.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;

public interface FolderItem extends IdentifiableItem {
	String getName();
	void setName(String value);
}
