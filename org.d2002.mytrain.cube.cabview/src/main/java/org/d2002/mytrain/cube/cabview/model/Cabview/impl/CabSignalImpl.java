/*
 * Concrete EMF class for cab signals that adds nothing to ControlImpl beyond naming CAB_SIGNAL as
 * its static EClass.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabSignal;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.eclipse.emf.ecore.EClass;

public class CabSignalImpl extends ControlImpl implements CabSignal {

	protected CabSignalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// When no dynamic class is set, EMF's eClass() falls back to this, so the object reports
		// itself as CAB_SIGNAL.
		return CabviewPackage.Literals.CAB_SIGNAL;
	}

}
