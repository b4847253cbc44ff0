package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MultipleObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>MultipleObjectContainerDescriptor</b></em>'.
 * @generated
 */
public class MultipleObjectContainerDescriptorImpl extends ObjectContainerDescriptorImpl implements MultipleObjectContainerDescriptor {
	protected MultipleObjectContainerDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.MULTIPLE_OBJECT_CONTAINER_DESCRIPTOR;
	}

} //MultipleObjectContainerDescriptorImpl
