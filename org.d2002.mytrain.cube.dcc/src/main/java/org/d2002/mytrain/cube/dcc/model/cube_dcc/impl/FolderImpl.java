/*
 * Models a folder that owns an ordered containment list of FolderItem children. Folders and
 * decoders both extend FolderItemImpl, so either can sit in a folder, which gives the model a tree
 * shape. The items list is created on the first getItems call. The reflective methods handle only
 * the items feature and pass every other ID, such as the name, to FolderItemImpl.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import java.util.Collection;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class FolderImpl extends FolderItemImpl implements Folder {
	protected EList<FolderItem> items;

	protected FolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.FOLDER;
	}

	/**
	 * Returns the same live list each time. Adding an item here removes it from any previous
	 * container, so an item belongs to at most one folder at a time.
	 */
	public EList<FolderItem> getItems() {
		if (items == null) {
			items = new EObjectContainmentEList<FolderItem>(FolderItem.class, this, Cube_dccPackage.FOLDER__ITEMS);
		}
		return items;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				return ((InternalEList<?>)getItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				// Replaces every child with the elements of the given Collection. A value that is
				// not a Collection throws ClassCastException.
				getItems().clear();
				getItems().addAll((Collection<? extends FolderItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				// A list that was never allocated and an empty list both count as unset.
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
