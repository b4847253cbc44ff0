/*
 * Base for controllers of contributor items: getContributedItem returns the model's EMF container
 * cast to ContributedItem, or null when there is no container.
 */
package org.d2002.mytrain.core.manager.model.contributor;

import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;

public abstract class AbstractContributorController<C extends ContributorItem> extends AbstractController<C> {

	public AbstractContributorController(C model) {
		super(model);
	}

	public ContributedItem getContributedItem() {
		return (ContributedItem) getModel().eContainer();
	}
}
