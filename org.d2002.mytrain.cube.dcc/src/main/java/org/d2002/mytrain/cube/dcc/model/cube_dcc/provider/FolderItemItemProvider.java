/*
 * Supplies the editor view of folder items: a property sheet with the inherited properties plus an
 * editable name, a label taken from the name, and viewer refreshes when the name changes.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.provider;

import java.util.List;

import org.d2002.mytrain.core.model.MyTrain.provider.IdentifiableItemItemProvider;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class FolderItemItemProvider extends IdentifiableItemItemProvider {
	public FolderItemItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once; super creates it with the inherited entries before
		// the name entry is appended.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addNamePropertyDescriptor(Object object) {
		// Uses the root factory so the property sheet can adapt values across the whole composed
		// tree. The flags make the name settable and single-line, with unsorted choices.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_FolderItem_name_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_FolderItem_name_feature", "_UI_FolderItem_type"),
				Cube_dccPackage.Literals.FOLDER_ITEM__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public String getText(Object object) {
		String label = ((FolderItem) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_FolderItem_type") : label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(FolderItem.class)) {
			case Cube_dccPackage.FOLDER_ITEM__NAME:
				// A name change alters only the label, so content refresh is false and label
				// update is true; the parent handler is skipped.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}
}
