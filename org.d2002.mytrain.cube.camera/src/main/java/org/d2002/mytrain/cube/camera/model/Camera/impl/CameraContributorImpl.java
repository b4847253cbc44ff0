package org.d2002.mytrain.cube.camera.model.Camera.impl;

import org.d2002.mytrain.core.model.MyTrain.impl.ContributorItemImpl;
import org.d2002.mytrain.cube.camera.model.Camera.Camera;
import org.d2002.mytrain.cube.camera.model.Camera.CameraContributor;
import org.d2002.mytrain.cube.camera.model.Camera.CameraPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * @generated
 */
public class CameraContributorImpl extends ContributorItemImpl implements CameraContributor {
	protected Camera camera;

	protected CameraContributorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CameraPackage.Literals.CAMERA_CONTRIBUTOR;
	}

	public Camera getCamera() {
		if (camera != null && camera.eIsProxy()) {
			InternalEObject oldCamera = (InternalEObject)camera;
			camera = (Camera)eResolveProxy(oldCamera);
			if (camera != oldCamera) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CameraPackage.CAMERA_CONTRIBUTOR__CAMERA, oldCamera, camera));
			}
		}
		return camera;
	}

	public Camera basicGetCamera() {
		return camera;
	}

	public void setCamera(Camera newCamera) {
		Camera oldCamera = camera;
		camera = newCamera;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CameraPackage.CAMERA_CONTRIBUTOR__CAMERA, oldCamera, camera));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CameraPackage.CAMERA_CONTRIBUTOR__CAMERA:
				if (resolve) return getCamera();
				return basicGetCamera();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CameraPackage.CAMERA_CONTRIBUTOR__CAMERA:
				setCamera((Camera)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CameraPackage.CAMERA_CONTRIBUTOR__CAMERA:
				setCamera((Camera)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CameraPackage.CAMERA_CONTRIBUTOR__CAMERA:
				return camera != null;
		}
		return super.eIsSet(featureID);
	}

} //CameraContributorImpl
