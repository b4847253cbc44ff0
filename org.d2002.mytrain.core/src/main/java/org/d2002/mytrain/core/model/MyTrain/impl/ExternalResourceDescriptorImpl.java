package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ExternalResourceDescriptor</b></em>'.
 * @generated
 */
public abstract class ExternalResourceDescriptorImpl extends IdentifiableItemImpl implements ExternalResourceDescriptor {
	protected ExternalResourceDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.EXTERNAL_RESOURCE_DESCRIPTOR;
	}

} //ExternalResourceDescriptorImpl
