/*
 * Contribution factory for Decoder models. For each decoder it creates an empty
 * DecoderCameraContributor and a controller that adds no behaviour. On the decoder form's
 * configuration area it places a panel for choosing that contributor's camera.
 */
package org.d2002.mytrain.cube.camera.contribution;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.widget.EReferenceSelectionPanel;
import org.d2002.mytrain.core.manager.factory.IController;
import org.d2002.mytrain.core.manager.factory.ISWTControlFactory;
import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.manager.factory.UWLInceptionManager;
import org.d2002.mytrain.core.manager.model.contributor.AbstractContributorController;
import org.d2002.mytrain.core.manager.model.contributor.ContributionHelper;
import org.d2002.mytrain.core.manager.model.contributor.IContributionFactory;
import org.d2002.mytrain.cube.camera.model.Camera.CameraFactory;
import org.d2002.mytrain.cube.camera.model.Camera.CameraPackage;
import org.d2002.mytrain.cube.camera.model.Camera.DecoderCameraContributor;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Gives each decoder its DecoderCameraContributor (the camera shown under its cab view) and a
 * camera selector on the decoder form.
 */
public class DecoderCameraContributionFactory implements IContributionFactory<Decoder, IController, DecoderCameraContributor, IController>, ISWTControlFactory<Decoder> {

	public List<Class<Decoder>> getClassSupported() {
		// Decoder is the only supported class.
		return Arrays.asList(Decoder.class);
	}

	public DecoderCameraContributor createContributor(Decoder decoder) {
		// The contributor starts without a camera; the panel added in createGraphicalControl sets
		// it.
		return CameraFactory.eINSTANCE.createDecoderCameraContributor();
	}

	public IController createContributorController(DecoderCameraContributor contributor) throws Exception {
		// An anonymous subclass with no overrides, so the base controller behaviour applies
		// unchanged.
		return new AbstractContributorController<DecoderCameraContributor>(contributor) {
		};
	}

	public void createGraphicalControl(UWL location, Decoder model, UWLInceptionManager manager) {
		// Any other UWL location adds nothing. At this one, the panel edits the camera reference
		// of the decoder's own DecoderCameraContributor, looked up by class, and is appended last
		// to the manager's parent composite.
		if (Activator.UWL_DECODERFORM_CONFIGURATION.equals(location))
			manager.addLast(new EReferenceSelectionPanel<DecoderCameraContributor>((Composite) manager.getParent(), SWT.NONE, "Caméra : ",
					CameraPackage.Literals.CAMERA_CONTRIBUTOR__CAMERA, ContributionHelper.getContributorByClass(model, DecoderCameraContributor.class)) {
			});
	}
}
