package org.d2002.mytrain.cube.camera.model.Camera;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;

/**
 * @model
 * @generated
 */
public interface CameraContributor extends ContributorItem {
	/**
	 * @model required="true"
	 * @generated
	 */
	Camera getCamera();

	void setCamera(Camera value);

} // CameraContributor
