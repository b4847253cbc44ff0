package org.d2002.mytrain.cube.cabview.model.Cabview.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Resource locator of the item providers: this bundle's plugin.properties and icons/.
 */
public final class CabviewEditPlugin extends EMFPlugin {
	public static final CabviewEditPlugin INSTANCE = new CabviewEditPlugin();

	public CabviewEditPlugin() {
		super(new ResourceLocator[] { EcorePlugin.INSTANCE });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}

}
