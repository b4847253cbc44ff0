package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.EngineDefinition;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Engine Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getGammaTraction <em>Gamma Traction</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getGammaTrainBrake <em>Gamma Train Brake</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getGammaEnginebrake <em>Gamma Enginebrake</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getGammaFrictionBrake <em>Gamma Friction Brake</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getGammaDynamicBrake <em>Gamma Dynamic Brake</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getGammaEmergencyBrake <em>Gamma Emergency Brake</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getMaxEngineSpeed <em>Max Engine Speed</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getEffortFriction <em>Effort Friction</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.EngineDefinitionImpl#getStoppingDelay <em>Stopping Delay</em>}</li>
 * </ul>
 *
 * @generated
 */
public class EngineDefinitionImpl extends MinimalEObjectImpl.Container implements EngineDefinition {
	/**
	 * The default value of the '{@link #getGammaTraction() <em>Gamma Traction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaTraction()
	 * @generated
	 * @ordered
	 */
	protected static final double GAMMA_TRACTION_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getGammaTraction() <em>Gamma Traction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaTraction()
	 * @generated
	 * @ordered
	 */
	protected double gammaTraction = GAMMA_TRACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getGammaTrainBrake() <em>Gamma Train Brake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaTrainBrake()
	 * @generated
	 * @ordered
	 */
	protected static final double GAMMA_TRAIN_BRAKE_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getGammaTrainBrake() <em>Gamma Train Brake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaTrainBrake()
	 * @generated
	 * @ordered
	 */
	protected double gammaTrainBrake = GAMMA_TRAIN_BRAKE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGammaEnginebrake() <em>Gamma Enginebrake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaEnginebrake()
	 * @generated
	 * @ordered
	 */
	protected static final double GAMMA_ENGINEBRAKE_EDEFAULT = 0.5;

	/**
	 * The cached value of the '{@link #getGammaEnginebrake() <em>Gamma Enginebrake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaEnginebrake()
	 * @generated
	 * @ordered
	 */
	protected double gammaEnginebrake = GAMMA_ENGINEBRAKE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGammaFrictionBrake() <em>Gamma Friction Brake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaFrictionBrake()
	 * @generated
	 * @ordered
	 */
	protected static final double GAMMA_FRICTION_BRAKE_EDEFAULT = 0.5;

	/**
	 * The cached value of the '{@link #getGammaFrictionBrake() <em>Gamma Friction Brake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaFrictionBrake()
	 * @generated
	 * @ordered
	 */
	protected double gammaFrictionBrake = GAMMA_FRICTION_BRAKE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGammaDynamicBrake() <em>Gamma Dynamic Brake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaDynamicBrake()
	 * @generated
	 * @ordered
	 */
	protected static final double GAMMA_DYNAMIC_BRAKE_EDEFAULT = 0.5;

	/**
	 * The cached value of the '{@link #getGammaDynamicBrake() <em>Gamma Dynamic Brake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaDynamicBrake()
	 * @generated
	 * @ordered
	 */
	protected double gammaDynamicBrake = GAMMA_DYNAMIC_BRAKE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGammaEmergencyBrake() <em>Gamma Emergency Brake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaEmergencyBrake()
	 * @generated
	 * @ordered
	 */
	protected static final double GAMMA_EMERGENCY_BRAKE_EDEFAULT = 3.0;

	/**
	 * The cached value of the '{@link #getGammaEmergencyBrake() <em>Gamma Emergency Brake</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGammaEmergencyBrake()
	 * @generated
	 * @ordered
	 */
	protected double gammaEmergencyBrake = GAMMA_EMERGENCY_BRAKE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxEngineSpeed() <em>Max Engine Speed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxEngineSpeed()
	 * @generated
	 * @ordered
	 */
	protected static final double MAX_ENGINE_SPEED_EDEFAULT = 140.0;

	/**
	 * The cached value of the '{@link #getMaxEngineSpeed() <em>Max Engine Speed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxEngineSpeed()
	 * @generated
	 * @ordered
	 */
	protected double maxEngineSpeed = MAX_ENGINE_SPEED_EDEFAULT;

	/**
	 * The default value of the '{@link #getEffortFriction() <em>Effort Friction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEffortFriction()
	 * @generated
	 * @ordered
	 */
	protected static final double EFFORT_FRICTION_EDEFAULT = 0.1;

	/**
	 * The cached value of the '{@link #getEffortFriction() <em>Effort Friction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEffortFriction()
	 * @generated
	 * @ordered
	 */
	protected double effortFriction = EFFORT_FRICTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoppingDelay() <em>Stopping Delay</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoppingDelay()
	 * @generated
	 * @ordered
	 */
	protected static final int STOPPING_DELAY_EDEFAULT = 60;

	/**
	 * The cached value of the '{@link #getStoppingDelay() <em>Stopping Delay</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoppingDelay()
	 * @generated
	 * @ordered
	 */
	protected int stoppingDelay = STOPPING_DELAY_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EngineDefinitionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.ENGINE_DEFINITION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getGammaTraction() {
		return gammaTraction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGammaTraction(double newGammaTraction) {
		double oldGammaTraction = gammaTraction;
		gammaTraction = newGammaTraction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__GAMMA_TRACTION, oldGammaTraction, gammaTraction));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getGammaTrainBrake() {
		return gammaTrainBrake;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGammaTrainBrake(double newGammaTrainBrake) {
		double oldGammaTrainBrake = gammaTrainBrake;
		gammaTrainBrake = newGammaTrainBrake;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE, oldGammaTrainBrake, gammaTrainBrake));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getGammaEnginebrake() {
		return gammaEnginebrake;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGammaEnginebrake(double newGammaEnginebrake) {
		double oldGammaEnginebrake = gammaEnginebrake;
		gammaEnginebrake = newGammaEnginebrake;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__GAMMA_ENGINEBRAKE, oldGammaEnginebrake, gammaEnginebrake));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getGammaFrictionBrake() {
		return gammaFrictionBrake;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGammaFrictionBrake(double newGammaFrictionBrake) {
		double oldGammaFrictionBrake = gammaFrictionBrake;
		gammaFrictionBrake = newGammaFrictionBrake;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE, oldGammaFrictionBrake,
					gammaFrictionBrake));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getGammaDynamicBrake() {
		return gammaDynamicBrake;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGammaDynamicBrake(double newGammaDynamicBrake) {
		double oldGammaDynamicBrake = gammaDynamicBrake;
		gammaDynamicBrake = newGammaDynamicBrake;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE, oldGammaDynamicBrake,
					gammaDynamicBrake));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getGammaEmergencyBrake() {
		return gammaEmergencyBrake;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setGammaEmergencyBrake(double newGammaEmergencyBrake) {
		double oldGammaEmergencyBrake = gammaEmergencyBrake;
		gammaEmergencyBrake = newGammaEmergencyBrake;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE, oldGammaEmergencyBrake,
					gammaEmergencyBrake));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getMaxEngineSpeed() {
		return maxEngineSpeed;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMaxEngineSpeed(double newMaxEngineSpeed) {
		double oldMaxEngineSpeed = maxEngineSpeed;
		maxEngineSpeed = newMaxEngineSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__MAX_ENGINE_SPEED, oldMaxEngineSpeed, maxEngineSpeed));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getEffortFriction() {
		return effortFriction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setEffortFriction(double newEffortFriction) {
		double oldEffortFriction = effortFriction;
		effortFriction = newEffortFriction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__EFFORT_FRICTION, oldEffortFriction, effortFriction));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getStoppingDelay() {
		return stoppingDelay;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setStoppingDelay(int newStoppingDelay) {
		int oldStoppingDelay = stoppingDelay;
		stoppingDelay = newStoppingDelay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.ENGINE_DEFINITION__STOPPING_DELAY, oldStoppingDelay, stoppingDelay));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRACTION:
				return getGammaTraction();
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE:
				return getGammaTrainBrake();
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_ENGINEBRAKE:
				return getGammaEnginebrake();
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE:
				return getGammaFrictionBrake();
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE:
				return getGammaDynamicBrake();
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE:
				return getGammaEmergencyBrake();
			case CabviewPackage.ENGINE_DEFINITION__MAX_ENGINE_SPEED:
				return getMaxEngineSpeed();
			case CabviewPackage.ENGINE_DEFINITION__EFFORT_FRICTION:
				return getEffortFriction();
			case CabviewPackage.ENGINE_DEFINITION__STOPPING_DELAY:
				return getStoppingDelay();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRACTION:
				setGammaTraction((Double)newValue);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE:
				setGammaTrainBrake((Double)newValue);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_ENGINEBRAKE:
				setGammaEnginebrake((Double)newValue);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE:
				setGammaFrictionBrake((Double)newValue);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE:
				setGammaDynamicBrake((Double)newValue);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE:
				setGammaEmergencyBrake((Double)newValue);
				return;
			case CabviewPackage.ENGINE_DEFINITION__MAX_ENGINE_SPEED:
				setMaxEngineSpeed((Double)newValue);
				return;
			case CabviewPackage.ENGINE_DEFINITION__EFFORT_FRICTION:
				setEffortFriction((Double)newValue);
				return;
			case CabviewPackage.ENGINE_DEFINITION__STOPPING_DELAY:
				setStoppingDelay((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRACTION:
				setGammaTraction(GAMMA_TRACTION_EDEFAULT);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE:
				setGammaTrainBrake(GAMMA_TRAIN_BRAKE_EDEFAULT);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_ENGINEBRAKE:
				setGammaEnginebrake(GAMMA_ENGINEBRAKE_EDEFAULT);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE:
				setGammaFrictionBrake(GAMMA_FRICTION_BRAKE_EDEFAULT);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE:
				setGammaDynamicBrake(GAMMA_DYNAMIC_BRAKE_EDEFAULT);
				return;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE:
				setGammaEmergencyBrake(GAMMA_EMERGENCY_BRAKE_EDEFAULT);
				return;
			case CabviewPackage.ENGINE_DEFINITION__MAX_ENGINE_SPEED:
				setMaxEngineSpeed(MAX_ENGINE_SPEED_EDEFAULT);
				return;
			case CabviewPackage.ENGINE_DEFINITION__EFFORT_FRICTION:
				setEffortFriction(EFFORT_FRICTION_EDEFAULT);
				return;
			case CabviewPackage.ENGINE_DEFINITION__STOPPING_DELAY:
				setStoppingDelay(STOPPING_DELAY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRACTION:
				return gammaTraction != GAMMA_TRACTION_EDEFAULT;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE:
				return gammaTrainBrake != GAMMA_TRAIN_BRAKE_EDEFAULT;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_ENGINEBRAKE:
				return gammaEnginebrake != GAMMA_ENGINEBRAKE_EDEFAULT;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE:
				return gammaFrictionBrake != GAMMA_FRICTION_BRAKE_EDEFAULT;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE:
				return gammaDynamicBrake != GAMMA_DYNAMIC_BRAKE_EDEFAULT;
			case CabviewPackage.ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE:
				return gammaEmergencyBrake != GAMMA_EMERGENCY_BRAKE_EDEFAULT;
			case CabviewPackage.ENGINE_DEFINITION__MAX_ENGINE_SPEED:
				return maxEngineSpeed != MAX_ENGINE_SPEED_EDEFAULT;
			case CabviewPackage.ENGINE_DEFINITION__EFFORT_FRICTION:
				return effortFriction != EFFORT_FRICTION_EDEFAULT;
			case CabviewPackage.ENGINE_DEFINITION__STOPPING_DELAY:
				return stoppingDelay != STOPPING_DELAY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (gammaTraction: ");
		result.append(gammaTraction);
		result.append(", gammaTrainBrake: ");
		result.append(gammaTrainBrake);
		result.append(", gammaEnginebrake: ");
		result.append(gammaEnginebrake);
		result.append(", gammaFrictionBrake: ");
		result.append(gammaFrictionBrake);
		result.append(", gammaDynamicBrake: ");
		result.append(gammaDynamicBrake);
		result.append(", gammaEmergencyBrake: ");
		result.append(gammaEmergencyBrake);
		result.append(", maxEngineSpeed: ");
		result.append(maxEngineSpeed);
		result.append(", effortFriction: ");
		result.append(effortFriction);
		result.append(", stoppingDelay: ");
		result.append(stoppingDelay);
		result.append(')');
		return result.toString();
	}

} //EngineDefinitionImpl
