package org.d2002.mytrain.cube.camera.model.Camera;

/**
 * @model
 * @generated
 */
public interface IPCamera extends Camera {
	String getUrl();

	void setUrl(String value);

	String getConnectionString();

	void setConnectionString(String value);

} // IPCamera
