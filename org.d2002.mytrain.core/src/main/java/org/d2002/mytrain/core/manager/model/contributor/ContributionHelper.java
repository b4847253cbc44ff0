package org.d2002.mytrain.core.manager.model.contributor;

import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.eclipse.emf.ecore.EObject;

public final class ContributionHelper {

	private ContributionHelper() {
	}

	/** A contributor is redirected to the contributed item holding it; other objects are kept. */
	public static EObject getTopLevelContributedItem(EObject o) {
		if (o instanceof ContributorItem) {
			EObject c = o.eContainer();
			while (c != null && !(c instanceof ContributedItem)) {
				c = c.eContainer();
			}
			return c;
		}
		return o;
	}

	/** Reconciles the contributors (and their controllers) first, then returns the first of clazz. */
	public static <C extends ContributorItem> C getContributorByClass(ContributedItem model, Class<C> clazz) {
		FactoryManager.getInstance().getController(model, true, true);
		for (ContributorItem c : model.getContributor()) {
			if (clazz.isInstance(c)) {
				return clazz.cast(c);
			}
		}
		return null;
	}
}
