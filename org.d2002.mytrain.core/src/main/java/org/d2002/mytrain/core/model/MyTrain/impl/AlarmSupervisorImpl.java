package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.AlarmSupervisor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>AlarmSupervisor</b></em>'.
 * @generated
 */
public class AlarmSupervisorImpl extends MinimalEObjectImpl.Container implements AlarmSupervisor {
	protected AlarmSupervisorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.ALARM_SUPERVISOR;
	}

} //AlarmSupervisorImpl
