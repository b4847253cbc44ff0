package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.AlarmCategory;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>AlarmCategory</b></em>'.
 * @generated
 */
public class AlarmCategoryImpl extends MinimalEObjectImpl.Container implements AlarmCategory {
	protected AlarmCategoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.ALARM_CATEGORY;
	}

} //AlarmCategoryImpl
