package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.WareHouse;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>WareHouse</b></em>'.
 * @generated
 */
public class WareHouseImpl extends MinimalEObjectImpl.Container implements WareHouse {
	protected WareHouseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.WARE_HOUSE;
	}

} //WareHouseImpl
