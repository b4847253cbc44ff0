package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.AlarmInstance;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>AlarmInstance</b></em>'.
 * @generated
 */
public class AlarmInstanceImpl extends MinimalEObjectImpl.Container implements AlarmInstance {
	protected AlarmInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.ALARM_INSTANCE;
	}

} //AlarmInstanceImpl
