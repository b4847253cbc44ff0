package org.d2002.mytrain.cube.dcc.model.cube_dcc.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * Locator of the dcc edit resources (plugin.properties, icons/) found at the bundle root through the class location.
 */
public final class Cube_dccEditPlugin extends EMFPlugin {
	public static final Cube_dccEditPlugin INSTANCE = new Cube_dccEditPlugin();

	public Cube_dccEditPlugin() {
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
