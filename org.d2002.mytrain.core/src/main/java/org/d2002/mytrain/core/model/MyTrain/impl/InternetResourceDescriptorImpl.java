package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.InternetResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>InternetResourceDescriptor</b></em>'.
 * @generated
 */
public class InternetResourceDescriptorImpl extends ExternalResourceDescriptorImpl implements InternetResourceDescriptor {
	protected InternetResourceDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.INTERNET_RESOURCE_DESCRIPTOR;
	}

} //InternetResourceDescriptorImpl
