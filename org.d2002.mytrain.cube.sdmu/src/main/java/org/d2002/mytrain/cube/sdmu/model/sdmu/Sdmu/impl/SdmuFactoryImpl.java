package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu2;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * @generated
 */
public class SdmuFactoryImpl extends EFactoryImpl implements SdmuFactory {
	public static SdmuFactory init() {
		try {
			SdmuFactory theSdmuFactory = (SdmuFactory)EPackage.Registry.INSTANCE.getEFactory(SdmuPackage.eNS_URI);
			if (theSdmuFactory != null) {
				return theSdmuFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SdmuFactoryImpl();
	}

	public SdmuFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SdmuPackage.SDMU: return createSdmu();
			case SdmuPackage.SDMU2: return createSdmu2();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Sdmu createSdmu() {
		SdmuImpl sdmu = new SdmuImpl();
		return sdmu;
	}

	public Sdmu2 createSdmu2() {
		Sdmu2Impl sdmu2 = new Sdmu2Impl();
		return sdmu2;
	}

	public SdmuPackage getSdmuPackage() {
		return (SdmuPackage)getEPackage();
	}

	@Deprecated
	public static SdmuPackage getPackage() {
		return SdmuPackage.eINSTANCE;
	}

} //SdmuFactoryImpl
