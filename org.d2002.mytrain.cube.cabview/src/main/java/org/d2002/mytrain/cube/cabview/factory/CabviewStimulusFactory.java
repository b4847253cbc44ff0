/*
 * Registers CabviewStimulus for controller creation: the supported-class list holds just that
 * class, and each createController call wraps the given stimulus in a new
 * CabviewStimulusController. The type parameter M is unused.
 */
package org.d2002.mytrain.cube.cabview.factory;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.cube.cabview.controller.CabviewStimulusController;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;

public class CabviewStimulusFactory<M extends CabviewStimulus> implements IControllerFactory<CabviewStimulus, CabviewStimulusController> {

	public List<Class<CabviewStimulus>> getClassSupported() {
		return Arrays.asList(CabviewStimulus.class);
	}

	public CabviewStimulusController createController(CabviewStimulus model) throws Exception {
		return new CabviewStimulusController(model);
	}

}
