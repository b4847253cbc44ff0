package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CombinedControl;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Combined Control</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CombinedControlImpl extends ControlImpl implements CombinedControl
{
	protected CombinedControlImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return CabviewPackage.Literals.COMBINED_CONTROL;
	}

} //CombinedControlImpl
