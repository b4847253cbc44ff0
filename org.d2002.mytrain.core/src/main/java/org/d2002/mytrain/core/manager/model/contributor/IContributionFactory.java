/*
 * Factory contract for contributions: createContributor makes the contributor item for a
 * contributed item, and createContributorController builds the controller for that contributor and
 * may throw.
 */
package org.d2002.mytrain.core.manager.model.contributor;

import org.d2002.mytrain.core.manager.factory.IController;
import org.d2002.mytrain.core.manager.factory.IFactoryClassSupport;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;

@SuppressWarnings("rawtypes")
public interface IContributionFactory<M extends ContributedItem, MC extends IController, C extends ContributorItem, CC extends IController>
		extends IFactoryClassSupport {

	C createContributor(M model);

	CC createContributorController(C contributor) throws Exception;

}
