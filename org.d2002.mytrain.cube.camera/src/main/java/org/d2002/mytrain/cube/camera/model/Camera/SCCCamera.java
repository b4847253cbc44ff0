package org.d2002.mytrain.cube.camera.model.Camera;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>SCC Camera</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getHost <em>Host</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getTimeout <em>Timeout</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getLastIP <em>Last IP</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#isOnScreenDisplay <em>On Screen Display</em>}</li>
 * </ul>
 *
 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraPackage#getSCCCamera()
 * @model
 * @generated
 */
public interface SCCCamera extends Camera {
	/**
	 * Returns the value of the '<em><b>Host</b></em>' attribute.
	 * The default value is <code>"255.255.255.255"</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Host</em>' attribute.
	 * @see #setHost(String)
	 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraPackage#getSCCCamera_Host()
	 * @model default="255.255.255.255" dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getHost();

	/**
	 * Sets the value of the '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getHost <em>Host</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Host</em>' attribute.
	 * @see #getHost()
	 * @generated
	 */
	void setHost(String value);

	/**
	 * Returns the value of the '<em><b>Timeout</b></em>' attribute.
	 * The default value is <code>"4000"</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Timeout</em>' attribute.
	 * @see #setTimeout(int)
	 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraPackage#getSCCCamera_Timeout()
	 * @model default="4000" dataType="org.eclipse.emf.ecore.EInt"
	 * @generated
	 */
	int getTimeout();

	/**
	 * Sets the value of the '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getTimeout <em>Timeout</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Timeout</em>' attribute.
	 * @see #getTimeout()
	 * @generated
	 */
	void setTimeout(int value);

	/**
	 * Returns the value of the '<em><b>Last IP</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Last IP</em>' attribute.
	 * @see #setLastIP(String)
	 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraPackage#getSCCCamera_LastIP()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getLastIP();

	/**
	 * Sets the value of the '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#getLastIP <em>Last IP</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Last IP</em>' attribute.
	 * @see #getLastIP()
	 * @generated
	 */
	void setLastIP(String value);

	/**
	 * Returns the value of the '<em><b>On Screen Display</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>On Screen Display</em>' attribute.
	 * @see #setOnScreenDisplay(boolean)
	 * @see org.d2002.mytrain.cube.camera.model.Camera.CameraPackage#getSCCCamera_OnScreenDisplay()
	 * @model default="false" dataType="org.eclipse.emf.ecore.EBoolean"
	 * @generated
	 */
	boolean isOnScreenDisplay();

	/**
	 * Sets the value of the '{@link org.d2002.mytrain.cube.camera.model.Camera.SCCCamera#isOnScreenDisplay <em>On Screen Display</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>On Screen Display</em>' attribute.
	 * @see #isOnScreenDisplay()
	 * @generated
	 */
	void setOnScreenDisplay(boolean value);

} // SCCCamera
