package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import java.util.Collection;

import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.Control;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlStyle;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlUnit;
import org.d2002.mytrain.cube.cabview.model.Cabview.Direction;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Message;
import org.d2002.mytrain.cube.cabview.model.Cabview.NumberOfFrame;
import org.d2002.mytrain.cube.cabview.model.Cabview.Orientation;
import org.d2002.mytrain.cube.cabview.model.Cabview.Value;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Control</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getPosition <em>Position</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getType <em>Type</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getStyle <em>Style</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getUnit <em>Unit</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getMouseControl <em>Mouse Control</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getId <em>Id</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getFrame <em>Frame</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getValue <em>Value</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getDirection <em>Direction</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getOrientation <em>Orientation</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getImportMessage <em>Import Message</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getImageSize <em>Image Size</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.ControlImpl#getACEFile <em>ACE File</em>}</li>
 * </ul>
 *
 */
public class ControlImpl extends MinimalEObjectImpl.Container implements Control
{
	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected ImageBound position;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final ControlType TYPE_EDEFAULT = ControlType.NONE;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected ControlType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStyle() <em>Style</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStyle()
	 * @generated
	 * @ordered
	 */
	protected static final ControlStyle STYLE_EDEFAULT = ControlStyle.NONE;

	/**
	 * The cached value of the '{@link #getStyle() <em>Style</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStyle()
	 * @generated
	 * @ordered
	 */
	protected ControlStyle style = STYLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnit()
	 * @generated
	 * @ordered
	 */
	protected static final ControlUnit UNIT_EDEFAULT = ControlUnit.METRES_PER_SEC;

	/**
	 * The cached value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnit()
	 * @generated
	 * @ordered
	 */
	protected ControlUnit unit = UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMouseControl() <em>Mouse Control</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMouseControl()
	 * @generated
	 * @ordered
	 */
	protected static final int MOUSE_CONTROL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMouseControl() <em>Mouse Control</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMouseControl()
	 * @generated
	 * @ordered
	 */
	protected int mouseControl = MOUSE_CONTROL_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFrame() <em>Frame</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFrame()
	 * @generated
	 * @ordered
	 */
	protected NumberOfFrame frame;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected EList<Value> value;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected static final Direction DIRECTION_EDEFAULT = Direction.POSITIVE;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected Direction direction = DIRECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrientation() <em>Orientation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrientation()
	 * @generated
	 * @ordered
	 */
	protected static final Orientation ORIENTATION_EDEFAULT = Orientation.HORIZONTAL;

	/**
	 * The cached value of the '{@link #getOrientation() <em>Orientation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrientation()
	 * @generated
	 * @ordered
	 */
	protected Orientation orientation = ORIENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getImportMessage() <em>Import Message</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImportMessage()
	 * @generated
	 * @ordered
	 */
	protected EList<Message> importMessage;

	/**
	 * The cached value of the '{@link #getImageSize() <em>Image Size</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImageSize()
	 * @generated
	 * @ordered
	 */
	protected ImageBound imageSize;

	/**
	 * The cached value of the '{@link #getACEFile() <em>ACE File</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getACEFile()
	 * @generated
	 * @ordered
	 */
	protected FileResourceDescriptor aceFile;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ControlImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return CabviewPackage.Literals.CONTROL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FileResourceDescriptor getACEFile()
	{
		if (aceFile != null && aceFile.eIsProxy())
		{
			InternalEObject oldACEFile = (InternalEObject)aceFile;
			aceFile = (FileResourceDescriptor)eResolveProxy(oldACEFile);
			if (aceFile != oldACEFile)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CabviewPackage.CONTROL__ACE_FILE, oldACEFile, aceFile));
			}
		}
		return aceFile;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FileResourceDescriptor basicGetACEFile()
	{
		return aceFile;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setACEFile(FileResourceDescriptor newACEFile)
	{
		FileResourceDescriptor oldACEFile = aceFile;
		aceFile = newACEFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__ACE_FILE, oldACEFile, aceFile));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ImageBound getPosition()
	{
		return position;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPosition(ImageBound newPosition, NotificationChain msgs)
	{
		ImageBound oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__POSITION, oldPosition, newPosition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPosition(ImageBound newPosition)
	{
		if (newPosition != position)
		{
			NotificationChain msgs = null;
			if (position != null)
				msgs = ((InternalEObject)position).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.CONTROL__POSITION, null, msgs);
			if (newPosition != null)
				msgs = ((InternalEObject)newPosition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.CONTROL__POSITION, null, msgs);
			msgs = basicSetPosition(newPosition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__POSITION, newPosition, newPosition));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ControlType getType()
	{
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(ControlType newType)
	{
		ControlType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ControlStyle getStyle()
	{
		return style;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStyle(ControlStyle newStyle)
	{
		ControlStyle oldStyle = style;
		style = newStyle == null ? STYLE_EDEFAULT : newStyle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__STYLE, oldStyle, style));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ControlUnit getUnit()
	{
		return unit;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnit(ControlUnit newUnit)
	{
		ControlUnit oldUnit = unit;
		unit = newUnit == null ? UNIT_EDEFAULT : newUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__UNIT, oldUnit, unit));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMouseControl()
	{
		return mouseControl;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMouseControl(int newMouseControl)
	{
		int oldMouseControl = mouseControl;
		mouseControl = newMouseControl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__MOUSE_CONTROL, oldMouseControl, mouseControl));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NumberOfFrame getFrame()
	{
		return frame;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetFrame(NumberOfFrame newFrame, NotificationChain msgs)
	{
		NumberOfFrame oldFrame = frame;
		frame = newFrame;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__FRAME, oldFrame, newFrame);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFrame(NumberOfFrame newFrame)
	{
		if (newFrame != frame)
		{
			NotificationChain msgs = null;
			if (frame != null)
				msgs = ((InternalEObject)frame).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.CONTROL__FRAME, null, msgs);
			if (newFrame != null)
				msgs = ((InternalEObject)newFrame).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.CONTROL__FRAME, null, msgs);
			msgs = basicSetFrame(newFrame, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__FRAME, newFrame, newFrame));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Value> getValue()
	{
		if (value == null)
		{
			value = new EObjectContainmentEList<Value>(Value.class, this, CabviewPackage.CONTROL__VALUE);
		}
		return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Direction getDirection()
	{
		return direction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDirection(Direction newDirection)
	{
		Direction oldDirection = direction;
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__DIRECTION, oldDirection, direction));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Orientation getOrientation()
	{
		return orientation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrientation(Orientation newOrientation)
	{
		Orientation oldOrientation = orientation;
		orientation = newOrientation == null ? ORIENTATION_EDEFAULT : newOrientation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__ORIENTATION, oldOrientation, orientation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Message> getImportMessage()
	{
		if (importMessage == null)
		{
			importMessage = new EObjectContainmentEList<Message>(Message.class, this, CabviewPackage.CONTROL__IMPORT_MESSAGE);
		}
		return importMessage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ImageBound getImageSize()
	{
		return imageSize;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetImageSize(ImageBound newImageSize, NotificationChain msgs)
	{
		ImageBound oldImageSize = imageSize;
		imageSize = newImageSize;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__IMAGE_SIZE, oldImageSize, newImageSize);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setImageSize(ImageBound newImageSize)
	{
		if (newImageSize != imageSize)
		{
			NotificationChain msgs = null;
			if (imageSize != null)
				msgs = ((InternalEObject)imageSize).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.CONTROL__IMAGE_SIZE, null, msgs);
			if (newImageSize != null)
				msgs = ((InternalEObject)newImageSize).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CabviewPackage.CONTROL__IMAGE_SIZE, null, msgs);
			msgs = basicSetImageSize(newImageSize, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CONTROL__IMAGE_SIZE, newImageSize, newImageSize));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case CabviewPackage.CONTROL__POSITION:
				return basicSetPosition(null, msgs);
			case CabviewPackage.CONTROL__FRAME:
				return basicSetFrame(null, msgs);
			case CabviewPackage.CONTROL__VALUE:
				return ((InternalEList<?>)getValue()).basicRemove(otherEnd, msgs);
			case CabviewPackage.CONTROL__IMPORT_MESSAGE:
				return ((InternalEList<?>)getImportMessage()).basicRemove(otherEnd, msgs);
			case CabviewPackage.CONTROL__IMAGE_SIZE:
				return basicSetImageSize(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case CabviewPackage.CONTROL__POSITION:
				return getPosition();
			case CabviewPackage.CONTROL__TYPE:
				return getType();
			case CabviewPackage.CONTROL__STYLE:
				return getStyle();
			case CabviewPackage.CONTROL__UNIT:
				return getUnit();
			case CabviewPackage.CONTROL__MOUSE_CONTROL:
				return getMouseControl();
			case CabviewPackage.CONTROL__ID:
				return getId();
			case CabviewPackage.CONTROL__FRAME:
				return getFrame();
			case CabviewPackage.CONTROL__VALUE:
				return getValue();
			case CabviewPackage.CONTROL__DIRECTION:
				return getDirection();
			case CabviewPackage.CONTROL__ORIENTATION:
				return getOrientation();
			case CabviewPackage.CONTROL__IMPORT_MESSAGE:
				return getImportMessage();
			case CabviewPackage.CONTROL__IMAGE_SIZE:
				return getImageSize();
			case CabviewPackage.CONTROL__ACE_FILE:
				if (resolve) return getACEFile();
				return basicGetACEFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case CabviewPackage.CONTROL__POSITION:
				setPosition((ImageBound)newValue);
				return;
			case CabviewPackage.CONTROL__TYPE:
				setType((ControlType)newValue);
				return;
			case CabviewPackage.CONTROL__STYLE:
				setStyle((ControlStyle)newValue);
				return;
			case CabviewPackage.CONTROL__UNIT:
				setUnit((ControlUnit)newValue);
				return;
			case CabviewPackage.CONTROL__MOUSE_CONTROL:
				setMouseControl((Integer)newValue);
				return;
			case CabviewPackage.CONTROL__ID:
				setId((String)newValue);
				return;
			case CabviewPackage.CONTROL__FRAME:
				setFrame((NumberOfFrame)newValue);
				return;
			case CabviewPackage.CONTROL__VALUE:
				getValue().clear();
				getValue().addAll((Collection<? extends Value>)newValue);
				return;
			case CabviewPackage.CONTROL__DIRECTION:
				setDirection((Direction)newValue);
				return;
			case CabviewPackage.CONTROL__ORIENTATION:
				setOrientation((Orientation)newValue);
				return;
			case CabviewPackage.CONTROL__IMPORT_MESSAGE:
				getImportMessage().clear();
				getImportMessage().addAll((Collection<? extends Message>)newValue);
				return;
			case CabviewPackage.CONTROL__IMAGE_SIZE:
				setImageSize((ImageBound)newValue);
				return;
			case CabviewPackage.CONTROL__ACE_FILE:
				setACEFile((FileResourceDescriptor)newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case CabviewPackage.CONTROL__POSITION:
				setPosition((ImageBound)null);
				return;
			case CabviewPackage.CONTROL__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case CabviewPackage.CONTROL__STYLE:
				setStyle(STYLE_EDEFAULT);
				return;
			case CabviewPackage.CONTROL__UNIT:
				setUnit(UNIT_EDEFAULT);
				return;
			case CabviewPackage.CONTROL__MOUSE_CONTROL:
				setMouseControl(MOUSE_CONTROL_EDEFAULT);
				return;
			case CabviewPackage.CONTROL__ID:
				setId(ID_EDEFAULT);
				return;
			case CabviewPackage.CONTROL__FRAME:
				setFrame((NumberOfFrame)null);
				return;
			case CabviewPackage.CONTROL__VALUE:
				getValue().clear();
				return;
			case CabviewPackage.CONTROL__DIRECTION:
				setDirection(DIRECTION_EDEFAULT);
				return;
			case CabviewPackage.CONTROL__ORIENTATION:
				setOrientation(ORIENTATION_EDEFAULT);
				return;
			case CabviewPackage.CONTROL__IMPORT_MESSAGE:
				getImportMessage().clear();
				return;
			case CabviewPackage.CONTROL__IMAGE_SIZE:
				setImageSize((ImageBound)null);
				return;
			case CabviewPackage.CONTROL__ACE_FILE:
				setACEFile((FileResourceDescriptor)null);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case CabviewPackage.CONTROL__POSITION:
				return position != null;
			case CabviewPackage.CONTROL__TYPE:
				return type != TYPE_EDEFAULT;
			case CabviewPackage.CONTROL__STYLE:
				return style != STYLE_EDEFAULT;
			case CabviewPackage.CONTROL__UNIT:
				return unit != UNIT_EDEFAULT;
			case CabviewPackage.CONTROL__MOUSE_CONTROL:
				return mouseControl != MOUSE_CONTROL_EDEFAULT;
			case CabviewPackage.CONTROL__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case CabviewPackage.CONTROL__FRAME:
				return frame != null;
			case CabviewPackage.CONTROL__VALUE:
				return value != null && !value.isEmpty();
			case CabviewPackage.CONTROL__DIRECTION:
				return direction != DIRECTION_EDEFAULT;
			case CabviewPackage.CONTROL__ORIENTATION:
				return orientation != ORIENTATION_EDEFAULT;
			case CabviewPackage.CONTROL__IMPORT_MESSAGE:
				return importMessage != null && !importMessage.isEmpty();
			case CabviewPackage.CONTROL__IMAGE_SIZE:
				return imageSize != null;
			case CabviewPackage.CONTROL__ACE_FILE:
				return aceFile != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", style: ");
		result.append(style);
		result.append(", unit: ");
		result.append(unit);
		result.append(", mouseControl: ");
		result.append(mouseControl);
		result.append(", id: ");
		result.append(id);
		result.append(", direction: ");
		result.append(direction);
		result.append(", orientation: ");
		result.append(orientation);
		result.append(')');
		return result.toString();
	}

} //ControlImpl
