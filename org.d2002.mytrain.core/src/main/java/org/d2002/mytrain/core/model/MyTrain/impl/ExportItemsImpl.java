package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ExportItems;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>ExportItems</b></em>'.
 * @generated
 */
public class ExportItemsImpl extends MinimalEObjectImpl.Container implements ExportItems {
	protected ExportItemsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.EXPORT_ITEMS;
	}

} //ExportItemsImpl
