package org.d2002.mytrain.cube.sdmu.factory;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.manager.model.objectcontainer2.FolderedObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerFactory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;

/**
 * Declares the container "SDMU" so that it is loaded at start-up: the relay detection and MyNet then
 * find the SDMUs stored by the previous run instead of creating them again.
 */
public class SdmuObjectContainerFactory implements IObjectContainerFactory {

	@Override
	public List<IObjectContainerController> createObjectContainers() {
		// Registers the package before the container is loaded (the generated_package registry may not be read yet).
		SdmuPackage.eINSTANCE.eClass();
		return Arrays.asList(new FolderedObjectContainerController("cube/SDMU", "SDMU", "SDMU", null));
	}
}
