package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.AlarmOccurence;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>AlarmOccurence</b></em>'.
 * @generated
 */
public class AlarmOccurenceImpl extends MinimalEObjectImpl.Container implements AlarmOccurence {
	protected AlarmOccurenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.ALARM_OCCURENCE;
	}

} //AlarmOccurenceImpl
