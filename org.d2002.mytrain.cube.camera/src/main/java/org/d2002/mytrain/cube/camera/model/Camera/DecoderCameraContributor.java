package org.d2002.mytrain.cube.camera.model.Camera;

/**
 * @model
 * @generated
 */
public interface DecoderCameraContributor extends CameraContributor {
} // DecoderCameraContributor
