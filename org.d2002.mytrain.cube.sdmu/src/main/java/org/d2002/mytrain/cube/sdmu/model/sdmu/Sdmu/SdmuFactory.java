package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl.SdmuFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * @generated
 */
public interface SdmuFactory extends EFactory {
	SdmuFactory eINSTANCE = SdmuFactoryImpl.init();

	Sdmu createSdmu();

	Sdmu2 createSdmu2();

	SdmuPackage getSdmuPackage();

} // SdmuFactory
