package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlStyle;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlUnit;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Cabview Stimulus</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#getValue <em>Value</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#getType <em>Type</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#getUnit <em>Unit</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#getMin <em>Min</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#getMax <em>Max</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#isUsed <em>Used</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#isDisplayBorder <em>Display Border</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#getPositionCount <em>Position Count</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#isMouseControl <em>Mouse Control</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewStimulusImpl#getStyle <em>Style</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CabviewStimulusImpl extends MinimalEObjectImpl.Container implements CabviewStimulus {
    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getValue()
     * @generated
     * @ordered
     */
    protected static final double VALUE_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getValue()
     * @generated
     * @ordered
     */
    protected double value = VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getType()
     * @generated
     * @ordered
     */
    protected static final ControlType TYPE_EDEFAULT = ControlType.NONE;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getType()
     * @generated
     * @ordered
     */
    protected ControlType type = TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getUnit() <em>Unit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getUnit()
     * @generated
     * @ordered
     */
    protected static final ControlUnit UNIT_EDEFAULT = ControlUnit.METRES_PER_SEC;

    /**
     * The cached value of the '{@link #getUnit() <em>Unit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getUnit()
     * @generated
     * @ordered
     */
    protected ControlUnit unit = UNIT_EDEFAULT;

    /**
     * The default value of the '{@link #getMin() <em>Min</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getMin()
     * @generated
     * @ordered
     */
    protected static final double MIN_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getMin() <em>Min</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getMin()
     * @generated
     * @ordered
     */
    protected double min = MIN_EDEFAULT;

    /**
     * The default value of the '{@link #getMax() <em>Max</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getMax()
     * @generated
     * @ordered
     */
    protected static final double MAX_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getMax() <em>Max</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getMax()
     * @generated
     * @ordered
     */
    protected double max = MAX_EDEFAULT;

    /**
     * The default value of the '{@link #isUsed() <em>Used</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isUsed()
     * @generated
     * @ordered
     */
    protected static final boolean USED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUsed() <em>Used</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isUsed()
     * @generated
     * @ordered
     */
    protected boolean used = USED_EDEFAULT;

    /**
     * The default value of the '{@link #isDisplayBorder() <em>Display Border</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isDisplayBorder()
     * @generated
     * @ordered
     */
    protected static final boolean DISPLAY_BORDER_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDisplayBorder() <em>Display Border</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isDisplayBorder()
     * @generated
     * @ordered
     */
    protected boolean displayBorder = DISPLAY_BORDER_EDEFAULT;

    /**
     * The default value of the '{@link #getPositionCount() <em>Position Count</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPositionCount()
     * @generated
     * @ordered
     */
    protected static final int POSITION_COUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPositionCount() <em>Position Count</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPositionCount()
     * @generated
     * @ordered
     */
    protected int positionCount = POSITION_COUNT_EDEFAULT;

    /**
     * The default value of the '{@link #isMouseControl() <em>Mouse Control</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isMouseControl()
     * @generated
     * @ordered
     */
    protected static final boolean MOUSE_CONTROL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isMouseControl() <em>Mouse Control</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isMouseControl()
     * @generated
     * @ordered
     */
    protected boolean mouseControl = MOUSE_CONTROL_EDEFAULT;

    /**
     * The default value of the '{@link #getStyle() <em>Style</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getStyle()
     * @generated
     * @ordered
     */
    protected static final ControlStyle STYLE_EDEFAULT = ControlStyle.NONE;

    /**
     * The cached value of the '{@link #getStyle() <em>Style</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getStyle()
     * @generated
     * @ordered
     */
    protected ControlStyle style = STYLE_EDEFAULT;

    protected CabviewStimulusImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CabviewPackage.Literals.CABVIEW_STIMULUS;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double newValue) {
        double oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__VALUE, oldValue, value));
    }

    public ControlType getType() {
        return type;
    }

    public void setType(ControlType newType) {
        ControlType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__TYPE, oldType, type));
    }

    public ControlUnit getUnit() {
        return unit;
    }

    public void setUnit(ControlUnit newUnit) {
        ControlUnit oldUnit = unit;
        unit = newUnit == null ? UNIT_EDEFAULT : newUnit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__UNIT, oldUnit, unit));
    }

    public double getMin() {
        return min;
    }

    public void setMin(double newMin) {
        double oldMin = min;
        min = newMin;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__MIN, oldMin, min));
    }

    public double getMax() {
        return max;
    }

    public void setMax(double newMax) {
        double oldMax = max;
        max = newMax;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__MAX, oldMax, max));
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean newUsed) {
        boolean oldUsed = used;
        used = newUsed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__USED, oldUsed, used));
    }

    public boolean isDisplayBorder() {
        return displayBorder;
    }

    public void setDisplayBorder(boolean newDisplayBorder) {
        boolean oldDisplayBorder = displayBorder;
        displayBorder = newDisplayBorder;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__DISPLAY_BORDER, oldDisplayBorder, displayBorder));
    }

    public int getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(int newPositionCount) {
        int oldPositionCount = positionCount;
        positionCount = newPositionCount;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__POSITION_COUNT, oldPositionCount, positionCount));
    }

    public boolean isMouseControl() {
        return mouseControl;
    }

    public void setMouseControl(boolean newMouseControl) {
        boolean oldMouseControl = mouseControl;
        mouseControl = newMouseControl;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__MOUSE_CONTROL, oldMouseControl, mouseControl));
    }

    public ControlStyle getStyle() {
        return style;
    }

    public void setStyle(ControlStyle newStyle) {
        ControlStyle oldStyle = style;
        style = newStyle == null ? STYLE_EDEFAULT : newStyle;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CabviewPackage.CABVIEW_STIMULUS__STYLE, oldStyle, style));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CabviewPackage.CABVIEW_STIMULUS__VALUE:
                return getValue();
            case CabviewPackage.CABVIEW_STIMULUS__TYPE:
                return getType();
            case CabviewPackage.CABVIEW_STIMULUS__UNIT:
                return getUnit();
            case CabviewPackage.CABVIEW_STIMULUS__MIN:
                return getMin();
            case CabviewPackage.CABVIEW_STIMULUS__MAX:
                return getMax();
            case CabviewPackage.CABVIEW_STIMULUS__USED:
                return isUsed();
            case CabviewPackage.CABVIEW_STIMULUS__DISPLAY_BORDER:
                return isDisplayBorder();
            case CabviewPackage.CABVIEW_STIMULUS__POSITION_COUNT:
                return getPositionCount();
            case CabviewPackage.CABVIEW_STIMULUS__MOUSE_CONTROL:
                return isMouseControl();
            case CabviewPackage.CABVIEW_STIMULUS__STYLE:
                return getStyle();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CabviewPackage.CABVIEW_STIMULUS__VALUE:
                setValue((Double) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__TYPE:
                setType((ControlType) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__UNIT:
                setUnit((ControlUnit) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__MIN:
                setMin((Double) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__MAX:
                setMax((Double) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__USED:
                setUsed((Boolean) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__DISPLAY_BORDER:
                setDisplayBorder((Boolean) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__POSITION_COUNT:
                setPositionCount((Integer) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__MOUSE_CONTROL:
                setMouseControl((Boolean) newValue);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__STYLE:
                setStyle((ControlStyle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CabviewPackage.CABVIEW_STIMULUS__VALUE:
                setValue(VALUE_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__TYPE:
                setType(TYPE_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__UNIT:
                setUnit(UNIT_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__MIN:
                setMin(MIN_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__MAX:
                setMax(MAX_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__USED:
                setUsed(USED_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__DISPLAY_BORDER:
                setDisplayBorder(DISPLAY_BORDER_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__POSITION_COUNT:
                setPositionCount(POSITION_COUNT_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__MOUSE_CONTROL:
                setMouseControl(MOUSE_CONTROL_EDEFAULT);
                return;
            case CabviewPackage.CABVIEW_STIMULUS__STYLE:
                setStyle(STYLE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CabviewPackage.CABVIEW_STIMULUS__VALUE:
                return value != VALUE_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__TYPE:
                return type != TYPE_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__UNIT:
                return unit != UNIT_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__MIN:
                return min != MIN_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__MAX:
                return max != MAX_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__USED:
                return used != USED_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__DISPLAY_BORDER:
                return displayBorder != DISPLAY_BORDER_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__POSITION_COUNT:
                return positionCount != POSITION_COUNT_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__MOUSE_CONTROL:
                return mouseControl != MOUSE_CONTROL_EDEFAULT;
            case CabviewPackage.CABVIEW_STIMULUS__STYLE:
                return style != STYLE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(", type: ");
        result.append(type);
        result.append(", unit: ");
        result.append(unit);
        result.append(", min: ");
        result.append(min);
        result.append(", max: ");
        result.append(max);
        result.append(", used: ");
        result.append(used);
        result.append(", displayBorder: ");
        result.append(displayBorder);
        result.append(", positionCount: ");
        result.append(positionCount);
        result.append(", mouseControl: ");
        result.append(mouseControl);
        result.append(", style: ");
        result.append(style);
        result.append(')');
        return result.toString();
    }

} //CabviewStimulusImpl
