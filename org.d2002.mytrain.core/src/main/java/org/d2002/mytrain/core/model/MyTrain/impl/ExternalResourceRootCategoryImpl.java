package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceRootCategory;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ExternalResourceRootCategory</b></em>'.
 * @generated
 */
public class ExternalResourceRootCategoryImpl extends ExternalResourceCategoryImpl implements ExternalResourceRootCategory {
	protected ExternalResourceRootCategoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.EXTERNAL_RESOURCE_ROOT_CATEGORY;
	}

} //ExternalResourceRootCategoryImpl
