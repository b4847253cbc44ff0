package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.AlarmCollector;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>AlarmCollector</b></em>'.
 * @generated
 */
public class AlarmCollectorImpl extends MinimalEObjectImpl.Container implements AlarmCollector {
	protected AlarmCollectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.ALARM_COLLECTOR;
	}

} //AlarmCollectorImpl
