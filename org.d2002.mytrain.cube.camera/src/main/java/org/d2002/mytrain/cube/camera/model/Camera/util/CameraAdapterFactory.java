package org.d2002.mytrain.cube.camera.model.Camera.util;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.cube.camera.model.Camera.Camera;
import org.d2002.mytrain.cube.camera.model.Camera.CameraContributor;
import org.d2002.mytrain.cube.camera.model.Camera.CameraPackage;
import org.d2002.mytrain.cube.camera.model.Camera.DecoderCameraContributor;
import org.d2002.mytrain.cube.camera.model.Camera.IPCamera;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraPackage
 * @generated
 */
public class CameraAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static CameraPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CameraAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CameraPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CameraSwitch<Adapter> modelSwitch =
		new CameraSwitch<Adapter>() {
			@Override
			public Adapter caseCamera(Camera object) {
				return createCameraAdapter();
			}
			@Override
			public Adapter caseIPCamera(IPCamera object) {
				return createIPCameraAdapter();
			}
			@Override
			public Adapter caseDecoderCameraContributor(DecoderCameraContributor object) {
				return createDecoderCameraContributorAdapter();
			}
			@Override
			public Adapter caseCameraContributor(CameraContributor object) {
				return createCameraContributorAdapter();
			}
			@Override
			public Adapter caseSCCCamera(SCCCamera object) {
				return createSCCCameraAdapter();
			}
			@Override
			public Adapter caseIdentifiableItem(IdentifiableItem object) {
				return createIdentifiableItemAdapter();
			}
			@Override
			public Adapter caseContributorItem(ContributorItem object) {
				return createContributorItemAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.camera.model.Camera.Camera <em>Camera</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.Camera
	 * @generated
	 */
	public Adapter createCameraAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.camera.model.Camera.IPCamera <em>IP Camera</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.IPCamera
	 * @generated
	 */
	public Adapter createIPCameraAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.camera.model.Camera.DecoderCameraContributor <em>Decoder Camera Contributor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.DecoderCameraContributor
	 * @generated
	 */
	public Adapter createDecoderCameraContributorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.camera.model.Camera.CameraContributor <em>Camera Contributor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraContributor
	 * @generated
	 */
	public Adapter createCameraContributorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera <em>SCC Camera</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.SCCCamera
	 * @generated
	 */
	public Adapter createSCCCameraAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.core.model.MyTrain.IdentifiableItem <em>Identifiable Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.core.model.MyTrain.IdentifiableItem
	 * @generated
	 */
	public Adapter createIdentifiableItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.core.model.MyTrain.ContributorItem <em>Contributor Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.core.model.MyTrain.ContributorItem
	 * @generated
	 */
	public Adapter createContributorItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //CameraAdapterFactory
