package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.ObjectReferenceList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>ObjectReferenceList</b></em>'.
 * @generated
 */
public class ObjectReferenceListImpl extends MinimalEObjectImpl.Container implements ObjectReferenceList {
	protected ObjectReferenceListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.OBJECT_REFERENCE_LIST;
	}

} //ObjectReferenceListImpl
