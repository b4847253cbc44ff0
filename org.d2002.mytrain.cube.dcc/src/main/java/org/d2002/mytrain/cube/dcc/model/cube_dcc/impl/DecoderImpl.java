/*
 * Holds one decoder's settings as an EMF model object. Each attribute is a plain field that starts
 * at its own default constant and can be reached two ways: through a typed getter and setter, or
 * through the reflective eGet, eSet, eUnset and eIsSet switches keyed on Cube_dccPackage feature
 * IDs. Every setter assigns the field first and then sends a SET notification carrying the old and
 * new values, but only when eNotificationRequired reports a listening adapter. The two containment
 * lists, contributor and cv, are created on first access. The two plain references, image and
 * programmingCommandStation, resolve proxies lazily in their getters. Feature IDs not handled here
 * pass to FolderItemImpl, which handles the name, and from there further up the hierarchy.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import java.util.Collection;
import java.util.Date;

import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends FolderItemImpl, so a decoder also has a name and can be stored in a folder's items list.
 * The contributor feature is also reachable under ContributedItem's feature numbering; see the two
 * mapping methods below.
 */
public class DecoderImpl extends FolderItemImpl implements Decoder {
	/**
	 * Stays null until getContributor first runs. eIsSet reads the field directly, so a decoder
	 * whose list was never touched counts as unset without the list being allocated.
	 */
	protected EList<ContributorItem> contributor;
	/**
	 * Each X_EDEFAULT constant serves three roles: it is the value the matching field starts with,
	 * the value eUnset restores, and the baseline eIsSet compares against. A null default, as
	 * here, means a null address counts as unset.
	 */
	protected static final String ADDRESS_EDEFAULT = null;
	protected String address = ADDRESS_EDEFAULT;
	protected static final int SPEED_EDEFAULT = 0;
	protected int speed = SPEED_EDEFAULT;
	/**
	 * setDirection turns a null argument into this value, so direction is never null and eIsSet
	 * can compare it by identity.
	 */
	protected static final DccDirection DIRECTION_EDEFAULT = DccDirection.NORMAL;
	protected DccDirection direction = DIRECTION_EDEFAULT;
	protected static final int FUNCTION_STATE_EDEFAULT = 0;
	protected int functionState = FUNCTION_STATE_EDEFAULT;
	/**
	 * Unlike the other int features, which default to 0, speedStepCount starts at 28 and
	 * functionCount at 13. eIsSet therefore reports speedStepCount as set when it is 14 or 0, and
	 * as unset when it is 28.
	 */
	protected static final int SPEED_STEP_COUNT_EDEFAULT = 28;
	protected int speedStepCount = SPEED_STEP_COUNT_EDEFAULT;
	protected static final int FUNCTION_COUNT_EDEFAULT = 13;
	protected int functionCount = FUNCTION_COUNT_EDEFAULT;
	/**
	 * Non-containment reference. It may hold an unresolved proxy until getImage resolves it;
	 * basicGetImage returns it as stored.
	 */
	protected ExternalResourceDescriptor image;
	/**
	 * Non-containment reference that follows the same lazy proxy resolution as image.
	 */
	protected CommandStation programmingCommandStation;
	/**
	 * Containment list, created lazily by getCv, just like contributor.
	 */
	protected EList<ConfigurationVariable> cv;
	protected static final int USER_ID_EDEFAULT = 0;
	protected int userID = USER_ID_EDEFAULT;
	protected static final String PROGRAMMED_ADDRESS_EDEFAULT = null;
	protected String programmedAddress = PROGRAMMED_ADDRESS_EDEFAULT;
	protected static final int ACCELERATION_EDEFAULT = 0;
	protected int acceleration = ACCELERATION_EDEFAULT;
	protected static final int DECELERATION_EDEFAULT = 0;
	protected int deceleration = DECELERATION_EDEFAULT;
	protected static final int VSTART_EDEFAULT = 0;
	protected int vstart = VSTART_EDEFAULT;
	protected static final int VMID_EDEFAULT = 0;
	protected int vmid = VMID_EDEFAULT;
	protected static final int VHIGH_EDEFAULT = 0;
	protected int vhigh = VHIGH_EDEFAULT;
	protected static final int MANUFACTURER_VERSION_EDEFAULT = 0;
	protected int manufacturerVersion = MANUFACTURER_VERSION_EDEFAULT;
	protected static final int MANUFACTURER_ID_EDEFAULT = 0;
	protected int manufacturerID = MANUFACTURER_ID_EDEFAULT;
	protected static final boolean DC_ENABLED_EDEFAULT = false;
	protected boolean dcEnabled = DC_ENABLED_EDEFAULT;
	protected static final boolean INVERTED_DIRECTION_EDEFAULT = false;
	protected boolean invertedDirection = INVERTED_DIRECTION_EDEFAULT;
	protected static final boolean BIDIR_ENABLED_EDEFAULT = false;
	protected boolean bidirEnabled = BIDIR_ENABLED_EDEFAULT;
	protected static final boolean SPEED_TABLE_ENABLED_EDEFAULT = false;
	protected boolean speedTableEnabled = SPEED_TABLE_ENABLED_EDEFAULT;
	protected static final String KPH_EDEFAULT = null;
	protected String kph = KPH_EDEFAULT;
	protected static final int LAST_MODIFIED_CV_EDEFAULT = 0;
	protected int lastModifiedCV = LAST_MODIFIED_CV_EDEFAULT;
	protected static final boolean TRANSCIENT_EDEFAULT = false;
	protected boolean transcient = TRANSCIENT_EDEFAULT;
	protected static final Date LAST_HANDLER_USE_EDEFAULT = null;
	protected Date lastHandlerUse = LAST_HANDLER_USE_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct a decoder. Every field begins
	 * at its default constant, and both lists begin as null.
	 */
	protected DecoderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.DECODER;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ContributedItem.class) {
			switch (derivedFeatureID) {
				case Cube_dccPackage.DECODER__CONTRIBUTOR: return MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContributedItem.class) {
			switch (baseFeatureID) {
				case MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR: return Cube_dccPackage.DECODER__CONTRIBUTOR;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Returns the same live list on every call, so callers add to it and remove from it directly.
	 * Because it is a containment list owned by this decoder, an added item gets this decoder as
	 * its container and leaves any container it had before.
	 */
	public EList<ContributorItem> getContributor() {
		if (contributor == null) {
			contributor = new EObjectContainmentEList<ContributorItem>(ContributorItem.class, this, Cube_dccPackage.DECODER__CONTRIBUTOR);
		}
		return contributor;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Follows the pattern every setter in this file uses: save the old value, assign the new one,
	 * then notify. The notification is built even when the new value equals the old one. Any
	 * string is accepted, including null.
	 */
	public void setAddress(String newAddress) {
		String oldAddress = address;
		address = newAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__ADDRESS, oldAddress, address));
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int newSpeed) {
		int oldSpeed = speed;
		speed = newSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__SPEED, oldSpeed, speed));
	}

	public DccDirection getDirection() {
		return direction;
	}

	/**
	 * Passing null resets direction to NORMAL. The notification then carries NORMAL as the new
	 * value, not null.
	 */
	public void setDirection(DccDirection newDirection) {
		DccDirection oldDirection = direction;
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__DIRECTION, oldDirection, direction));
	}

	public int getFunctionState() {
		return functionState;
	}

	/**
	 * Stores any int as given. No range is checked against functionCount or anything else.
	 */
	public void setFunctionState(int newFunctionState) {
		int oldFunctionState = functionState;
		functionState = newFunctionState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__FUNCTION_STATE, oldFunctionState, functionState));
	}

	public int getSpeedStepCount() {
		return speedStepCount;
	}

	/**
	 * Accepts any int, and nothing here ties it to speed. Writing 28 makes eIsSet treat the
	 * feature as unset again.
	 */
	public void setSpeedStepCount(int newSpeedStepCount) {
		int oldSpeedStepCount = speedStepCount;
		speedStepCount = newSpeedStepCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__SPEED_STEP_COUNT, oldSpeedStepCount, speedStepCount));
	}

	public int getFunctionCount() {
		return functionCount;
	}

	public void setFunctionCount(int newFunctionCount) {
		int oldFunctionCount = functionCount;
		functionCount = newFunctionCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__FUNCTION_COUNT, oldFunctionCount, functionCount));
	}

	/**
	 * If the field holds a proxy, eResolveProxy tries to load the real object. When the returned
	 * object differs from the proxy, the field is replaced and a RESOLVE notification is sent.
	 * When resolution fails, the proxy comes back unchanged, so the field stays as it was and no
	 * notification is sent.
	 */
	public ExternalResourceDescriptor getImage() {
		if (image != null && image.eIsProxy()) {
			InternalEObject oldImage = (InternalEObject)image;
			image = (ExternalResourceDescriptor)eResolveProxy(oldImage);
			if (image != oldImage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, Cube_dccPackage.DECODER__IMAGE, oldImage, image));
			}
		}
		return image;
	}

	/**
	 * Skips proxy resolution. eGet uses this when its resolve flag is false, so a reflective walk
	 * can read the reference without loading another resource.
	 */
	public ExternalResourceDescriptor basicGetImage() {
		return image;
	}

	/**
	 * Stores the reference as given. Since this is not containment, the image's container does not
	 * change and no inverse link is updated.
	 */
	public void setImage(ExternalResourceDescriptor newImage) {
		ExternalResourceDescriptor oldImage = image;
		image = newImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__IMAGE, oldImage, image));
	}

	/**
	 * Uses the same resolve-and-notify steps as getImage, applied to the command station
	 * reference.
	 */
	public CommandStation getProgrammingCommandStation() {
		if (programmingCommandStation != null && programmingCommandStation.eIsProxy()) {
			InternalEObject oldProgrammingCommandStation = (InternalEObject)programmingCommandStation;
			programmingCommandStation = (CommandStation)eResolveProxy(oldProgrammingCommandStation);
			if (programmingCommandStation != oldProgrammingCommandStation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION, oldProgrammingCommandStation, programmingCommandStation));
			}
		}
		return programmingCommandStation;
	}

	public CommandStation basicGetProgrammingCommandStation() {
		return programmingCommandStation;
	}

	/**
	 * Plain reference assignment. The command station is neither contained nor told about this
	 * decoder.
	 */
	public void setProgrammingCommandStation(CommandStation newProgrammingCommandStation) {
		CommandStation oldProgrammingCommandStation = programmingCommandStation;
		programmingCommandStation = newProgrammingCommandStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION, oldProgrammingCommandStation, programmingCommandStation));
	}

	/**
	 * Lazily creates the owned list of configuration variables. Removing a variable from it
	 * detaches the variable from this decoder.
	 */
	public EList<ConfigurationVariable> getCv() {
		if (cv == null) {
			cv = new EObjectContainmentEList<ConfigurationVariable>(ConfigurationVariable.class, this, Cube_dccPackage.DECODER__CV);
		}
		return cv;
	}

	public int getUserID() {
		return userID;
	}

	/**
	 * Like the other int setters, stores the value without any range check.
	 */
	public void setUserID(int newUserID) {
		int oldUserID = userID;
		userID = newUserID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__USER_ID, oldUserID, userID));
	}

	public String getProgrammedAddress() {
		return programmedAddress;
	}

	/**
	 * Kept separately from address. Nothing in this class copies one into the other.
	 */
	public void setProgrammedAddress(String newProgrammedAddress) {
		String oldProgrammedAddress = programmedAddress;
		programmedAddress = newProgrammedAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS, oldProgrammedAddress, programmedAddress));
	}

	public int getAcceleration() {
		return acceleration;
	}

	public void setAcceleration(int newAcceleration) {
		int oldAcceleration = acceleration;
		acceleration = newAcceleration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__ACCELERATION, oldAcceleration, acceleration));
	}

	public int getDeceleration() {
		return deceleration;
	}

	public void setDeceleration(int newDeceleration) {
		int oldDeceleration = deceleration;
		deceleration = newDeceleration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__DECELERATION, oldDeceleration, deceleration));
	}

	public int getVstart() {
		return vstart;
	}

	/**
	 * vstart, vmid and vhigh are independent ints. No ordering between them is enforced here.
	 */
	public void setVstart(int newVstart) {
		int oldVstart = vstart;
		vstart = newVstart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__VSTART, oldVstart, vstart));
	}

	public int getVmid() {
		return vmid;
	}

	public void setVmid(int newVmid) {
		int oldVmid = vmid;
		vmid = newVmid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__VMID, oldVmid, vmid));
	}

	public int getVhigh() {
		return vhigh;
	}

	public void setVhigh(int newVhigh) {
		int oldVhigh = vhigh;
		vhigh = newVhigh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__VHIGH, oldVhigh, vhigh));
	}

	public int getManufacturerVersion() {
		return manufacturerVersion;
	}

	public void setManufacturerVersion(int newManufacturerVersion) {
		int oldManufacturerVersion = manufacturerVersion;
		manufacturerVersion = newManufacturerVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__MANUFACTURER_VERSION, oldManufacturerVersion, manufacturerVersion));
	}

	public int getManufacturerID() {
		return manufacturerID;
	}

	public void setManufacturerID(int newManufacturerID) {
		int oldManufacturerID = manufacturerID;
		manufacturerID = newManufacturerID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__MANUFACTURER_ID, oldManufacturerID, manufacturerID));
	}

	public boolean isDcEnabled() {
		return dcEnabled;
	}

	public void setDcEnabled(boolean newDcEnabled) {
		boolean oldDcEnabled = dcEnabled;
		dcEnabled = newDcEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__DC_ENABLED, oldDcEnabled, dcEnabled));
	}

	public boolean isInvertedDirection() {
		return invertedDirection;
	}

	public void setInvertedDirection(boolean newInvertedDirection) {
		boolean oldInvertedDirection = invertedDirection;
		invertedDirection = newInvertedDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__INVERTED_DIRECTION, oldInvertedDirection, invertedDirection));
	}

	public boolean isBidirEnabled() {
		return bidirEnabled;
	}

	public void setBidirEnabled(boolean newBidirEnabled) {
		boolean oldBidirEnabled = bidirEnabled;
		bidirEnabled = newBidirEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__BIDIR_ENABLED, oldBidirEnabled, bidirEnabled));
	}

	public boolean isSpeedTableEnabled() {
		return speedTableEnabled;
	}

	public void setSpeedTableEnabled(boolean newSpeedTableEnabled) {
		boolean oldSpeedTableEnabled = speedTableEnabled;
		speedTableEnabled = newSpeedTableEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED, oldSpeedTableEnabled, speedTableEnabled));
	}

	public String getKph() {
		return kph;
	}

	public void setKph(String newKph) {
		String oldKph = kph;
		kph = newKph;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__KPH, oldKph, kph));
	}

	public int getLastModifiedCV() {
		return lastModifiedCV;
	}

	/**
	 * Only records the number it is given. Nothing in this class updates it when the cv list
	 * changes.
	 */
	public void setLastModifiedCV(int newLastModifiedCV) {
		int oldLastModifiedCV = lastModifiedCV;
		lastModifiedCV = newLastModifiedCV;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__LAST_MODIFIED_CV, oldLastModifiedCV, lastModifiedCV));
	}

	public boolean isTranscient() {
		return transcient;
	}

	public void setTranscient(boolean newTranscient) {
		boolean oldTranscient = transcient;
		transcient = newTranscient;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__TRANSCIENT, oldTranscient, transcient));
	}

	public Date getLastHandlerUse() {
		return lastHandlerUse;
	}

	/**
	 * Stores the given Date object itself. A caller who later mutates that Date changes this
	 * decoder's value without any notification.
	 */
	public void setLastHandlerUse(Date newLastHandlerUse) {
		Date oldLastHandlerUse = lastHandlerUse;
		lastHandlerUse = newLastHandlerUse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__LAST_HANDLER_USE, oldLastHandlerUse, lastHandlerUse));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				return ((InternalEList<?>)getContributor()).basicRemove(otherEnd, msgs);
			case Cube_dccPackage.DECODER__CV:
				return ((InternalEList<?>)getCv()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				return getContributor();
			case Cube_dccPackage.DECODER__ADDRESS:
				return getAddress();
			case Cube_dccPackage.DECODER__SPEED:
				return getSpeed();
			case Cube_dccPackage.DECODER__DIRECTION:
				return getDirection();
			case Cube_dccPackage.DECODER__FUNCTION_STATE:
				return getFunctionState();
			case Cube_dccPackage.DECODER__SPEED_STEP_COUNT:
				return getSpeedStepCount();
			case Cube_dccPackage.DECODER__FUNCTION_COUNT:
				return getFunctionCount();
			case Cube_dccPackage.DECODER__IMAGE:
				if (resolve) return getImage();
				return basicGetImage();
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				if (resolve) return getProgrammingCommandStation();
				return basicGetProgrammingCommandStation();
			case Cube_dccPackage.DECODER__CV:
				return getCv();
			case Cube_dccPackage.DECODER__USER_ID:
				return getUserID();
			case Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS:
				return getProgrammedAddress();
			case Cube_dccPackage.DECODER__ACCELERATION:
				return getAcceleration();
			case Cube_dccPackage.DECODER__DECELERATION:
				return getDeceleration();
			case Cube_dccPackage.DECODER__VSTART:
				return getVstart();
			case Cube_dccPackage.DECODER__VMID:
				return getVmid();
			case Cube_dccPackage.DECODER__VHIGH:
				return getVhigh();
			case Cube_dccPackage.DECODER__MANUFACTURER_VERSION:
				return getManufacturerVersion();
			case Cube_dccPackage.DECODER__MANUFACTURER_ID:
				return getManufacturerID();
			case Cube_dccPackage.DECODER__DC_ENABLED:
				return isDcEnabled();
			case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
				return isInvertedDirection();
			case Cube_dccPackage.DECODER__BIDIR_ENABLED:
				return isBidirEnabled();
			case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
				return isSpeedTableEnabled();
			case Cube_dccPackage.DECODER__KPH:
				return getKph();
			case Cube_dccPackage.DECODER__LAST_MODIFIED_CV:
				return getLastModifiedCV();
			case Cube_dccPackage.DECODER__TRANSCIENT:
				return isTranscient();
			case Cube_dccPackage.DECODER__LAST_HANDLER_USE:
				return getLastHandlerUse();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The unchecked cast of newValue to a Collection for the two list features is what needs the
	 * warning suppressed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				// Replaces the whole list. Clearing before addAll makes the list end up holding
				// exactly the given collection's elements, in that collection's order.
				getContributor().clear();
				getContributor().addAll((Collection<? extends ContributorItem>)newValue);
				return;
			case Cube_dccPackage.DECODER__ADDRESS:
				setAddress((String)newValue);
				return;
			case Cube_dccPackage.DECODER__SPEED:
				setSpeed((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__DIRECTION:
				// A null value is allowed here, because setDirection maps it to NORMAL.
				setDirection((DccDirection)newValue);
				return;
			case Cube_dccPackage.DECODER__FUNCTION_STATE:
				setFunctionState((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__SPEED_STEP_COUNT:
				setSpeedStepCount((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__FUNCTION_COUNT:
				setFunctionCount((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__IMAGE:
				setImage((ExternalResourceDescriptor)newValue);
				return;
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				setProgrammingCommandStation((CommandStation)newValue);
				return;
			case Cube_dccPackage.DECODER__CV:
				getCv().clear();
				getCv().addAll((Collection<? extends ConfigurationVariable>)newValue);
				return;
			case Cube_dccPackage.DECODER__USER_ID:
				setUserID((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS:
				setProgrammedAddress((String)newValue);
				return;
			case Cube_dccPackage.DECODER__ACCELERATION:
				setAcceleration((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__DECELERATION:
				setDeceleration((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__VSTART:
				setVstart((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__VMID:
				setVmid((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__VHIGH:
				setVhigh((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__MANUFACTURER_VERSION:
				setManufacturerVersion((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__MANUFACTURER_ID:
				setManufacturerID((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__DC_ENABLED:
				setDcEnabled((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
				setInvertedDirection((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__BIDIR_ENABLED:
				setBidirEnabled((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
				setSpeedTableEnabled((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__KPH:
				setKph((String)newValue);
				return;
			case Cube_dccPackage.DECODER__LAST_MODIFIED_CV:
				setLastModifiedCV((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__TRANSCIENT:
				setTranscient((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__LAST_HANDLER_USE:
				setLastHandlerUse((Date)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				getContributor().clear();
				return;
			case Cube_dccPackage.DECODER__ADDRESS:
				setAddress(ADDRESS_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__SPEED:
				setSpeed(SPEED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__DIRECTION:
				setDirection(DIRECTION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__FUNCTION_STATE:
				setFunctionState(FUNCTION_STATE_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__SPEED_STEP_COUNT:
				// Resets to 28, not 0, so eIsSet afterwards returns false for this feature.
				setSpeedStepCount(SPEED_STEP_COUNT_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__FUNCTION_COUNT:
				setFunctionCount(FUNCTION_COUNT_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__IMAGE:
				// The cast only gives the null a type. setImage stores it like any other value.
				setImage((ExternalResourceDescriptor)null);
				return;
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				setProgrammingCommandStation((CommandStation)null);
				return;
			case Cube_dccPackage.DECODER__CV:
				getCv().clear();
				return;
			case Cube_dccPackage.DECODER__USER_ID:
				setUserID(USER_ID_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS:
				setProgrammedAddress(PROGRAMMED_ADDRESS_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__ACCELERATION:
				setAcceleration(ACCELERATION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__DECELERATION:
				setDeceleration(DECELERATION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__VSTART:
				setVstart(VSTART_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__VMID:
				setVmid(VMID_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__VHIGH:
				setVhigh(VHIGH_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__MANUFACTURER_VERSION:
				setManufacturerVersion(MANUFACTURER_VERSION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__MANUFACTURER_ID:
				setManufacturerID(MANUFACTURER_ID_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__DC_ENABLED:
				setDcEnabled(DC_ENABLED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
				setInvertedDirection(INVERTED_DIRECTION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__BIDIR_ENABLED:
				setBidirEnabled(BIDIR_ENABLED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
				setSpeedTableEnabled(SPEED_TABLE_ENABLED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__KPH:
				setKph(KPH_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__LAST_MODIFIED_CV:
				setLastModifiedCV(LAST_MODIFIED_CV_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__TRANSCIENT:
				setTranscient(TRANSCIENT_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__LAST_HANDLER_USE:
				setLastHandlerUse(LAST_HANDLER_USE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				// A list that was never created and a list that is now empty both count as unset.
				return contributor != null && !contributor.isEmpty();
			case Cube_dccPackage.DECODER__ADDRESS:
				// Since the default is null, only the address != null branch is ever reached. The
				// equals branch would apply only if the default were non-null.
				return ADDRESS_EDEFAULT == null ? address != null : !ADDRESS_EDEFAULT.equals(address);
			case Cube_dccPackage.DECODER__SPEED:
				return speed != SPEED_EDEFAULT;
			case Cube_dccPackage.DECODER__DIRECTION:
				// Identity comparison is enough here, because setDirection never stores null.
				return direction != DIRECTION_EDEFAULT;
			case Cube_dccPackage.DECODER__FUNCTION_STATE:
				return functionState != FUNCTION_STATE_EDEFAULT;
			case Cube_dccPackage.DECODER__SPEED_STEP_COUNT:
				// For example, 28 returns false, while 14 or 0 returns true.
				return speedStepCount != SPEED_STEP_COUNT_EDEFAULT;
			case Cube_dccPackage.DECODER__FUNCTION_COUNT:
				return functionCount != FUNCTION_COUNT_EDEFAULT;
			case Cube_dccPackage.DECODER__IMAGE:
				return image != null;
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				return programmingCommandStation != null;
			case Cube_dccPackage.DECODER__CV:
				return cv != null && !cv.isEmpty();
			case Cube_dccPackage.DECODER__USER_ID:
				return userID != USER_ID_EDEFAULT;
			case Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS:
				return PROGRAMMED_ADDRESS_EDEFAULT == null ? programmedAddress != null : !PROGRAMMED_ADDRESS_EDEFAULT.equals(programmedAddress);
			case Cube_dccPackage.DECODER__ACCELERATION:
				return acceleration != ACCELERATION_EDEFAULT;
			case Cube_dccPackage.DECODER__DECELERATION:
				return deceleration != DECELERATION_EDEFAULT;
			case Cube_dccPackage.DECODER__VSTART:
				return vstart != VSTART_EDEFAULT;
			case Cube_dccPackage.DECODER__VMID:
				return vmid != VMID_EDEFAULT;
			case Cube_dccPackage.DECODER__VHIGH:
				return vhigh != VHIGH_EDEFAULT;
			case Cube_dccPackage.DECODER__MANUFACTURER_VERSION:
				return manufacturerVersion != MANUFACTURER_VERSION_EDEFAULT;
			case Cube_dccPackage.DECODER__MANUFACTURER_ID:
				return manufacturerID != MANUFACTURER_ID_EDEFAULT;
			case Cube_dccPackage.DECODER__DC_ENABLED:
				return dcEnabled != DC_ENABLED_EDEFAULT;
			case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
				return invertedDirection != INVERTED_DIRECTION_EDEFAULT;
			case Cube_dccPackage.DECODER__BIDIR_ENABLED:
				return bidirEnabled != BIDIR_ENABLED_EDEFAULT;
			case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
				return speedTableEnabled != SPEED_TABLE_ENABLED_EDEFAULT;
			case Cube_dccPackage.DECODER__KPH:
				return KPH_EDEFAULT == null ? kph != null : !KPH_EDEFAULT.equals(kph);
			case Cube_dccPackage.DECODER__LAST_MODIFIED_CV:
				return lastModifiedCV != LAST_MODIFIED_CV_EDEFAULT;
			case Cube_dccPackage.DECODER__TRANSCIENT:
				return transcient != TRANSCIENT_EDEFAULT;
			case Cube_dccPackage.DECODER__LAST_HANDLER_USE:
				// Compares the Date by object identity only through the null check, since the
				// default is null. Any non-null date counts as set.
				return LAST_HANDLER_USE_EDEFAULT == null ? lastHandlerUse != null : !LAST_HANDLER_USE_EDEFAULT.equals(lastHandlerUse);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text and none of its stored fields.
		if (eIsProxy()) return super.toString();

		// Starts from FolderItemImpl's output, which already ends with " (name: ...)". The
		// decoder's attributes are appended as a second parenthesised group.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (address: ");
		// StringBuffer writes a null String as "null", so a fresh decoder prints "address: null".
		result.append(address);
		result.append(", speed: ");
		result.append(speed);
		result.append(", direction: ");
		result.append(direction);
		result.append(", functionState: ");
		result.append(functionState);
		result.append(", speedStepCount: ");
		result.append(speedStepCount);
		result.append(", functionCount: ");
		result.append(functionCount);
		result.append(", userID: ");
		result.append(userID);
		result.append(", programmedAddress: ");
		result.append(programmedAddress);
		result.append(", acceleration: ");
		result.append(acceleration);
		result.append(", deceleration: ");
		result.append(deceleration);
		result.append(", vstart: ");
		result.append(vstart);
		result.append(", vmid: ");
		result.append(vmid);
		result.append(", vhigh: ");
		result.append(vhigh);
		result.append(", manufacturerVersion: ");
		result.append(manufacturerVersion);
		result.append(", manufacturerID: ");
		result.append(manufacturerID);
		result.append(", dcEnabled: ");
		result.append(dcEnabled);
		result.append(", invertedDirection: ");
		result.append(invertedDirection);
		result.append(", bidirEnabled: ");
		result.append(bidirEnabled);
		result.append(", speedTableEnabled: ");
		result.append(speedTableEnabled);
		result.append(", kph: ");
		result.append(kph);
		result.append(", lastModifiedCV: ");
		result.append(lastModifiedCV);
		result.append(", transcient: ");
		result.append(transcient);
		result.append(", lastHandlerUse: ");
		// The two lists and the two references are left out, so printing a decoder never walks
		// into child objects and never resolves a proxy.
		result.append(lastHandlerUse);
		result.append(')');
		return result.toString();
	}
}
