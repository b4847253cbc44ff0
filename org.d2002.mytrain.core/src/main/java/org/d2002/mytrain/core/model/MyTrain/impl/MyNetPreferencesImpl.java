package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyNetPreferences;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>MyNetPreferences</b></em>'.
 * @generated
 */
public class MyNetPreferencesImpl extends IdentifiableItemImpl implements MyNetPreferences {
	protected MyNetPreferencesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.MY_NET_PREFERENCES;
	}

} //MyNetPreferencesImpl
