/*
 * Binds a contributed item to its first contributor of the class given by getTClass, and fires the
 * bound value again whenever the item's contributor feature changes. The adapter is taken off the
 * old model and put on the new one on each model change, and it is removed on dispose, so only the
 * current model is observed.
 */
package org.d2002.mytrain.core.manager.model.contributor;

import org.d2002.mytrain.core.emf.ewidget.binder.BindingAbstract;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Binding from a contributed item to its contributor of class C (always an anonymous subclass).
 */
public abstract class BindingContributor<M extends ContributedItem, C extends ContributorItem> extends BindingAbstract<M, C> {

	private Adapter adapter = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification n) {
			if (n.getFeature() == MyTrainPackage.Literals.CONTRIBUTED_ITEM__CONTRIBUTOR) {
				internalNotifyValueChanged(getEValue());
			}
		}
	};

	@Override
	public C getEValueImpl() {
		// Null when there is no model; otherwise the first contributor that is an instance of
		// getTClass, or null if none matches.
		return getModel() == null ? null : ContributionHelper.getContributorByClass(getModel(), getTClass());
	}

	@Override
	protected boolean setModelImpl(M model) {
		if (getModel() != null) {
			getModel().eAdapters().remove(adapter);
		}
		super.setModelImpl(model);
		if (getModel() != null) {
			getModel().eAdapters().add(adapter);
		}
		return true;
	}

	@Override
	protected void dispose() {
		if (getModel() != null) {
			getModel().eAdapters().remove(adapter);
		}
		super.dispose();
	}
}
