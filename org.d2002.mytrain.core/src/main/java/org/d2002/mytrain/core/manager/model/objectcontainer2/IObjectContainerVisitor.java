/*
 * Callback run for each non-folder item during an object container visit.
 */
package org.d2002.mytrain.core.manager.model.objectcontainer2;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;

public interface IObjectContainerVisitor {

	void visit(IObjectContainerController container, IdentifiableItem item);

}
