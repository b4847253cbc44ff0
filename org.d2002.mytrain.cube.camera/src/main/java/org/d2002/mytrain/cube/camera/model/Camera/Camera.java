package org.d2002.mytrain.cube.camera.model.Camera;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;

/**
 * @model
 * @generated
 */
public interface Camera extends IdentifiableItem {
	String getName();

	void setName(String value);

} // Camera
