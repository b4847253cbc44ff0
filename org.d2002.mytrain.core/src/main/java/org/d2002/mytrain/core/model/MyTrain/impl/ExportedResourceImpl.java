package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ExportedResource;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>ExportedResource</b></em>'.
 * @generated
 */
public class ExportedResourceImpl extends MinimalEObjectImpl.Container implements ExportedResource {
	protected ExportedResourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.EXPORTED_RESOURCE;
	}

} //ExportedResourceImpl
