package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.DigitalClock;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Digital Clock</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DigitalClockImpl extends ControlImpl implements DigitalClock {
	protected DigitalClockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.DIGITAL_CLOCK;
	}

} //DigitalClockImpl
