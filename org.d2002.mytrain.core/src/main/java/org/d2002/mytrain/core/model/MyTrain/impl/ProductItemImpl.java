package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.ProductItem;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>ProductItem</b></em>'.
 * @generated
 */
public class ProductItemImpl extends MinimalEObjectImpl.Container implements ProductItem {
	protected ProductItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.PRODUCT_ITEM;
	}

} //ProductItemImpl
