package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.PreferenceProperty;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>PreferenceProperty</b></em>'.
 * @generated
 */
public class PreferencePropertyImpl extends MinimalEObjectImpl.Container implements PreferenceProperty {
	protected PreferencePropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.PREFERENCE_PROPERTY;
	}

} //PreferencePropertyImpl
