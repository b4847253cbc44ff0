/*
 * EMF factory implementation. init returns the factory registered for the myxn namespace URI when
 * there is one and otherwise creates a new instance. create dispatches on the classifier ID to
 * build CommandStationMyXNImpl objects.
 */
package org.d2002.mytrain.cube.myxn.model.myxn.impl;

import org.d2002.mytrain.cube.myxn.model.myxn.CommandStationMyXN;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNFactory;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MyXNFactoryImpl extends EFactoryImpl implements MyXNFactory {
	public static MyXNFactory init() {
		try {
			// A failed registry lookup is logged and falls through to a new factory, so init
			// always returns a factory.
			MyXNFactory theMyXNFactory = (MyXNFactory)EPackage.Registry.INSTANCE.getEFactory(MyXNPackage.eNS_URI);
			if (theMyXNFactory != null) return theMyXNFactory;
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MyXNFactoryImpl();
	}

	public MyXNFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier ID COMMAND_STATION_MY_XN, which is 0, is known; any other EClass is
		// rejected with IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case MyXNPackage.COMMAND_STATION_MY_XN: return createCommandStationMyXN();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public CommandStationMyXN createCommandStationMyXN() {
		CommandStationMyXNImpl commandStationMyXN = new CommandStationMyXNImpl();
		return commandStationMyXN;
	}

	public MyXNPackage getMyXNPackage() {
		// Casts the package that this factory is attached to.
		return (MyXNPackage)getEPackage();
	}
}
