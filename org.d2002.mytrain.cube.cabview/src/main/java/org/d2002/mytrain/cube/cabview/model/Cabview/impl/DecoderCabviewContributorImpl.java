package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import java.util.Collection;
import java.util.Date;

import org.d2002.mytrain.core.model.MyTrain.impl.ContributorItemImpl;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimuliOwner;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Decoder Cabview Contributor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#getCabview <em>Cabview</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#getStimuli <em>Stimuli</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#getModificationDate <em>Modification Date</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#isDisplayBorder <em>Display Border</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#getSeatHeight <em>Seat Height</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#isDisplayInfo <em>Display Info</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#getInfoShort <em>Info Short</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#getInfoDebug <em>Info Debug</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#isActivated <em>Activated</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#isDisplayDoc <em>Display Doc</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.DecoderCabviewContributorImpl#isCancelInertia <em>Cancel Inertia</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DecoderCabviewContributorImpl extends ContributorItemImpl implements DecoderCabviewContributor {
	/**
	 * The cached value of the '{@link #getCabview() <em>Cabview</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCabview()
	 * @generated
	 * @ordered
	 */
	protected Cabview cabview;

	/**
	 * The cached value of the '{@link #getStimuli() <em>Stimuli</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStimuli()
	 * @generated
	 * @ordered
	 */
	protected EList<CabviewStimulus> stimuli;

	/**
	 * The default value of the '{@link #getModificationDate() <em>Modification Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModificationDate()
	 * @generated
	 * @ordered
	 */
	protected static final Date MODIFICATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModificationDate() <em>Modification Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModificationDate()
	 * @generated
	 * @ordered
	 */
	protected Date modificationDate = MODIFICATION_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDisplayBorder() <em>Display Border</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDisplayBorder()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DISPLAY_BORDER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDisplayBorder() <em>Display Border</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDisplayBorder()
	 * @generated
	 * @ordered
	 */
	protected boolean displayBorder = DISPLAY_BORDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeatHeight() <em>Seat Height</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSeatHeight()
	 * @generated
	 * @ordered
	 */
	protected static final int SEAT_HEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSeatHeight() <em>Seat Height</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSeatHeight()
	 * @generated
	 * @ordered
	 */
	protected int seatHeight = SEAT_HEIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDisplayInfo() <em>Display Info</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDisplayInfo()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DISPLAY_INFO_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDisplayInfo() <em>Display Info</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDisplayInfo()
	 * @generated
	 * @ordered
	 */
	protected boolean displayInfo = DISPLAY_INFO_EDEFAULT;

	/**
	 * The default value of the '{@link #getInfoShort() <em>Info Short</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoShort()
	 * @generated
	 * @ordered
	 */
	protected static final String INFO_SHORT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInfoShort() <em>Info Short</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoShort()
	 * @generated
	 * @ordered
	 */
	protected String infoShort = INFO_SHORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getInfoDebug() <em>Info Debug</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoDebug()
	 * @generated
	 * @ordered
	 */
	protected static final String INFO_DEBUG_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInfoDebug() <em>Info Debug</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoDebug()
	 * @generated
	 * @ordered
	 */
	protected String infoDebug = INFO_DEBUG_EDEFAULT;

	/**
	 * The default value of the '{@link #isActivated() <em>Activated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isActivated()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ACTIVATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isActivated() <em>Activated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isActivated()
	 * @generated
	 * @ordered
	 */
	protected boolean activated = ACTIVATED_EDEFAULT;

	/**
	 * The default value of the '{@link #isDisplayDoc() <em>Display Doc</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDisplayDoc()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DISPLAY_DOC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDisplayDoc() <em>Display Doc</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDisplayDoc()
	 * @generated
	 * @ordered
	 */
	protected boolean displayDoc = DISPLAY_DOC_EDEFAULT;

	/**
	 * The default value of the '{@link #isCancelInertia() <em>Cancel Inertia</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCancelInertia()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CANCEL_INERTIA_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isCancelInertia() <em>Cancel Inertia</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCancelInertia()
	 * @generated
	 * @ordered
	 */
	protected boolean cancelInertia = CANCEL_INERTIA_EDEFAULT;

	protected DecoderCabviewContributorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CabviewPackage.Literals.DECODER_CABVIEW_CONTRIBUTOR;
	}

	@Override
	public Cabview getCabview() {
		if (cabview != null && cabview.eIsProxy()) {
			InternalEObject oldCabview = (InternalEObject) cabview;
			cabview = (Cabview) eResolveProxy(oldCabview);
			if (cabview != oldCabview) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldCabview, cabview));
			}
		}
		return cabview;
	}

	public Cabview basicGetCabview() {
		return cabview;
	}

	@Override
	public void setCabview(Cabview newCabview) {
		Cabview oldCabview = cabview;
		cabview = newCabview;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCabview, cabview));
	}

	@Override
	public EList<CabviewStimulus> getStimuli() {
		if (stimuli == null) {
			stimuli = new EObjectContainmentEList<CabviewStimulus>(CabviewStimulus.class, this, 3);
		}
		return stimuli;
	}

	@Override
	public Date getModificationDate() {
		return modificationDate;
	}

	@Override
	public void setModificationDate(Date newModificationDate) {
		Date oldModificationDate = modificationDate;
		modificationDate = newModificationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldModificationDate, modificationDate));
	}

	@Override
	public boolean isDisplayBorder() {
		return displayBorder;
	}

	@Override
	public void setDisplayBorder(boolean newDisplayBorder) {
		boolean oldDisplayBorder = displayBorder;
		displayBorder = newDisplayBorder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDisplayBorder, displayBorder));
	}

	@Override
	public int getSeatHeight() {
		return seatHeight;
	}

	@Override
	public void setSeatHeight(int newSeatHeight) {
		int oldSeatHeight = seatHeight;
		seatHeight = newSeatHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSeatHeight, seatHeight));
	}

	@Override
	public boolean isDisplayInfo() {
		return displayInfo;
	}

	@Override
	public void setDisplayInfo(boolean newDisplayInfo) {
		boolean oldDisplayInfo = displayInfo;
		displayInfo = newDisplayInfo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDisplayInfo, displayInfo));
	}

	@Override
	public String getInfoShort() {
		return infoShort;
	}

	@Override
	public void setInfoShort(String newInfoShort) {
		String oldInfoShort = infoShort;
		infoShort = newInfoShort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldInfoShort, infoShort));
	}

	@Override
	public String getInfoDebug() {
		return infoDebug;
	}

	@Override
	public void setInfoDebug(String newInfoDebug) {
		String oldInfoDebug = infoDebug;
		infoDebug = newInfoDebug;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldInfoDebug, infoDebug));
	}

	@Override
	public boolean isActivated() {
		return activated;
	}

	@Override
	public void setActivated(boolean newActivated) {
		boolean oldActivated = activated;
		activated = newActivated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldActivated, activated));
	}

	@Override
	public boolean isDisplayDoc() {
		return displayDoc;
	}

	@Override
	public void setDisplayDoc(boolean newDisplayDoc) {
		boolean oldDisplayDoc = displayDoc;
		displayDoc = newDisplayDoc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDisplayDoc, displayDoc));
	}

	@Override
	public boolean isCancelInertia() {
		return cancelInertia;
	}

	@Override
	public void setCancelInertia(boolean newCancelInertia) {
		boolean oldCancelInertia = cancelInertia;
		cancelInertia = newCancelInertia;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA, oldCancelInertia, cancelInertia));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList<?>)getStimuli()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				if (resolve) return getCabview();
				return basicGetCabview();
			case 3:
				return getStimuli();
			case 4:
				return getModificationDate();
			case 5:
				return isDisplayBorder();
			case 6:
				return getSeatHeight();
			case 7:
				return isDisplayInfo();
			case 8:
				return getInfoShort();
			case 9:
				return getInfoDebug();
			case 10:
				return isActivated();
			case 11:
				return isDisplayDoc();
			case CabviewPackage.DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA:
				return isCancelInertia();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setCabview((Cabview)newValue);
				return;
			case 3:
				getStimuli().clear();
				getStimuli().addAll((Collection<? extends CabviewStimulus>)newValue);
				return;
			case 4:
				setModificationDate((Date)newValue);
				return;
			case 5:
				setDisplayBorder((Boolean)newValue);
				return;
			case 6:
				setSeatHeight((Integer)newValue);
				return;
			case 7:
				setDisplayInfo((Boolean)newValue);
				return;
			case 8:
				setInfoShort((String)newValue);
				return;
			case 9:
				setInfoDebug((String)newValue);
				return;
			case 10:
				setActivated((Boolean)newValue);
				return;
			case 11:
				setDisplayDoc((Boolean)newValue);
				return;
			case CabviewPackage.DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA:
				setCancelInertia((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setCabview((Cabview)null);
				return;
			case 3:
				getStimuli().clear();
				return;
			case 4:
				setModificationDate(MODIFICATION_DATE_EDEFAULT);
				return;
			case 5:
				setDisplayBorder(DISPLAY_BORDER_EDEFAULT);
				return;
			case 6:
				setSeatHeight(SEAT_HEIGHT_EDEFAULT);
				return;
			case 7:
				setDisplayInfo(DISPLAY_INFO_EDEFAULT);
				return;
			case 8:
				setInfoShort(INFO_SHORT_EDEFAULT);
				return;
			case 9:
				setInfoDebug(INFO_DEBUG_EDEFAULT);
				return;
			case 10:
				setActivated(ACTIVATED_EDEFAULT);
				return;
			case 11:
				setDisplayDoc(DISPLAY_DOC_EDEFAULT);
				return;
			case CabviewPackage.DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA:
				setCancelInertia(CANCEL_INERTIA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return cabview != null;
			case 3:
				return stimuli != null && !stimuli.isEmpty();
			case 4:
				return MODIFICATION_DATE_EDEFAULT == null ? modificationDate != null : !MODIFICATION_DATE_EDEFAULT.equals(modificationDate);
			case 5:
				return displayBorder != DISPLAY_BORDER_EDEFAULT;
			case 6:
				return seatHeight != SEAT_HEIGHT_EDEFAULT;
			case 7:
				return displayInfo != DISPLAY_INFO_EDEFAULT;
			case 8:
				return INFO_SHORT_EDEFAULT == null ? infoShort != null : !INFO_SHORT_EDEFAULT.equals(infoShort);
			case 9:
				return INFO_DEBUG_EDEFAULT == null ? infoDebug != null : !INFO_DEBUG_EDEFAULT.equals(infoDebug);
			case 10:
				return activated != ACTIVATED_EDEFAULT;
			case 11:
				return displayDoc != DISPLAY_DOC_EDEFAULT;
			case CabviewPackage.DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA:
				return cancelInertia != CANCEL_INERTIA_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the feature IDs of {@link CabviewStimuliOwner}.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CabviewStimuliOwner.class) {
			switch (derivedFeatureID) {
				case 2: return CabviewPackage.CABVIEW_STIMULI_OWNER__CABVIEW;
				case 3: return CabviewPackage.CABVIEW_STIMULI_OWNER__STIMULI;
				case 4: return CabviewPackage.CABVIEW_STIMULI_OWNER__MODIFICATION_DATE;
				case 5: return CabviewPackage.CABVIEW_STIMULI_OWNER__DISPLAY_BORDER;
				case 6: return CabviewPackage.CABVIEW_STIMULI_OWNER__SEAT_HEIGHT;
				case 7: return CabviewPackage.CABVIEW_STIMULI_OWNER__DISPLAY_INFO;
				case 8: return CabviewPackage.CABVIEW_STIMULI_OWNER__INFO_SHORT;
				case 9: return CabviewPackage.CABVIEW_STIMULI_OWNER__INFO_DEBUG;
				case 10: return CabviewPackage.CABVIEW_STIMULI_OWNER__ACTIVATED;
				case 11: return CabviewPackage.CABVIEW_STIMULI_OWNER__DISPLAY_DOC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the feature IDs of {@link CabviewStimuliOwner} to this class's feature IDs.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CabviewStimuliOwner.class) {
			switch (baseFeatureID) {
				case CabviewPackage.CABVIEW_STIMULI_OWNER__CABVIEW: return 2;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__STIMULI: return 3;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__MODIFICATION_DATE: return 4;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__DISPLAY_BORDER: return 5;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__SEAT_HEIGHT: return 6;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__DISPLAY_INFO: return 7;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__INFO_SHORT: return 8;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__INFO_DEBUG: return 9;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__ACTIVATED: return 10;
				case CabviewPackage.CABVIEW_STIMULI_OWNER__DISPLAY_DOC: return 11;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (modificationDate: ");
		result.append(modificationDate);
		result.append(", displayBorder: ");
		result.append(displayBorder);
		result.append(", seatHeight: ");
		result.append(seatHeight);
		result.append(", displayInfo: ");
		result.append(displayInfo);
		result.append(", infoShort: ");
		result.append(infoShort);
		result.append(", infoDebug: ");
		result.append(infoDebug);
		result.append(", activated: ");
		result.append(activated);
		result.append(", displayDoc: ");
		result.append(displayDoc);
		result.append(", cancelInertia: ");
		result.append(cancelInertia);
		result.append(')');
		return result.toString();
	}

} //DecoderCabviewContributorImpl
