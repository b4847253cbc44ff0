/*
 * Builds the Ecore metamodel for cab views at runtime, 18 classes and 7 enums, and publishes it in
 * the global package registry. init() creates or reuses the single instance and makes sure
 * MyTrainPackage is loaded. It then calls createPackageContents, which makes each class with its
 * own features and each empty enum, and initializePackageContents, which gives them names,
 * supertypes, types, bounds, defaults and literals. Finally it freezes the package and registers
 * it. Each feature getter reads a fixed position in its class's own feature list, so the order of
 * the create calls sets those positions. Both build methods carry their own guard, so repeated
 * calls do nothing.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabSignal;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabType;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewFactory;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimuliOwner;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.mytrain.cube.cabview.model.Cabview.CombinedControl;
import org.d2002.mytrain.cube.cabview.model.Cabview.Control;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlStyle;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlUnit;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.d2002.mytrain.cube.cabview.model.Cabview.Dial;
import org.d2002.mytrain.cube.cabview.model.Cabview.DigitalClock;
import org.d2002.mytrain.cube.cabview.model.Cabview.Direction;
import org.d2002.mytrain.cube.cabview.model.Cabview.EngineDefinition;
import org.d2002.mytrain.cube.cabview.model.Cabview.Gauge;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Lever;
import org.d2002.mytrain.cube.cabview.model.Cabview.Message;
import org.d2002.mytrain.cube.cabview.model.Cabview.MessageType;
import org.d2002.mytrain.cube.cabview.model.Cabview.MultiState;
import org.d2002.mytrain.cube.cabview.model.Cabview.NumberOfFrame;
import org.d2002.mytrain.cube.cabview.model.Cabview.Orientation;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.d2002.mytrain.cube.cabview.model.Cabview.Value;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds the Cabview model in code, in classifier-ID and feature-ID order.
 */
public class CabviewPackageImpl extends EPackageImpl implements CabviewPackage {
	/**
	 * Classifier handles filled in by createPackageContents; every getter on them returns null
	 * before that runs.
	 */
	private EClass decoderCabviewContributorEClass = null;
	private EClass cabviewEClass = null;
	private EClass imageBoundEClass = null;
	private EClass controlEClass = null;
	private EClass dialEClass = null;
	private EClass multiStateEClass = null;
	private EClass leverEClass = null;
	private EClass combinedControlEClass = null;
	private EClass gaugeEClass = null;
	private EClass cabSignalEClass = null;
	private EClass digitalClockEClass = null;
	private EClass rangeEClass = null;
	private EClass numberOfFrameEClass = null;
	private EClass valueEClass = null;
	private EClass messageEClass = null;
	private EClass cabviewStimulusEClass = null;
	private EClass cabviewStimuliOwnerEClass = null;
	private EClass engineDefinitionEClass = null;
	private EEnum cabTypeEEnum = null;
	private EEnum controlStyleEEnum = null;
	private EEnum controlTypeEEnum = null;
	private EEnum controlUnitEEnum = null;
	private EEnum orientationEEnum = null;
	private EEnum directionEEnum = null;
	private EEnum messageTypeEEnum = null;

	/**
	 * Private, so only init() makes an instance; it passes the namespace URI and the package's
	 * factory singleton.
	 */
	private CabviewPackageImpl() {
		super(eNS_URI, CabviewFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by the class, set as soon as the first init() starts building.
	 */
	private static boolean isInited = false;

	public static CabviewPackage init() {
		// On later calls the answer comes from the registry, not from a field, so it is whatever
		// is registered under eNS_URI.
		if (isInited) return (CabviewPackage)EPackage.Registry.INSTANCE.getEPackage(CabviewPackage.eNS_URI);

		// Reuses a CabviewPackageImpl already stored under eNS_URI. Any other kind of entry there
		// is ignored here and replaced by the put at the end.
		CabviewPackageImpl theCabviewPackage = (CabviewPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof CabviewPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new CabviewPackageImpl());

		// Set before the build steps, so a call to init() made while building returns early
		// instead of building a second package.
		isInited = true;

		// Touching eINSTANCE and calling eClass() makes MyTrainPackage initialize and register
		// itself. initializePackageContents needs that for its registry lookup of supertypes and
		// referenced types.
		MyTrainPackage.eINSTANCE.eClass();

		// Create must run before initialize: the initialize step fetches features by index and
		// sets supertypes on the classes that create made.
		theCabviewPackage.createPackageContents();
		theCabviewPackage.initializePackageContents();
		// Freezing comes only after both steps, once the model is complete.
		theCabviewPackage.freeze();

		// Registered under the namespace URI, so EPackage.Registry lookups, including the early
		// return above, find this instance.
		EPackage.Registry.INSTANCE.put(CabviewPackage.eNS_URI, theCabviewPackage);
		return theCabviewPackage;
	}

	public EClass getDecoderCabviewContributor() {
		return decoderCabviewContributorEClass;
	}

	/**
	 * Index 0 because cancelInertia is the only feature created for this class.
	 * getEStructuralFeatures holds a class's own features, not inherited ones.
	 */
	public EAttribute getDecoderCabviewContributor_CancelInertia() {
		return (EAttribute)decoderCabviewContributorEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCabview() {
		return cabviewEClass;
	}

	/**
	 * Cabview's indices 0 to 7 follow the create calls for CVF name, type, bound, CVF file, ACE
	 * file, control, import message and documentation. Inserting a feature earlier in that
	 * sequence shifts every getter after it.
	 */
	public EAttribute getCabview_CVFName() {
		return (EAttribute)cabviewEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCabview_Type() {
		return (EAttribute)cabviewEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Cast to EReference because the third create call for Cabview is createEReference. A cast
	 * that does not match the kind created throws ClassCastException.
	 */
	public EReference getCabview_Bound() {
		return (EReference)cabviewEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCabview_CVFFile() {
		return (EReference)cabviewEClass.getEStructuralFeatures().get(3);
	}

	public EReference getCabview_ACEFile() {
		return (EReference)cabviewEClass.getEStructuralFeatures().get(4);
	}

	public EReference getCabview_Control() {
		return (EReference)cabviewEClass.getEStructuralFeatures().get(5);
	}

	public EReference getCabview_ImportMessage() {
		return (EReference)cabviewEClass.getEStructuralFeatures().get(6);
	}

	public EReference getCabview_Documentation() {
		return (EReference)cabviewEClass.getEStructuralFeatures().get(7);
	}

	public EClass getImageBound() {
		return imageBoundEClass;
	}

	/**
	 * ImageBound's x, y, width and height sit at 0 to 3.
	 */
	public EAttribute getImageBound_X() {
		return (EAttribute)imageBoundEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getImageBound_Y() {
		return (EAttribute)imageBoundEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getImageBound_Width() {
		return (EAttribute)imageBoundEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getImageBound_Height() {
		return (EAttribute)imageBoundEClass.getEStructuralFeatures().get(3);
	}

	public EClass getControl() {
		return controlEClass;
	}

	/**
	 * Control has 13 own features with references and attributes interleaved: position is at 0 and
	 * the type attribute at 1, up to the ACE file at 12.
	 */
	public EReference getControl_Position() {
		return (EReference)controlEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getControl_Type() {
		return (EAttribute)controlEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getControl_Style() {
		return (EAttribute)controlEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getControl_Unit() {
		return (EAttribute)controlEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getControl_MouseControl() {
		return (EAttribute)controlEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getControl_Id() {
		return (EAttribute)controlEClass.getEStructuralFeatures().get(5);
	}

	public EReference getControl_Frame() {
		return (EReference)controlEClass.getEStructuralFeatures().get(6);
	}

	public EReference getControl_Value() {
		return (EReference)controlEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getControl_Direction() {
		return (EAttribute)controlEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getControl_Orientation() {
		return (EAttribute)controlEClass.getEStructuralFeatures().get(9);
	}

	public EReference getControl_ImportMessage() {
		return (EReference)controlEClass.getEStructuralFeatures().get(10);
	}

	public EReference getControl_ImageSize() {
		return (EReference)controlEClass.getEStructuralFeatures().get(11);
	}

	public EReference getControl_ACEFile() {
		return (EReference)controlEClass.getEStructuralFeatures().get(12);
	}

	public EClass getDial() {
		return dialEClass;
	}

	/**
	 * Dial's own list starts again at 0 because Control's features are inherited, not copied into
	 * it.
	 */
	public EReference getDial_Area() {
		return (EReference)dialEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDial_ScaleRange() {
		return (EReference)dialEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDial_Pivot() {
		return (EAttribute)dialEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDial_ScalePos() {
		return (EReference)dialEClass.getEStructuralFeatures().get(3);
	}

	public EClass getMultiState() {
		return multiStateEClass;
	}

	/**
	 * MultiState adds a single feature, stateCount.
	 */
	public EAttribute getMultiState_StateCount() {
		return (EAttribute)multiStateEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Lever declares no features of its own, so only the class getter exists; the same holds for
	 * CombinedControl, CabSignal and DigitalClock.
	 */
	public EClass getLever() {
		return leverEClass;
	}

	public EClass getCombinedControl() {
		return combinedControlEClass;
	}

	public EClass getGauge() {
		return gaugeEClass;
	}

	/**
	 * Gauge uses the same first two positions as Dial, area and scale range, but its int attribute
	 * at 2 is zeroPos rather than pivot.
	 */
	public EReference getGauge_Area() {
		return (EReference)gaugeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGauge_ScaleRange() {
		return (EReference)gaugeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGauge_ZeroPos() {
		return (EAttribute)gaugeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCabSignal() {
		return cabSignalEClass;
	}

	public EClass getDigitalClock() {
		return digitalClockEClass;
	}

	public EClass getRange() {
		return rangeEClass;
	}

	public EAttribute getRange_Min() {
		return (EAttribute)rangeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRange_Max() {
		return (EAttribute)rangeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getNumberOfFrame() {
		return numberOfFrameEClass;
	}

	public EAttribute getNumberOfFrame_Row() {
		return (EAttribute)numberOfFrameEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNumberOfFrame_Column() {
		return (EAttribute)numberOfFrameEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNumberOfFrame_Total() {
		return (EAttribute)numberOfFrameEClass.getEStructuralFeatures().get(2);
	}

	public EClass getValue() {
		return valueEClass;
	}

	/**
	 * The attribute named value is at 0 in the Value class and frame at 1.
	 */
	public EAttribute getValue_Value() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getValue_Frame() {
		return (EAttribute)valueEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMessage() {
		return messageEClass;
	}

	public EAttribute getMessage_Type() {
		return (EAttribute)messageEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMessage_Title() {
		return (EAttribute)messageEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMessage_Description() {
		return (EAttribute)messageEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCabviewStimulus() {
		return cabviewStimulusEClass;
	}

	/**
	 * CabviewStimulus has ten attributes and no references: value at 0 through style at 9.
	 */
	public EAttribute getCabviewStimulus_Value() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCabviewStimulus_Type() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCabviewStimulus_Unit() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCabviewStimulus_Min() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCabviewStimulus_Max() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCabviewStimulus_Used() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCabviewStimulus_DisplayBorder() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getCabviewStimulus_PositionCount() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getCabviewStimulus_MouseControl() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getCabviewStimulus_Style() {
		return (EAttribute)cabviewStimulusEClass.getEStructuralFeatures().get(9);
	}

	public EClass getCabviewStimuliOwner() {
		return cabviewStimuliOwnerEClass;
	}

	/**
	 * The two references, cabview and stimuli, come first at 0 and 1. Eight attributes follow,
	 * from modification date at 2 to display doc at 9.
	 */
	public EReference getCabviewStimuliOwner_Cabview() {
		return (EReference)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCabviewStimuliOwner_Stimuli() {
		return (EReference)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCabviewStimuliOwner_ModificationDate() {
		return (EAttribute)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCabviewStimuliOwner_DisplayBorder() {
		return (EAttribute)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCabviewStimuliOwner_SeatHeight() {
		return (EAttribute)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCabviewStimuliOwner_DisplayInfo() {
		return (EAttribute)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCabviewStimuliOwner_InfoShort() {
		return (EAttribute)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getCabviewStimuliOwner_InfoDebug() {
		return (EAttribute)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getCabviewStimuliOwner_Activated() {
		return (EAttribute)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getCabviewStimuliOwner_DisplayDoc() {
		return (EAttribute)cabviewStimuliOwnerEClass.getEStructuralFeatures().get(9);
	}

	public EClass getEngineDefinition() {
		return engineDefinitionEClass;
	}

	/**
	 * EngineDefinition's nine attributes run from gamma traction at 0 to stopping delay at 8.
	 */
	public EAttribute getEngineDefinition_GammaTraction() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEngineDefinition_GammaTrainBrake() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getEngineDefinition_GammaEnginebrake() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getEngineDefinition_GammaFrictionBrake() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getEngineDefinition_GammaDynamicBrake() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getEngineDefinition_GammaEmergencyBrake() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getEngineDefinition_MaxEngineSpeed() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getEngineDefinition_EffortFriction() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getEngineDefinition_StoppingDelay() {
		return (EAttribute)engineDefinitionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Enum getters return the empty EEnums made at the end of createPackageContents; their
	 * literals arrive only in initializePackageContents.
	 */
	public EEnum getCabType() {
		return cabTypeEEnum;
	}

	public EEnum getControlStyle() {
		return controlStyleEEnum;
	}

	public EEnum getControlType() {
		return controlTypeEEnum;
	}

	public EEnum getControlUnit() {
		return controlUnitEEnum;
	}

	public EEnum getOrientation() {
		return orientationEEnum;
	}

	public EEnum getDirection() {
		return directionEEnum;
	}

	public EEnum getMessageType() {
		return messageTypeEEnum;
	}

	/**
	 * Casts the factory that was passed to the constructor.
	 */
	public CabviewFactory getCabviewFactory() {
		return (CabviewFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard so createPackageContents runs once.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each class is followed at once by its own features, so the features land in that class's
		// list in call order. Every index getter above relies on that order.
		decoderCabviewContributorEClass = createEClass(DECODER_CABVIEW_CONTRIBUTOR);
		createEAttribute(decoderCabviewContributorEClass, DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA);

		// Two attributes, then six references, matching indices 0 to 7 read by the getCabview_
		// getters.
		cabviewEClass = createEClass(CABVIEW);
		createEAttribute(cabviewEClass, CABVIEW__CVF_NAME);
		createEAttribute(cabviewEClass, CABVIEW__TYPE);
		createEReference(cabviewEClass, CABVIEW__BOUND);
		createEReference(cabviewEClass, CABVIEW__CVF_FILE);
		createEReference(cabviewEClass, CABVIEW__ACE_FILE);
		createEReference(cabviewEClass, CABVIEW__CONTROL);
		createEReference(cabviewEClass, CABVIEW__IMPORT_MESSAGE);
		createEReference(cabviewEClass, CABVIEW__DOCUMENTATION);

		imageBoundEClass = createEClass(IMAGE_BOUND);
		createEAttribute(imageBoundEClass, IMAGE_BOUND__X);
		createEAttribute(imageBoundEClass, IMAGE_BOUND__Y);
		createEAttribute(imageBoundEClass, IMAGE_BOUND__WIDTH);
		createEAttribute(imageBoundEClass, IMAGE_BOUND__HEIGHT);

		// Order here is position, type, style, unit, mouse control, id, frame, value, direction,
		// orientation, import message, image size and ACE file, giving indices 0 to 12 for the
		// getControl_ getters.
		controlEClass = createEClass(CONTROL);
		createEReference(controlEClass, CONTROL__POSITION);
		createEAttribute(controlEClass, CONTROL__TYPE);
		createEAttribute(controlEClass, CONTROL__STYLE);
		createEAttribute(controlEClass, CONTROL__UNIT);
		createEAttribute(controlEClass, CONTROL__MOUSE_CONTROL);
		createEAttribute(controlEClass, CONTROL__ID);
		createEReference(controlEClass, CONTROL__FRAME);
		createEReference(controlEClass, CONTROL__VALUE);
		createEAttribute(controlEClass, CONTROL__DIRECTION);
		createEAttribute(controlEClass, CONTROL__ORIENTATION);
		createEReference(controlEClass, CONTROL__IMPORT_MESSAGE);
		createEReference(controlEClass, CONTROL__IMAGE_SIZE);
		createEReference(controlEClass, CONTROL__ACE_FILE);

		// Dial's area, scale range, pivot and scale position land at 0 to 3.
		dialEClass = createEClass(DIAL);
		createEReference(dialEClass, DIAL__AREA);
		createEReference(dialEClass, DIAL__SCALE_RANGE);
		createEAttribute(dialEClass, DIAL__PIVOT);
		createEReference(dialEClass, DIAL__SCALE_POS);

		multiStateEClass = createEClass(MULTI_STATE);
		createEAttribute(multiStateEClass, MULTI_STATE__STATE_COUNT);

		// Lever gets no features here. Like CombinedControl, CabSignal and DigitalClock, it only
		// has what it inherits once Control becomes its supertype.
		leverEClass = createEClass(LEVER);

		combinedControlEClass = createEClass(COMBINED_CONTROL);

		// Gauge's area, scale range and zero position land at 0 to 2.
		gaugeEClass = createEClass(GAUGE);
		createEReference(gaugeEClass, GAUGE__AREA);
		createEReference(gaugeEClass, GAUGE__SCALE_RANGE);
		createEAttribute(gaugeEClass, GAUGE__ZERO_POS);

		cabSignalEClass = createEClass(CAB_SIGNAL);

		digitalClockEClass = createEClass(DIGITAL_CLOCK);

		rangeEClass = createEClass(RANGE);
		createEAttribute(rangeEClass, RANGE__MIN);
		createEAttribute(rangeEClass, RANGE__MAX);

		numberOfFrameEClass = createEClass(NUMBER_OF_FRAME);
		createEAttribute(numberOfFrameEClass, NUMBER_OF_FRAME__ROW);
		createEAttribute(numberOfFrameEClass, NUMBER_OF_FRAME__COLUMN);
		createEAttribute(numberOfFrameEClass, NUMBER_OF_FRAME__TOTAL);

		valueEClass = createEClass(VALUE);
		createEAttribute(valueEClass, VALUE__VALUE);
		createEAttribute(valueEClass, VALUE__FRAME);

		messageEClass = createEClass(MESSAGE);
		createEAttribute(messageEClass, MESSAGE__TYPE);
		createEAttribute(messageEClass, MESSAGE__TITLE);
		createEAttribute(messageEClass, MESSAGE__DESCRIPTION);

		// Ten attributes created in the order the getCabviewStimulus_ getters read, 0 to 9.
		cabviewStimulusEClass = createEClass(CABVIEW_STIMULUS);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__VALUE);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__TYPE);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__UNIT);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__MIN);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__MAX);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__USED);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__DISPLAY_BORDER);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__POSITION_COUNT);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__MOUSE_CONTROL);
		createEAttribute(cabviewStimulusEClass, CABVIEW_STIMULUS__STYLE);

		// References come before attributes for this class; getCabviewStimuliOwner_Cabview and
		// getCabviewStimuliOwner_Stimuli read them at 0 and 1.
		cabviewStimuliOwnerEClass = createEClass(CABVIEW_STIMULI_OWNER);
		createEReference(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__CABVIEW);
		createEReference(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__STIMULI);
		createEAttribute(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__MODIFICATION_DATE);
		createEAttribute(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__DISPLAY_BORDER);
		createEAttribute(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__SEAT_HEIGHT);
		createEAttribute(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__DISPLAY_INFO);
		createEAttribute(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__INFO_SHORT);
		createEAttribute(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__INFO_DEBUG);
		createEAttribute(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__ACTIVATED);
		createEAttribute(cabviewStimuliOwnerEClass, CABVIEW_STIMULI_OWNER__DISPLAY_DOC);

		// Nine attributes, indices 0 to 8.
		engineDefinitionEClass = createEClass(ENGINE_DEFINITION);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__GAMMA_TRACTION);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__GAMMA_ENGINEBRAKE);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__MAX_ENGINE_SPEED);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__EFFORT_FRICTION);
		createEAttribute(engineDefinitionEClass, ENGINE_DEFINITION__STOPPING_DELAY);

		// The enums are made empty here; initializePackageContents later fills each one from its
		// Java enum.
		cabTypeEEnum = createEEnum(CAB_TYPE);
		controlStyleEEnum = createEEnum(CONTROL_STYLE);
		controlTypeEEnum = createEEnum(CONTROL_TYPE);
		controlUnitEEnum = createEEnum(CONTROL_UNIT);
		orientationEEnum = createEEnum(ORIENTATION);
		directionEEnum = createEEnum(DIRECTION);
		messageTypeEEnum = createEEnum(MESSAGE_TYPE);
	}

	/**
	 * Per-instance guard so initializePackageContents runs once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Name, prefix and namespace URI come from constants of the CabviewPackage interface.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Registry lookup for the base package. It yields null if MyTrainPackage was not
		// registered first, which init() arranges by touching its eINSTANCE.
		MyTrainPackage theMyTrainPackage = (MyTrainPackage)EPackage.Registry.INSTANCE.getEPackage(MyTrainPackage.eNS_URI);

		// DecoderCabviewContributor gets two supertypes, ContributorItem from MyTrain and this
		// package's CabviewStimuliOwner, so it carries both sets of features besides
		// cancelInertia.
		decoderCabviewContributorEClass.getESuperTypes().add(theMyTrainPackage.getContributorItem());
		decoderCabviewContributorEClass.getESuperTypes().add(this.getCabviewStimuliOwner());
		// Cabview extends IdentifiableItem, in step with CabviewImpl extending
		// IdentifiableItemImpl.
		cabviewEClass.getESuperTypes().add(theMyTrainPackage.getIdentifiableItem());
		// Seven control kinds take Control as their supertype, so a Cabview's control list, typed
		// Control, can hold any of them.
		dialEClass.getESuperTypes().add(this.getControl());
		multiStateEClass.getESuperTypes().add(this.getControl());
		leverEClass.getESuperTypes().add(this.getControl());
		combinedControlEClass.getESuperTypes().add(this.getControl());
		gaugeEClass.getESuperTypes().add(this.getControl());
		cabSignalEClass.getESuperTypes().add(this.getControl());
		digitalClockEClass.getESuperTypes().add(this.getControl());

		// Concrete class: neither abstract nor an interface.
		initEClass(decoderCabviewContributorEClass, DecoderCabviewContributor.class, "DecoderCabviewContributor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// cancelInertia is an optional boolean, bounds 0..1, whose default literal "true" is
		// parsed into its default value.
		initEAttribute(getDecoderCabviewContributor_CancelInertia(), ecorePackage.getEBoolean(), "cancelInertia", "true", 0, 1, DecoderCabviewContributor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cabviewEClass, Cabview.class, "Cabview", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// No default literal, which matches CVF_NAME_EDEFAULT being null in CabviewImpl.
		initEAttribute(getCabview_CVFName(), ecorePackage.getEString(), "CVFName", null, 0, 1, Cabview.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "ELECTRIQUE" must name a CabType literal; it agrees with
		// TYPE_EDEFAULT in CabviewImpl.
		initEAttribute(getCabview_Type(), this.getCabType(), "type", "ELECTRIQUE", 0, 1, Cabview.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite with no opposite reference, hence the EOPPOSITE_FEATURE_BASE arithmetic that
		// CabviewImpl.setBound uses.
		initEReference(getCabview_Bound(), this.getImageBound(), null, "bound", null, 0, 1, Cabview.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-composite and proxy-resolving, which is why getCVFFile resolves and basicGetCVFFile
		// does not. The ACE file and documentation references are set up the same way.
		initEReference(getCabview_CVFFile(), theMyTrainPackage.getFileResourceDescriptor(), null, "CVFFile", null, 0, 1, Cabview.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCabview_ACEFile(), theMyTrainPackage.getFileResourceDescriptor(), null, "ACEFile", null, 0, 1, Cabview.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded. The reference is composite, matching the containment
		// list that CabviewImpl.getControl creates; importMessage on the next line is built alike.
		initEReference(getCabview_Control(), this.getControl(), null, "control", null, 0, -1, Cabview.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCabview_ImportMessage(), this.getMessage(), null, "importMessage", null, 0, -1, Cabview.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCabview_Documentation(), theMyTrainPackage.getExternalResourceDescriptor(), null, "documentation", null, 0, 1, Cabview.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ImageBound is the single bounding-box type, reused by Cabview.bound, Control.position
		// and imageSize, Dial.area and Gauge.area.
		initEClass(imageBoundEClass, ImageBound.class, "ImageBound", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImageBound_X(), ecorePackage.getEInt(), "x", null, 0, 1, ImageBound.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getImageBound_Y(), ecorePackage.getEInt(), "y", null, 0, 1, ImageBound.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getImageBound_Width(), ecorePackage.getEInt(), "width", null, 0, 1, ImageBound.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getImageBound_Height(), ecorePackage.getEInt(), "height", null, 0, 1, ImageBound.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(controlEClass, Control.class, "Control", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Position is an owned ImageBound; imageSize at index 11 is a second owned ImageBound on
		// the same control.
		initEReference(getControl_Position(), this.getImageBound(), null, "position", null, 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type, style and unit defaults are given as the literals NONE, NONE and
		// METRES_PER_SEC; each must name a literal of its enum.
		initEAttribute(getControl_Type(), this.getControlType(), "type", "NONE", 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getControl_Style(), this.getControlStyle(), "style", "NONE", 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getControl_Unit(), this.getControlUnit(), "unit", "METRES_PER_SEC", 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// mouseControl here is an int defaulting to 0, while CabviewStimulus declares a boolean
		// attribute with the same name.
		initEAttribute(getControl_MouseControl(), ecorePackage.getEInt(), "mouseControl", "0", 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// id is a plain string with the ID flag off, so Ecore does not treat it as the object's
		// identifier.
		initEAttribute(getControl_Id(), ecorePackage.getEString(), "id", null, 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getControl_Frame(), this.getNumberOfFrame(), null, "frame", null, 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unbounded owned list of Value entries, each pairing a double with an int frame.
		initEReference(getControl_Value(), this.getValue(), null, "value", null, 0, -1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The defaults POSITIVE and HORIZONTAL are the value-0 constants of Direction and
		// Orientation.
		initEAttribute(getControl_Direction(), this.getDirection(), "direction", "POSITIVE", 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getControl_Orientation(), this.getOrientation(), "orientation", "HORIZONTAL", 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getControl_ImportMessage(), this.getMessage(), null, "importMessage", null, 0, -1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getControl_ImageSize(), this.getImageBound(), null, "imageSize", null, 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each control can point at its own ACE file, not owned and proxy-resolving like the
		// Cabview one.
		initEReference(getControl_ACEFile(), theMyTrainPackage.getFileResourceDescriptor(), null, "ACEFile", null, 0, 1, Control.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dialEClass, Dial.class, "Dial", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Dial owns an area bound and two Range objects, scaleRange and scalePos, around an int
		// pivot.
		initEReference(getDial_Area(), this.getImageBound(), null, "area", null, 0, 1, Dial.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDial_ScaleRange(), this.getRange(), null, "scaleRange", null, 0, 1, Dial.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDial_Pivot(), ecorePackage.getEInt(), "pivot", null, 0, 1, Dial.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDial_ScalePos(), this.getRange(), null, "scalePos", null, 0, 1, Dial.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(multiStateEClass, MultiState.class, "MultiState", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMultiState_StateCount(), ecorePackage.getEInt(), "stateCount", null, 0, 1, MultiState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(leverEClass, Lever.class, "Lever", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(combinedControlEClass, CombinedControl.class, "CombinedControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(gaugeEClass, Gauge.class, "Gauge", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Gauge keeps Dial's area and scaleRange but replaces pivot and scalePos with an int
		// zeroPos.
		initEReference(getGauge_Area(), this.getImageBound(), null, "area", null, 0, 1, Gauge.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGauge_ScaleRange(), this.getRange(), null, "scaleRange", null, 0, 1, Gauge.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGauge_ZeroPos(), ecorePackage.getEInt(), "zeroPos", null, 0, 1, Gauge.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cabSignalEClass, CabSignal.class, "CabSignal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(digitalClockEClass, DigitalClock.class, "DigitalClock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(rangeEClass, Range.class, "Range", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Range bounds are floats, whereas the CabviewStimulus min and max below are doubles.
		initEAttribute(getRange_Min(), ecorePackage.getEFloat(), "min", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRange_Max(), ecorePackage.getEFloat(), "max", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(numberOfFrameEClass, NumberOfFrame.class, "NumberOfFrame", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberOfFrame_Row(), ecorePackage.getEInt(), "row", null, 0, 1, NumberOfFrame.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberOfFrame_Column(), ecorePackage.getEInt(), "column", null, 0, 1, NumberOfFrame.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberOfFrame_Total(), ecorePackage.getEInt(), "total", null, 0, 1, NumberOfFrame.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueEClass, Value.class, "Value", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getValue_Value(), ecorePackage.getEDouble(), "value", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValue_Frame(), ecorePackage.getEInt(), "frame", null, 0, 1, Value.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// type defaults to INFO; title and description have no default.
		initEAttribute(getMessage_Type(), this.getMessageType(), "type", "INFO", 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessage_Title(), ecorePackage.getEString(), "title", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessage_Description(), ecorePackage.getEString(), "description", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cabviewStimulusEClass, CabviewStimulus.class, "CabviewStimulus", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A stimulus mirrors a control's type, unit and style with the same enums and defaults,
		// and adds a double value with its min and max.
		initEAttribute(getCabviewStimulus_Value(), ecorePackage.getEDouble(), "value", null, 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimulus_Type(), this.getControlType(), "type", "NONE", 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimulus_Unit(), this.getControlUnit(), "unit", "METRES_PER_SEC", 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimulus_Min(), ecorePackage.getEDouble(), "min", null, 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimulus_Max(), ecorePackage.getEDouble(), "max", null, 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// used, displayBorder and mouseControl are booleans with no default literal; positionCount
		// is an int.
		initEAttribute(getCabviewStimulus_Used(), ecorePackage.getEBoolean(), "used", null, 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimulus_DisplayBorder(), ecorePackage.getEBoolean(), "displayBorder", null, 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimulus_PositionCount(), ecorePackage.getEInt(), "positionCount", null, 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimulus_MouseControl(), ecorePackage.getEBoolean(), "mouseControl", null, 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimulus_Style(), this.getControlStyle(), "style", "NONE", 0, 1, CabviewStimulus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cabviewStimuliOwnerEClass, CabviewStimuliOwner.class, "CabviewStimuliOwner", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// cabview is a reference that is not owned and resolves proxies, so the Cabview lives in
		// another container; stimuli is an owned, unbounded list.
		initEReference(getCabviewStimuliOwner_Cabview(), this.getCabview(), null, "cabview", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCabviewStimuliOwner_Stimuli(), this.getCabviewStimulus(), null, "stimuli", null, 0, -1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// modificationDate uses Ecore's date type.
		initEAttribute(getCabviewStimuliOwner_ModificationDate(), ecorePackage.getEDate(), "modificationDate", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimuliOwner_DisplayBorder(), ecorePackage.getEBoolean(), "displayBorder", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimuliOwner_SeatHeight(), ecorePackage.getEInt(), "seatHeight", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimuliOwner_DisplayInfo(), ecorePackage.getEBoolean(), "displayInfo", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimuliOwner_InfoShort(), ecorePackage.getEString(), "infoShort", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimuliOwner_InfoDebug(), ecorePackage.getEString(), "infoDebug", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimuliOwner_Activated(), ecorePackage.getEBoolean(), "activated", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCabviewStimuliOwner_DisplayDoc(), ecorePackage.getEBoolean(), "displayDoc", null, 0, 1, CabviewStimuliOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(engineDefinitionEClass, EngineDefinition.class, "EngineDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All EngineDefinition doubles carry default literals: 1.0 for traction and train brake,
		// 0.5 for the engine, friction and dynamic brakes, 3.0 for the emergency brake, 140.0 for
		// max engine speed and 0.1 for effort friction.
		initEAttribute(getEngineDefinition_GammaTraction(), ecorePackage.getEDouble(), "gammaTraction", "1.0", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineDefinition_GammaTrainBrake(), ecorePackage.getEDouble(), "gammaTrainBrake", "1.0", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineDefinition_GammaEnginebrake(), ecorePackage.getEDouble(), "gammaEnginebrake", "0.5", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineDefinition_GammaFrictionBrake(), ecorePackage.getEDouble(), "gammaFrictionBrake", "0.5", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineDefinition_GammaDynamicBrake(), ecorePackage.getEDouble(), "gammaDynamicBrake", "0.5", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineDefinition_GammaEmergencyBrake(), ecorePackage.getEDouble(), "gammaEmergencyBrake", "3.0", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineDefinition_MaxEngineSpeed(), ecorePackage.getEDouble(), "maxEngineSpeed", "140.0", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineDefinition_EffortFriction(), ecorePackage.getEDouble(), "effortFriction", "0.1", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// stoppingDelay is the only int here and defaults to 60.
		initEAttribute(getEngineDefinition_StoppingDelay(), ecorePackage.getEInt(), "stoppingDelay", "60", 0, 1, EngineDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals come from each Java enum's VALUES list in declaration order, so ControlType,
		// for example, yields 50 literals from NONE to BRAKE_PIPE. A constant added to a Java enum
		// therefore reaches its EEnum with no change here.
		initEEnum(cabTypeEEnum, CabType.class, "CabType");
		for (CabType literal : CabType.VALUES) addEEnumLiteral(cabTypeEEnum, literal);

		initEEnum(controlStyleEEnum, ControlStyle.class, "ControlStyle");
		for (ControlStyle literal : ControlStyle.VALUES) addEEnumLiteral(controlStyleEEnum, literal);

		initEEnum(controlTypeEEnum, ControlType.class, "ControlType");
		for (ControlType literal : ControlType.VALUES) addEEnumLiteral(controlTypeEEnum, literal);

		initEEnum(controlUnitEEnum, ControlUnit.class, "ControlUnit");
		for (ControlUnit literal : ControlUnit.VALUES) addEEnumLiteral(controlUnitEEnum, literal);

		initEEnum(orientationEEnum, Orientation.class, "Orientation");
		for (Orientation literal : Orientation.VALUES) addEEnumLiteral(orientationEEnum, literal);

		initEEnum(directionEEnum, Direction.class, "Direction");
		for (Direction literal : Direction.VALUES) addEEnumLiteral(directionEEnum, literal);

		initEEnum(messageTypeEEnum, MessageType.class, "MessageType");
		for (MessageType literal : MessageType.VALUES) addEEnumLiteral(messageTypeEEnum, literal);

		// Places the finished package in a resource whose URI is the namespace URI, so references
		// to its classifiers can be written and read by that URI.
		createResource(eNS_URI);
	}

}
