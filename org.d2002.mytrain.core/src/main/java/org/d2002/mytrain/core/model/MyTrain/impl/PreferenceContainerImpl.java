package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.PreferenceContainer;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>PreferenceContainer</b></em>'.
 * @generated
 */
public class PreferenceContainerImpl extends MinimalEObjectImpl.Container implements PreferenceContainer {
	protected PreferenceContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.PREFERENCE_CONTAINER;
	}

} //PreferenceContainerImpl
