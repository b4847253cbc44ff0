package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainerDescriptor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>ObjectContainerDescriptor</b></em>'.
 * @generated
 */
public class ObjectContainerDescriptorImpl extends MinimalEObjectImpl.Container implements ObjectContainerDescriptor {
	protected ObjectContainerDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.OBJECT_CONTAINER_DESCRIPTOR;
	}

} //ObjectContainerDescriptorImpl
