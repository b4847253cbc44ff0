package org.d2002.mytrain.cube.camera.model.Camera;

import org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraFactory
 * @model kind="package"
 * @generated
 */
public interface CameraPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "Camera";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/CAMERA";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "camera";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CameraPackage eINSTANCE = CameraPackageImpl.init();

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.CameraImpl <em>Camera</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraImpl
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getCamera()
	 * @generated
	 */
	int CAMERA = 0;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CAMERA__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CAMERA__NAME = 1;

	/**
	 * The number of structural features of the '<em>Camera</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CAMERA_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.IPCameraImpl <em>IP Camera</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.IPCameraImpl
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getIPCamera()
	 * @generated
	 */
	int IP_CAMERA = 1;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IP_CAMERA__ID = CAMERA__ID;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IP_CAMERA__NAME = CAMERA__NAME;

	/**
	 * The feature id for the '<em><b>Url</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IP_CAMERA__URL = CAMERA_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Connection String</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IP_CAMERA__CONNECTION_STRING = CAMERA_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>IP Camera</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IP_CAMERA_FEATURE_COUNT = CAMERA_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.DecoderCameraContributorImpl <em>Decoder Camera Contributor</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.DecoderCameraContributorImpl
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getDecoderCameraContributor()
	 * @generated
	 */
	int DECODER_CAMERA_CONTRIBUTOR = 2;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.CameraContributorImpl <em>Contributor</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraContributorImpl
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getCameraContributor()
	 * @generated
	 */
	int CAMERA_CONTRIBUTOR = 3;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CAMERA_CONTRIBUTOR__ID = 0;

	/**
	 * The feature id for the '<em><b>Contribution Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CAMERA_CONTRIBUTOR__CONTRIBUTION_ID = 1;

	/**
	 * The feature id for the '<em><b>Camera</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CAMERA_CONTRIBUTOR__CAMERA = 2;

	/**
	 * The number of structural features of the '<em>Contributor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CAMERA_CONTRIBUTOR_FEATURE_COUNT = 3;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECODER_CAMERA_CONTRIBUTOR__ID = CAMERA_CONTRIBUTOR__ID;

	/**
	 * The feature id for the '<em><b>Contribution Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECODER_CAMERA_CONTRIBUTOR__CONTRIBUTION_ID = CAMERA_CONTRIBUTOR__CONTRIBUTION_ID;

	/**
	 * The feature id for the '<em><b>Camera</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECODER_CAMERA_CONTRIBUTOR__CAMERA = CAMERA_CONTRIBUTOR__CAMERA;

	/**
	 * The number of structural features of the '<em>Decoder Camera Contributor</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECODER_CAMERA_CONTRIBUTOR_FEATURE_COUNT = CAMERA_CONTRIBUTOR_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.SCCCameraImpl <em>SCC Camera</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.SCCCameraImpl
	 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getSCCCamera()
	 * @generated
	 */
	int SCC_CAMERA = 4;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCC_CAMERA__ID = CAMERA__ID;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCC_CAMERA__NAME = CAMERA__NAME;

	/**
	 * The feature id for the '<em><b>Host</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCC_CAMERA__HOST = CAMERA_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Timeout</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCC_CAMERA__TIMEOUT = CAMERA_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Last IP</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCC_CAMERA__LAST_IP = CAMERA_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>On Screen Display</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCC_CAMERA__ON_SCREEN_DISPLAY = CAMERA_FEATURE_COUNT + 3;

	/**
	 * The number of structural features of the '<em>SCC Camera</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCC_CAMERA_FEATURE_COUNT = CAMERA_FEATURE_COUNT + 4;


	/**
	 * Returns the meta object for class '{@link org.d2002.mytrain.cube.camera.model.Camera.Camera <em>Camera</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Camera</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.Camera
	 * @generated
	 */
	EClass getCamera();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.camera.model.Camera.Camera#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.Camera#getName()
	 * @see #getCamera()
	 * @generated
	 */
	EAttribute getCamera_Name();

	/**
	 * Returns the meta object for class '{@link org.d2002.mytrain.cube.camera.model.Camera.IPCamera <em>IP Camera</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>IP Camera</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.IPCamera
	 * @generated
	 */
	EClass getIPCamera();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.camera.model.Camera.IPCamera#getUrl <em>Url</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Url</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.IPCamera#getUrl()
	 * @see #getIPCamera()
	 * @generated
	 */
	EAttribute getIPCamera_Url();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.camera.model.Camera.IPCamera#getConnectionString <em>Connection String</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Connection String</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.IPCamera#getConnectionString()
	 * @see #getIPCamera()
	 * @generated
	 */
	EAttribute getIPCamera_ConnectionString();

	/**
	 * Returns the meta object for class '{@link org.d2002.mytrain.cube.camera.model.Camera.DecoderCameraContributor <em>Decoder Camera Contributor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Decoder Camera Contributor</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.DecoderCameraContributor
	 * @generated
	 */
	EClass getDecoderCameraContributor();

	/**
	 * Returns the meta object for class '{@link org.d2002.mytrain.cube.camera.model.Camera.CameraContributor <em>Contributor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Contributor</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraContributor
	 * @generated
	 */
	EClass getCameraContributor();

	/**
	 * Returns the meta object for the reference '{@link org.d2002.mytrain.cube.camera.model.Camera.CameraContributor#getCamera <em>Camera</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Camera</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraContributor#getCamera()
	 * @see #getCameraContributor()
	 * @generated
	 */
	EReference getCameraContributor_Camera();

	/**
	 * Returns the meta object for class '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera <em>SCC Camera</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>SCC Camera</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.SCCCamera
	 * @generated
	 */
	EClass getSCCCamera();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getHost <em>Host</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Host</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getHost()
	 * @see #getSCCCamera()
	 * @generated
	 */
	EAttribute getSCCCamera_Host();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getTimeout <em>Timeout</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Timeout</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getTimeout()
	 * @see #getSCCCamera()
	 * @generated
	 */
	EAttribute getSCCCamera_Timeout();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getLastIP <em>Last IP</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Last IP</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getLastIP()
	 * @see #getSCCCamera()
	 * @generated
	 */
	EAttribute getSCCCamera_LastIP();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#isOnScreenDisplay <em>On Screen Display</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>On Screen Display</em>'.
	 * @see org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#isOnScreenDisplay()
	 * @see #getSCCCamera()
	 * @generated
	 */
	EAttribute getSCCCamera_OnScreenDisplay();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	CameraFactory getCameraFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.CameraImpl <em>Camera</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraImpl
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getCamera()
		 * @generated
		 */
		EClass CAMERA = CameraPackage.eINSTANCE.getCamera();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMERA__NAME = CameraPackage.eINSTANCE.getCamera_Name();

		/**
		 * The meta object literal for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.IPCameraImpl <em>IP Camera</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.IPCameraImpl
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getIPCamera()
		 * @generated
		 */
		EClass IP_CAMERA = CameraPackage.eINSTANCE.getIPCamera();

		/**
		 * The meta object literal for the '<em><b>Url</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute IP_CAMERA__URL = CameraPackage.eINSTANCE.getIPCamera_Url();

		/**
		 * The meta object literal for the '<em><b>Connection String</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute IP_CAMERA__CONNECTION_STRING = CameraPackage.eINSTANCE.getIPCamera_ConnectionString();

		/**
		 * The meta object literal for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.DecoderCameraContributorImpl <em>Decoder Camera Contributor</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.DecoderCameraContributorImpl
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getDecoderCameraContributor()
		 * @generated
		 */
		EClass DECODER_CAMERA_CONTRIBUTOR = CameraPackage.eINSTANCE.getDecoderCameraContributor();

		/**
		 * The meta object literal for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.CameraContributorImpl <em>Contributor</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraContributorImpl
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getCameraContributor()
		 * @generated
		 */
		EClass CAMERA_CONTRIBUTOR = CameraPackage.eINSTANCE.getCameraContributor();

		/**
		 * The meta object literal for the '<em><b>Camera</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMERA_CONTRIBUTOR__CAMERA = CameraPackage.eINSTANCE.getCameraContributor_Camera();

		/**
		 * The meta object literal for the '{@link org.d2002.mytrain.cube.camera.model.Camera.impl.SCCCameraImpl <em>SCC Camera</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.SCCCameraImpl
		 * @see org.d2002.mytrain.cube.camera.model.Camera.impl.CameraPackageImpl#getSCCCamera()
		 * @generated
		 */
		EClass SCC_CAMERA = CameraPackage.eINSTANCE.getSCCCamera();

		/**
		 * The meta object literal for the '<em><b>Host</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SCC_CAMERA__HOST = CameraPackage.eINSTANCE.getSCCCamera_Host();

		/**
		 * The meta object literal for the '<em><b>Timeout</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SCC_CAMERA__TIMEOUT = CameraPackage.eINSTANCE.getSCCCamera_Timeout();

		/**
		 * The meta object literal for the '<em><b>Last IP</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SCC_CAMERA__LAST_IP = CameraPackage.eINSTANCE.getSCCCamera_LastIP();

		/**
		 * The meta object literal for the '<em><b>On Screen Display</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SCC_CAMERA__ON_SCREEN_DISPLAY = CameraPackage.eINSTANCE.getSCCCamera_OnScreenDisplay();

	}

} //CameraPackage
