package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.SingleObjectContainerDescriptor;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SingleObjectContainerDescriptor</b></em>'.
 * @generated
 */
public class SingleObjectContainerDescriptorImpl extends ObjectContainerDescriptorImpl implements SingleObjectContainerDescriptor {
	protected SingleObjectContainerDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.SINGLE_OBJECT_CONTAINER_DESCRIPTOR;
	}

} //SingleObjectContainerDescriptorImpl
