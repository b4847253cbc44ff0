package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ExportedItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>ExportedItem</b></em>'.
 * @generated
 */
public class ExportedItemImpl extends MinimalEObjectImpl.Container implements ExportedItem {
	protected ExportedItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.EXPORTED_ITEM;
	}

} //ExportedItemImpl
