/*
 * Adapter factory that claims the myxn package and its objects, and hands out one shared
 * CommandStationMyXNItemProvider for every target.
 */
package org.d2002.mytrain.cube.myxn.model.myxn.provider;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.provider.Cube_dccItemProviderAdapterFactory;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNPackage;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;

/**
 * Item providers of the myxn package; shares the dcc locator and adapter-factory plumbing.
 */
public class MyXNItemProviderAdapterFactory extends Cube_dccItemProviderAdapterFactory {
	/**
	 * Created on the first createAdapter call and reused for every later target.
	 */
	protected CommandStationMyXNItemProvider commandStationMyXNItemProvider;

	@Override
	public boolean isFactoryForType(Object object) {
		// Qualifies the package itself, any EObject whose class belongs to the myxn package (such
		// as a CommandStationMyXNImpl), or any type in supportedTypes.
		if (object == MyXNPackage.eINSTANCE) return true;
		if (object instanceof EObject) return ((EObject) object).eClass().getEPackage() == MyXNPackage.eINSTANCE;
		return supportedTypes.contains(object);
	}

	@Override
	public Adapter createAdapter(Notifier target) {
		if (commandStationMyXNItemProvider == null) {
			commandStationMyXNItemProvider = new CommandStationMyXNItemProvider(this);
		}
		return commandStationMyXNItemProvider;
	}

	@Override
	public void dispose() {
		// Disposes only this factory's own provider.
		if (commandStationMyXNItemProvider != null) commandStationMyXNItemProvider.dispose();
	}
}
