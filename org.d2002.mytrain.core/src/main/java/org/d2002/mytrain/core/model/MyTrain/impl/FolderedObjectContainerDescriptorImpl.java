package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.FolderedObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FolderedObjectContainerDescriptor</b></em>'.
 * @generated
 */
public class FolderedObjectContainerDescriptorImpl extends ObjectContainerDescriptorImpl implements FolderedObjectContainerDescriptor {
	protected FolderedObjectContainerDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.FOLDERED_OBJECT_CONTAINER_DESCRIPTOR;
	}

} //FolderedObjectContainerDescriptorImpl
