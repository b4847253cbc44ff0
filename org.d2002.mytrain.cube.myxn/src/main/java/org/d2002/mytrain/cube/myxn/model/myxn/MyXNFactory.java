/*
 * EMF factory interface; eINSTANCE comes from MyXNFactoryImpl.init, which prefers a factory
 * already registered.
 */
package org.d2002.mytrain.cube.myxn.model.myxn;

import org.eclipse.emf.ecore.EFactory;

public interface MyXNFactory extends EFactory {
	MyXNFactory eINSTANCE = org.d2002.mytrain.cube.myxn.model.myxn.impl.MyXNFactoryImpl.init();

	CommandStationMyXN createCommandStationMyXN();
	MyXNPackage getMyXNPackage();
}
