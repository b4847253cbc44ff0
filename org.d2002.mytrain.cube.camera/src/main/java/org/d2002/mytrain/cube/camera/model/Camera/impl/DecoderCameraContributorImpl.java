package org.d2002.mytrain.cube.camera.model.Camera.impl;

import org.d2002.mytrain.cube.camera.model.Camera.CameraPackage;
import org.d2002.mytrain.cube.camera.model.Camera.DecoderCameraContributor;
import org.eclipse.emf.ecore.EClass;

/**
 * @generated
 */
public class DecoderCameraContributorImpl extends CameraContributorImpl implements DecoderCameraContributor {
	protected DecoderCameraContributorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CameraPackage.Literals.DECODER_CAMERA_CONTRIBUTOR;
	}

} //DecoderCameraContributorImpl
