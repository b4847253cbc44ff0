/*
 * Answers which objects it serves and hands out one lazily created label provider.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.provider;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.provider.Cube_dccItemProviderAdapterFactory;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;

/**
 * Item providers of the nmra package; shares the dcc locator and adapter-factory plumbing.
 */
public class NmraItemProviderAdapterFactory extends Cube_dccItemProviderAdapterFactory {
	protected CommandStationNMRAItemProvider commandStationNMRAItemProvider;

	@Override
	public boolean isFactoryForType(Object object) {
		if (object == NmraPackage.eINSTANCE) return true;
		// EObjects of any other package, dcc included, give false here; types that are not
		// EObjects fall back to the five provider interfaces listed by the parent constructor.
		if (object instanceof EObject) return ((EObject) object).eClass().getEPackage() == NmraPackage.eINSTANCE;
		return supportedTypes.contains(object);
	}

	@Override
	public Adapter createAdapter(Notifier target) {
		// One provider is created on first use and returned for every target, whatever its class.
		if (commandStationNMRAItemProvider == null) {
			commandStationNMRAItemProvider = new CommandStationNMRAItemProvider(this);
		}
		return commandStationNMRAItemProvider;
	}

	@Override
	public void dispose() {
		if (commandStationNMRAItemProvider != null) commandStationNMRAItemProvider.dispose();
	}
}
