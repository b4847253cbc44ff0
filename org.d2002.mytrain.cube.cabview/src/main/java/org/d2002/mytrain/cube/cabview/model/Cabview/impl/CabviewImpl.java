/*
 * Holds the state of one cab view: its CVF name and cab type, an owned image bound, references to
 * a CVF file, an ACE file and a documentation resource, and owned lists of controls and import
 * messages. Each setter stores the new value and, when listeners are attached, sends a
 * notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * switch on CabviewPackage feature IDs, route to the typed accessors, and hand any other ID to
 * IdentifiableItemImpl. Owned features move their children under this object. The file and
 * documentation references may hold proxies that the getters resolve on first read.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import java.util.Collection;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.impl.IdentifiableItemImpl;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabType;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.Control;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Message;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class CabviewImpl extends IdentifiableItemImpl implements Cabview {
	/**
	 * Default for cvfName. eUnset restores it and eIsSet compares against it, so an unset name is
	 * null.
	 */
	protected static final String CVF_NAME_EDEFAULT = null;

	protected String cvfName = CVF_NAME_EDEFAULT;

	/**
	 * Default cab type, matching the "ELECTRIQUE" default given to the type attribute in
	 * CabviewPackageImpl. setType, eUnset and eIsSet all rely on it.
	 */
	protected static final CabType TYPE_EDEFAULT = CabType.ELECTRIQUE;

	protected CabType type = TYPE_EDEFAULT;

	/**
	 * Owned child. Change it only through setBound, so the child's container link stays in step
	 * with this field.
	 */
	protected ImageBound bound;

	protected FileResourceDescriptor cvfFile;

	protected FileResourceDescriptor aceFile;

	/**
	 * Created on the first getControl call and null until then; eIsSet treats null as empty.
	 * importMessage below is created the same way by getImportMessage.
	 */
	protected EList<Control> control;

	protected EList<Message> importMessage;

	protected ExternalResourceDescriptor documentation;

	/**
	 * Not public: outside this package, only subclasses can call it directly.
	 */
	protected CabviewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The Cabview EClass that this object's feature IDs and reflective methods refer to.
		return CabviewPackage.Literals.CABVIEW;
	}

	public String getCVFName() {
		return cvfName;
	}

	/**
	 * Notifies even when the new name equals the old one, as long as a listener requires
	 * notification.
	 */
	public void setCVFName(String newCVFName) {
		String oldCVFName = cvfName;
		cvfName = newCVFName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW__CVF_NAME, oldCVFName, cvfName));
	}

	public CabType getType() {
		return type;
	}

	public void setType(CabType newType) {
		CabType oldType = type;
		// A null argument stores TYPE_EDEFAULT instead, so type is never null. For example,
		// setType(null) on a cab of another type resets it to ELECTRIQUE and notifies with that
		// value.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW__TYPE, oldType, type));
	}

	public ImageBound getBound() {
		return bound;
	}

	/**
	 * Only swaps the field and queues a SET notification; it does not touch the old or new child's
	 * container link. When msgs is null the notification itself becomes the chain, otherwise it is
	 * appended. The caller must dispatch the chain.
	 */
	public NotificationChain basicSetBound(ImageBound newBound, NotificationChain msgs) {
		ImageBound oldBound = bound;
		bound = newBound;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW__BOUND, oldBound, newBound);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBound(ImageBound newBound) {
		// Identity check. Setting the same bound again skips all container work and only sends a
		// SET notification with equal old and new values.
		if (newBound != bound) {
			NotificationChain msgs = null;
			// Detaches the current bound first. EOPPOSITE_FEATURE_BASE minus the feature ID
			// identifies this containment on the child's side, because the containment declares no
			// opposite.
			if (bound != null)
				msgs = ((InternalEObject)bound).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.CABVIEW__BOUND, null, msgs);
			// Attaching newBound also takes it out of any container it was in, and those
			// notifications join the same chain.
			if (newBound != null)
				msgs = ((InternalEObject)newBound).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.CABVIEW__BOUND, null, msgs);
			// The field changes last and the whole chain is dispatched once, so listeners only see
			// the finished state.
			msgs = basicSetBound(newBound, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW__BOUND, newBound, newBound));
	}

	public FileResourceDescriptor getCVFFile() {
		// A proxy is replaced in the field by the resolved object. A RESOLVE notification is sent
		// only if resolution yields a different object. getACEFile and getDocumentation follow the
		// same steps.
		if (cvfFile != null && cvfFile.eIsProxy()) {
			InternalEObject oldCVFFile = (InternalEObject)cvfFile;
			cvfFile = (FileResourceDescriptor)eResolveProxy(oldCVFFile);
			if (cvfFile != oldCVFFile && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, CabviewPackage.CABVIEW__CVF_FILE, oldCVFFile, cvfFile));
		}
		return cvfFile;
	}

	/**
	 * Returns the field as it is, possibly an unresolved proxy; eGet uses this when asked not to
	 * resolve.
	 */
	public FileResourceDescriptor basicGetCVFFile() {
		return cvfFile;
	}

	public void setCVFFile(FileResourceDescriptor newCVFFile) {
		FileResourceDescriptor oldCVFFile = cvfFile;
		cvfFile = newCVFFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW__CVF_FILE, oldCVFFile, cvfFile));
	}

	public FileResourceDescriptor getACEFile() {
		if (aceFile != null && aceFile.eIsProxy()) {
			InternalEObject oldACEFile = (InternalEObject)aceFile;
			aceFile = (FileResourceDescriptor)eResolveProxy(oldACEFile);
			if (aceFile != oldACEFile && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, CabviewPackage.CABVIEW__ACE_FILE, oldACEFile, aceFile));
		}
		return aceFile;
	}

	public FileResourceDescriptor basicGetACEFile() {
		return aceFile;
	}

	public void setACEFile(FileResourceDescriptor newACEFile) {
		FileResourceDescriptor oldACEFile = aceFile;
		aceFile = newACEFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW__ACE_FILE, oldACEFile, aceFile));
	}

	public EList<Control> getControl() {
		// Containment list: adding a Control makes this cabview its container and removes it from
		// its previous one.
		if (control == null) {
			control = new EObjectContainmentEList<Control>(Control.class, this, CabviewPackage.CABVIEW__CONTROL);
		}
		return control;
	}

	public EList<Message> getImportMessage() {
		if (importMessage == null) {
			importMessage = new EObjectContainmentEList<Message>(Message.class, this, CabviewPackage.CABVIEW__IMPORT_MESSAGE);
		}
		return importMessage;
	}

	public ExternalResourceDescriptor getDocumentation() {
		if (documentation != null && documentation.eIsProxy()) {
			InternalEObject oldDocumentation = (InternalEObject)documentation;
			documentation = (ExternalResourceDescriptor)eResolveProxy(oldDocumentation);
			if (documentation != oldDocumentation && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, CabviewPackage.CABVIEW__DOCUMENTATION, oldDocumentation, documentation));
		}
		return documentation;
	}

	public ExternalResourceDescriptor basicGetDocumentation() {
		return documentation;
	}

	public void setDocumentation(ExternalResourceDescriptor newDocumentation) {
		ExternalResourceDescriptor oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW__DOCUMENTATION, oldDocumentation, documentation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CabviewPackage.CABVIEW__BOUND:
				return basicSetBound(null, msgs);
			case CabviewPackage.CABVIEW__CONTROL:
				return ((InternalEList<?>)getControl()).basicRemove(otherEnd, msgs);
			case CabviewPackage.CABVIEW__IMPORT_MESSAGE:
				return ((InternalEList<?>)getImportMessage()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CabviewPackage.CABVIEW__CVF_NAME:
				return getCVFName();
			case CabviewPackage.CABVIEW__TYPE:
				return getType();
			case CabviewPackage.CABVIEW__BOUND:
				return getBound();
			case CabviewPackage.CABVIEW__CVF_FILE:
				if (resolve) return getCVFFile();
				return basicGetCVFFile();
			case CabviewPackage.CABVIEW__ACE_FILE:
				if (resolve) return getACEFile();
				return basicGetACEFile();
			case CabviewPackage.CABVIEW__CONTROL:
				return getControl();
			case CabviewPackage.CABVIEW__IMPORT_MESSAGE:
				return getImportMessage();
			case CabviewPackage.CABVIEW__DOCUMENTATION:
				if (resolve) return getDocumentation();
				return basicGetDocumentation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CabviewPackage.CABVIEW__CVF_NAME:
				setCVFName((String)newValue);
				return;
			case CabviewPackage.CABVIEW__TYPE:
				setType((CabType)newValue);
				return;
			case CabviewPackage.CABVIEW__BOUND:
				setBound((ImageBound)newValue);
				return;
			case CabviewPackage.CABVIEW__CVF_FILE:
				setCVFFile((FileResourceDescriptor)newValue);
				return;
			case CabviewPackage.CABVIEW__ACE_FILE:
				setACEFile((FileResourceDescriptor)newValue);
				return;
			case CabviewPackage.CABVIEW__CONTROL:
				getControl().clear();
				// Clear then addAll replaces the contents, so the controls already held lose this
				// container. newValue must be a Collection, or the cast throws ClassCastException.
				getControl().addAll((Collection<? extends Control>)newValue);
				return;
			case CabviewPackage.CABVIEW__IMPORT_MESSAGE:
				getImportMessage().clear();
				getImportMessage().addAll((Collection<? extends Message>)newValue);
				return;
			case CabviewPackage.CABVIEW__DOCUMENTATION:
				setDocumentation((ExternalResourceDescriptor)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets each feature to its default: null for references, empty for lists, ELECTRIQUE for
		// type.
		switch (featureID) {
			case CabviewPackage.CABVIEW__CVF_NAME:
				setCVFName(CVF_NAME_EDEFAULT);
				return;
			case CabviewPackage.CABVIEW__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case CabviewPackage.CABVIEW__BOUND:
				setBound((ImageBound)null);
				return;
			case CabviewPackage.CABVIEW__CVF_FILE:
				setCVFFile((FileResourceDescriptor)null);
				return;
			case CabviewPackage.CABVIEW__ACE_FILE:
				setACEFile((FileResourceDescriptor)null);
				return;
			case CabviewPackage.CABVIEW__CONTROL:
				getControl().clear();
				return;
			case CabviewPackage.CABVIEW__IMPORT_MESSAGE:
				getImportMessage().clear();
				return;
			case CabviewPackage.CABVIEW__DOCUMENTATION:
				setDocumentation((ExternalResourceDescriptor)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CabviewPackage.CABVIEW__CVF_NAME:
				// With a null default this reduces to cvfName != null.
				return CVF_NAME_EDEFAULT == null ? cvfName != null : !CVF_NAME_EDEFAULT.equals(cvfName);
			case CabviewPackage.CABVIEW__TYPE:
				// Compared with the default, so a type explicitly set to ELECTRIQUE reports as not
				// set.
				return type != TYPE_EDEFAULT;
			case CabviewPackage.CABVIEW__BOUND:
				return bound != null;
			case CabviewPackage.CABVIEW__CVF_FILE:
				return cvfFile != null;
			case CabviewPackage.CABVIEW__ACE_FILE:
				return aceFile != null;
			case CabviewPackage.CABVIEW__CONTROL:
				// A list counts as set only if it exists and holds at least one element.
				return control != null && !control.isEmpty();
			case CabviewPackage.CABVIEW__IMPORT_MESSAGE:
				return importMessage != null && !importMessage.isEmpty();
			case CabviewPackage.CABVIEW__DOCUMENTATION:
				return documentation != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text. Otherwise CVFName and type are appended; an
		// unnamed cab, for example, shows "(CVFName: null, type: " followed by the type's text and
		// a closing parenthesis.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (CVFName: ");
		result.append(cvfName);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

}
