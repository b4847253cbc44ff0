/*
 * Controller for a CabviewStimulus that only binds the model to AbstractController.
 */
package org.d2002.mytrain.cube.cabview.controller;

import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;

public class CabviewStimulusController extends AbstractController<CabviewStimulus> {

	public CabviewStimulusController(CabviewStimulus model) {
		super(model);
	}

}
