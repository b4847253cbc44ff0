package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.WareHouseSection;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>WareHouseSection</b></em>'.
 * @generated
 */
public class WareHouseSectionImpl extends MinimalEObjectImpl.Container implements WareHouseSection {
	protected WareHouseSectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.WARE_HOUSE_SECTION;
	}

} //WareHouseSectionImpl
