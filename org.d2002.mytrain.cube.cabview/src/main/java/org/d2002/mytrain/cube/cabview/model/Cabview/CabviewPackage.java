/*
 * Declares the Cabview EMF package: its name, namespace URI and prefix, an int ID for each
 * classifier and each structural feature, and accessors that return the matching EClass,
 * EAttribute, EReference and EEnum objects. A nested Literals interface holds those same objects
 * as constants. Classifier IDs run from 0 to 17 for classes and from 18 to 24 for enums. The
 * feature IDs of a class continue after those of its supertype, and each FEATURE_COUNT is one more
 * than that class's last feature ID. The shared eINSTANCE is set when the interface is
 * initialized, and every Literals constant is read from it.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Classifier and feature IDs of the Cabview model; the impls and the factory switch on them.
 */
public interface CabviewPackage extends EPackage {
	String eNAME = "Cabview";

	/**
	 * Identifies the package in the EMF package registry and in serialized documents, so documents
	 * that carry an older URI no longer match this package.
	 */
	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/CABVIEW";

	/**
	 * The prefix written for this namespace in serialized XML.
	 */
	String eNS_PREFIX = "cabview";

	/**
	 * Built by CabviewPackageImpl.init() when this interface is initialized; Literals reads every
	 * metamodel object from this one instance.
	 */
	CabviewPackage eINSTANCE = org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewPackageImpl.init();

	/**
	 * Each block below starts with a classifier ID, followed by that class's feature IDs and its
	 * feature count.
	 */
	int DECODER_CABVIEW_CONTRIBUTOR = 0;
	/**
	 * The one feature declared here for this class sits at offset 10 past the MyTrainPackage
	 * CONTRIBUTOR_ITEM feature count, and the count adds 11, one more than that offset.
	 */
	int DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA = MyTrainPackage.CONTRIBUTOR_ITEM_FEATURE_COUNT + 10;
	int DECODER_CABVIEW_CONTRIBUTOR_FEATURE_COUNT = MyTrainPackage.CONTRIBUTOR_ITEM_FEATURE_COUNT + 11;

	int CABVIEW = 1;
	/**
	 * Cabview features follow the IdentifiableItem features it inherits: with k inherited
	 * features, CVF_NAME is k and DOCUMENTATION is k + 7.
	 */
	int CABVIEW__CVF_NAME = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 0;
	int CABVIEW__TYPE = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 1;
	int CABVIEW__BOUND = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 2;
	int CABVIEW__CVF_FILE = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 3;
	int CABVIEW__ACE_FILE = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 4;
	int CABVIEW__CONTROL = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 5;
	int CABVIEW__IMPORT_MESSAGE = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 6;
	int CABVIEW__DOCUMENTATION = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 7;
	/**
	 * Eight features of its own, so the count is k + 8.
	 */
	int CABVIEW_FEATURE_COUNT = MyTrainPackage.IDENTIFIABLE_ITEM_FEATURE_COUNT + 8;

	int IMAGE_BOUND = 2;
	/**
	 * ImageBound numbers its features from 0, so it takes no inherited feature IDs; X, Y, WIDTH
	 * and HEIGHT are 0 to 3, and the count is 4.
	 */
	int IMAGE_BOUND__X = 0;
	int IMAGE_BOUND__Y = 1;
	int IMAGE_BOUND__WIDTH = 2;
	int IMAGE_BOUND__HEIGHT = 3;
	int IMAGE_BOUND_FEATURE_COUNT = 4;

	int CONTROL = 3;
	/**
	 * Control numbers from 0. Its 13 features, POSITION at 0 through ACE_FILE at 12, are also the
	 * first 13 feature IDs of every control subclass below.
	 */
	int CONTROL__POSITION = 0;
	int CONTROL__TYPE = 1;
	int CONTROL__STYLE = 2;
	int CONTROL__UNIT = 3;
	int CONTROL__MOUSE_CONTROL = 4;
	int CONTROL__ID = 5;
	int CONTROL__FRAME = 6;
	/**
	 * CONTROL__VALUE is a reference to a list of Value objects, not a number; compare
	 * CABVIEW_STIMULUS__VALUE further down.
	 */
	int CONTROL__VALUE = 7;
	int CONTROL__DIRECTION = 8;
	int CONTROL__ORIENTATION = 9;
	int CONTROL__IMPORT_MESSAGE = 10;
	int CONTROL__IMAGE_SIZE = 11;
	int CONTROL__ACE_FILE = 12;
	int CONTROL_FEATURE_COUNT = 13;

	int DIAL = 4;
	/**
	 * Dial features start at 13: AREA is 13, SCALE_RANGE 14, PIVOT 15 and SCALE_POS 16, so the
	 * count is 17.
	 */
	int DIAL__AREA = CONTROL_FEATURE_COUNT + 0;
	int DIAL__SCALE_RANGE = CONTROL_FEATURE_COUNT + 1;
	int DIAL__PIVOT = CONTROL_FEATURE_COUNT + 2;
	int DIAL__SCALE_POS = CONTROL_FEATURE_COUNT + 3;
	int DIAL_FEATURE_COUNT = CONTROL_FEATURE_COUNT + 4;

	int MULTI_STATE = 5;
	/**
	 * STATE_COUNT is 13, so the count is 14.
	 */
	int MULTI_STATE__STATE_COUNT = CONTROL_FEATURE_COUNT + 0;
	int MULTI_STATE_FEATURE_COUNT = CONTROL_FEATURE_COUNT + 1;

	int LEVER = 6;
	/**
	 * Lever adds no feature, so its count equals Control's, 13; the same holds for
	 * COMBINED_CONTROL, CAB_SIGNAL and DIGITAL_CLOCK.
	 */
	int LEVER_FEATURE_COUNT = CONTROL_FEATURE_COUNT + 0;

	int COMBINED_CONTROL = 7;
	int COMBINED_CONTROL_FEATURE_COUNT = CONTROL_FEATURE_COUNT + 0;

	int GAUGE = 8;
	/**
	 * Gauge reuses offsets 13 and 14 for its own AREA and SCALE_RANGE; these IDs mean something
	 * only together with the Gauge class, not with the Dial class.
	 */
	int GAUGE__AREA = CONTROL_FEATURE_COUNT + 0;
	int GAUGE__SCALE_RANGE = CONTROL_FEATURE_COUNT + 1;
	/**
	 * ZERO_POS is 15, giving a count of 16.
	 */
	int GAUGE__ZERO_POS = CONTROL_FEATURE_COUNT + 2;
	int GAUGE_FEATURE_COUNT = CONTROL_FEATURE_COUNT + 3;

	int CAB_SIGNAL = 9;
	int CAB_SIGNAL_FEATURE_COUNT = CONTROL_FEATURE_COUNT + 0;

	int DIGITAL_CLOCK = 10;
	int DIGITAL_CLOCK_FEATURE_COUNT = CONTROL_FEATURE_COUNT + 0;

	int RANGE = 11;
	/**
	 * Range, NumberOfFrame, Value and Message all number their features from 0: RANGE__MIN is 0
	 * and RANGE__MAX is 1, for a count of 2.
	 */
	int RANGE__MIN = 0;
	int RANGE__MAX = 1;
	int RANGE_FEATURE_COUNT = 2;

	int NUMBER_OF_FRAME = 12;
	int NUMBER_OF_FRAME__ROW = 0;
	int NUMBER_OF_FRAME__COLUMN = 1;
	int NUMBER_OF_FRAME__TOTAL = 2;
	int NUMBER_OF_FRAME_FEATURE_COUNT = 3;

	int VALUE = 13;
	/**
	 * Within the Value class, VALUE__VALUE is feature 0 and VALUE__FRAME is feature 1, while VALUE
	 * on its own is classifier ID 13.
	 */
	int VALUE__VALUE = 0;
	int VALUE__FRAME = 1;
	int VALUE_FEATURE_COUNT = 2;

	int MESSAGE = 14;
	int MESSAGE__TYPE = 0;
	int MESSAGE__TITLE = 1;
	int MESSAGE__DESCRIPTION = 2;
	int MESSAGE_FEATURE_COUNT = 3;

	int CABVIEW_STIMULUS = 15;
	/**
	 * VALUE is feature 0 of CabviewStimulus. The knob controller and the LCD renderer bind to it
	 * through Literals.CABVIEW_STIMULUS__VALUE, and POSITION_COUNT (7), MIN (3) and MAX (4) set
	 * how the knob maps onto it.
	 */
	int CABVIEW_STIMULUS__VALUE = 0;
	int CABVIEW_STIMULUS__TYPE = 1;
	int CABVIEW_STIMULUS__UNIT = 2;
	int CABVIEW_STIMULUS__MIN = 3;
	int CABVIEW_STIMULUS__MAX = 4;
	int CABVIEW_STIMULUS__USED = 5;
	/**
	 * DISPLAY_BORDER is 6 here but 3 in CABVIEW_STIMULI_OWNER, because each class numbers its own
	 * copy.
	 */
	int CABVIEW_STIMULUS__DISPLAY_BORDER = 6;
	int CABVIEW_STIMULUS__POSITION_COUNT = 7;
	int CABVIEW_STIMULUS__MOUSE_CONTROL = 8;
	int CABVIEW_STIMULUS__STYLE = 9;
	int CABVIEW_STIMULUS_FEATURE_COUNT = 10;

	int CABVIEW_STIMULI_OWNER = 16;
	/**
	 * The owner's ten features run from CABVIEW at 0 to DISPLAY_DOC at 9.
	 */
	int CABVIEW_STIMULI_OWNER__CABVIEW = 0;
	int CABVIEW_STIMULI_OWNER__STIMULI = 1;
	int CABVIEW_STIMULI_OWNER__MODIFICATION_DATE = 2;
	int CABVIEW_STIMULI_OWNER__DISPLAY_BORDER = 3;
	int CABVIEW_STIMULI_OWNER__SEAT_HEIGHT = 4;
	int CABVIEW_STIMULI_OWNER__DISPLAY_INFO = 5;
	int CABVIEW_STIMULI_OWNER__INFO_SHORT = 6;
	int CABVIEW_STIMULI_OWNER__INFO_DEBUG = 7;
	int CABVIEW_STIMULI_OWNER__ACTIVATED = 8;
	int CABVIEW_STIMULI_OWNER__DISPLAY_DOC = 9;
	int CABVIEW_STIMULI_OWNER_FEATURE_COUNT = 10;

	int ENGINE_DEFINITION = 17;
	/**
	 * Nine engine features, numbered 0 to 8, for a count of 9.
	 */
	int ENGINE_DEFINITION__GAMMA_TRACTION = 0;
	int ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE = 1;
	int ENGINE_DEFINITION__GAMMA_ENGINEBRAKE = 2;
	int ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE = 3;
	int ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE = 4;
	int ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE = 5;
	int ENGINE_DEFINITION__MAX_ENGINE_SPEED = 6;
	int ENGINE_DEFINITION__EFFORT_FRICTION = 7;
	int ENGINE_DEFINITION__STOPPING_DELAY = 8;
	int ENGINE_DEFINITION_FEATURE_COUNT = 9;

	/**
	 * Enum classifier IDs follow the 18 class IDs, from CAB_TYPE at 18 to MESSAGE_TYPE at 24; no
	 * feature IDs are declared for them.
	 */
	int CAB_TYPE = 18;
	int CONTROL_STYLE = 19;
	int CONTROL_TYPE = 20;
	int CONTROL_UNIT = 21;
	int ORIENTATION = 22;
	int DIRECTION = 23;
	int MESSAGE_TYPE = 24;

	/**
	 * Each accessor returns the metamodel object behind the IDs above: an EClass for a class, an
	 * EAttribute for a feature with a data or enum type, and an EReference for a feature that
	 * points to other model objects.
	 */
	EClass getDecoderCabviewContributor();
	EAttribute getDecoderCabviewContributor_CancelInertia();

	EClass getCabview();
	/**
	 * CVFName and Type are attributes, while Bound, the two file descriptors, Control,
	 * ImportMessage and Documentation are references.
	 */
	EAttribute getCabview_CVFName();
	EAttribute getCabview_Type();
	EReference getCabview_Bound();
	EReference getCabview_CVFFile();
	EReference getCabview_ACEFile();
	EReference getCabview_Control();
	EReference getCabview_ImportMessage();
	EReference getCabview_Documentation();

	EClass getImageBound();
	EAttribute getImageBound_X();
	EAttribute getImageBound_Y();
	EAttribute getImageBound_Width();
	EAttribute getImageBound_Height();

	EClass getControl();
	/**
	 * Position, Frame, Value, ImportMessage, ImageSize and ACEFile are references to other
	 * objects; the remaining seven Control features are attributes.
	 */
	EReference getControl_Position();
	EAttribute getControl_Type();
	EAttribute getControl_Style();
	EAttribute getControl_Unit();
	EAttribute getControl_MouseControl();
	EAttribute getControl_Id();
	EReference getControl_Frame();
	EReference getControl_Value();
	EAttribute getControl_Direction();
	EAttribute getControl_Orientation();
	EReference getControl_ImportMessage();
	EReference getControl_ImageSize();
	EReference getControl_ACEFile();

	EClass getDial();
	/**
	 * Area, ScaleRange and ScalePos are references, and Pivot is an attribute.
	 */
	EReference getDial_Area();
	EReference getDial_ScaleRange();
	EAttribute getDial_Pivot();
	EReference getDial_ScalePos();

	EClass getMultiState();
	EAttribute getMultiState_StateCount();

	/**
	 * Lever, CombinedControl, CabSignal and DigitalClock expose only their EClass, because they
	 * have no features of their own.
	 */
	EClass getLever();

	EClass getCombinedControl();

	EClass getGauge();
	/**
	 * As with Dial, Gauge's Area and ScaleRange are references, and ZeroPos is an attribute.
	 */
	EReference getGauge_Area();
	EReference getGauge_ScaleRange();
	EAttribute getGauge_ZeroPos();

	EClass getCabSignal();

	EClass getDigitalClock();

	EClass getRange();
	EAttribute getRange_Min();
	EAttribute getRange_Max();

	EClass getNumberOfFrame();
	EAttribute getNumberOfFrame_Row();
	EAttribute getNumberOfFrame_Column();
	EAttribute getNumberOfFrame_Total();

	EClass getValue();
	EAttribute getValue_Value();
	EAttribute getValue_Frame();

	EClass getMessage();
	EAttribute getMessage_Type();
	EAttribute getMessage_Title();
	EAttribute getMessage_Description();

	EClass getCabviewStimulus();
	/**
	 * Every stimulus feature is an attribute, including Type, Unit and Style, which take enum
	 * values.
	 */
	EAttribute getCabviewStimulus_Value();
	EAttribute getCabviewStimulus_Type();
	EAttribute getCabviewStimulus_Unit();
	EAttribute getCabviewStimulus_Min();
	EAttribute getCabviewStimulus_Max();
	EAttribute getCabviewStimulus_Used();
	EAttribute getCabviewStimulus_DisplayBorder();
	EAttribute getCabviewStimulus_PositionCount();
	EAttribute getCabviewStimulus_MouseControl();
	EAttribute getCabviewStimulus_Style();

	EClass getCabviewStimuliOwner();
	/**
	 * Cabview and Stimuli are the owner's only references; its other eight features are
	 * attributes.
	 */
	EReference getCabviewStimuliOwner_Cabview();
	EReference getCabviewStimuliOwner_Stimuli();
	EAttribute getCabviewStimuliOwner_ModificationDate();
	EAttribute getCabviewStimuliOwner_DisplayBorder();
	EAttribute getCabviewStimuliOwner_SeatHeight();
	EAttribute getCabviewStimuliOwner_DisplayInfo();
	EAttribute getCabviewStimuliOwner_InfoShort();
	EAttribute getCabviewStimuliOwner_InfoDebug();
	EAttribute getCabviewStimuliOwner_Activated();
	EAttribute getCabviewStimuliOwner_DisplayDoc();

	EClass getEngineDefinition();
	/**
	 * All nine engine features are attributes.
	 */
	EAttribute getEngineDefinition_GammaTraction();
	EAttribute getEngineDefinition_GammaTrainBrake();
	EAttribute getEngineDefinition_GammaEnginebrake();
	EAttribute getEngineDefinition_GammaFrictionBrake();
	EAttribute getEngineDefinition_GammaDynamicBrake();
	EAttribute getEngineDefinition_GammaEmergencyBrake();
	EAttribute getEngineDefinition_MaxEngineSpeed();
	EAttribute getEngineDefinition_EffortFriction();
	EAttribute getEngineDefinition_StoppingDelay();

	/**
	 * EEnum objects for the seven enum classifiers, IDs 18 to 24, in the same order.
	 */
	EEnum getCabType();
	EEnum getControlStyle();
	EEnum getControlType();
	EEnum getControlUnit();
	EEnum getOrientation();
	EEnum getDirection();
	EEnum getMessageType();

	CabviewFactory getCabviewFactory();

	/**
	 * Holds each classifier and feature as a constant object. These are not compile-time
	 * constants, so the first access to Literals evaluates all of them, which reads eINSTANCE and
	 * so initializes the package first.
	 */
	interface Literals {
		EClass DECODER_CABVIEW_CONTRIBUTOR = eINSTANCE.getDecoderCabviewContributor();
		EAttribute DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA = eINSTANCE.getDecoderCabviewContributor_CancelInertia();
		EClass CABVIEW = eINSTANCE.getCabview();
		EAttribute CABVIEW__CVF_NAME = eINSTANCE.getCabview_CVFName();
		EAttribute CABVIEW__TYPE = eINSTANCE.getCabview_Type();
		EReference CABVIEW__BOUND = eINSTANCE.getCabview_Bound();
		EReference CABVIEW__CVF_FILE = eINSTANCE.getCabview_CVFFile();
		EReference CABVIEW__ACE_FILE = eINSTANCE.getCabview_ACEFile();
		EReference CABVIEW__CONTROL = eINSTANCE.getCabview_Control();
		EReference CABVIEW__IMPORT_MESSAGE = eINSTANCE.getCabview_ImportMessage();
		EReference CABVIEW__DOCUMENTATION = eINSTANCE.getCabview_Documentation();
		EClass IMAGE_BOUND = eINSTANCE.getImageBound();
		EAttribute IMAGE_BOUND__X = eINSTANCE.getImageBound_X();
		EAttribute IMAGE_BOUND__Y = eINSTANCE.getImageBound_Y();
		EAttribute IMAGE_BOUND__WIDTH = eINSTANCE.getImageBound_Width();
		EAttribute IMAGE_BOUND__HEIGHT = eINSTANCE.getImageBound_Height();
		EClass CONTROL = eINSTANCE.getControl();
		EReference CONTROL__POSITION = eINSTANCE.getControl_Position();
		EAttribute CONTROL__TYPE = eINSTANCE.getControl_Type();
		EAttribute CONTROL__STYLE = eINSTANCE.getControl_Style();
		EAttribute CONTROL__UNIT = eINSTANCE.getControl_Unit();
		EAttribute CONTROL__MOUSE_CONTROL = eINSTANCE.getControl_MouseControl();
		EAttribute CONTROL__ID = eINSTANCE.getControl_Id();
		EReference CONTROL__FRAME = eINSTANCE.getControl_Frame();
		EReference CONTROL__VALUE = eINSTANCE.getControl_Value();
		EAttribute CONTROL__DIRECTION = eINSTANCE.getControl_Direction();
		EAttribute CONTROL__ORIENTATION = eINSTANCE.getControl_Orientation();
		EReference CONTROL__IMPORT_MESSAGE = eINSTANCE.getControl_ImportMessage();
		EReference CONTROL__IMAGE_SIZE = eINSTANCE.getControl_ImageSize();
		EReference CONTROL__ACE_FILE = eINSTANCE.getControl_ACEFile();
		EClass DIAL = eINSTANCE.getDial();
		EReference DIAL__AREA = eINSTANCE.getDial_Area();
		EReference DIAL__SCALE_RANGE = eINSTANCE.getDial_ScaleRange();
		EAttribute DIAL__PIVOT = eINSTANCE.getDial_Pivot();
		EReference DIAL__SCALE_POS = eINSTANCE.getDial_ScalePos();
		EClass MULTI_STATE = eINSTANCE.getMultiState();
		EAttribute MULTI_STATE__STATE_COUNT = eINSTANCE.getMultiState_StateCount();
		EClass LEVER = eINSTANCE.getLever();
		EClass COMBINED_CONTROL = eINSTANCE.getCombinedControl();
		EClass GAUGE = eINSTANCE.getGauge();
		EReference GAUGE__AREA = eINSTANCE.getGauge_Area();
		EReference GAUGE__SCALE_RANGE = eINSTANCE.getGauge_ScaleRange();
		EAttribute GAUGE__ZERO_POS = eINSTANCE.getGauge_ZeroPos();
		EClass CAB_SIGNAL = eINSTANCE.getCabSignal();
		EClass DIGITAL_CLOCK = eINSTANCE.getDigitalClock();
		EClass RANGE = eINSTANCE.getRange();
		EAttribute RANGE__MIN = eINSTANCE.getRange_Min();
		EAttribute RANGE__MAX = eINSTANCE.getRange_Max();
		EClass NUMBER_OF_FRAME = eINSTANCE.getNumberOfFrame();
		EAttribute NUMBER_OF_FRAME__ROW = eINSTANCE.getNumberOfFrame_Row();
		EAttribute NUMBER_OF_FRAME__COLUMN = eINSTANCE.getNumberOfFrame_Column();
		EAttribute NUMBER_OF_FRAME__TOTAL = eINSTANCE.getNumberOfFrame_Total();
		EClass VALUE = eINSTANCE.getValue();
		EAttribute VALUE__VALUE = eINSTANCE.getValue_Value();
		EAttribute VALUE__FRAME = eINSTANCE.getValue_Frame();
		EClass MESSAGE = eINSTANCE.getMessage();
		EAttribute MESSAGE__TYPE = eINSTANCE.getMessage_Type();
		EAttribute MESSAGE__TITLE = eINSTANCE.getMessage_Title();
		EAttribute MESSAGE__DESCRIPTION = eINSTANCE.getMessage_Description();
		EClass CABVIEW_STIMULUS = eINSTANCE.getCabviewStimulus();
		/**
		 * The widgets pass this object, not the int CABVIEW_STIMULUS__VALUE (which is 0), to their
		 * feature binders; a Literals constant and the int ID with the same name differ in type.
		 */
		EAttribute CABVIEW_STIMULUS__VALUE = eINSTANCE.getCabviewStimulus_Value();
		EAttribute CABVIEW_STIMULUS__TYPE = eINSTANCE.getCabviewStimulus_Type();
		EAttribute CABVIEW_STIMULUS__UNIT = eINSTANCE.getCabviewStimulus_Unit();
		EAttribute CABVIEW_STIMULUS__MIN = eINSTANCE.getCabviewStimulus_Min();
		EAttribute CABVIEW_STIMULUS__MAX = eINSTANCE.getCabviewStimulus_Max();
		EAttribute CABVIEW_STIMULUS__USED = eINSTANCE.getCabviewStimulus_Used();
		EAttribute CABVIEW_STIMULUS__DISPLAY_BORDER = eINSTANCE.getCabviewStimulus_DisplayBorder();
		EAttribute CABVIEW_STIMULUS__POSITION_COUNT = eINSTANCE.getCabviewStimulus_PositionCount();
		EAttribute CABVIEW_STIMULUS__MOUSE_CONTROL = eINSTANCE.getCabviewStimulus_MouseControl();
		EAttribute CABVIEW_STIMULUS__STYLE = eINSTANCE.getCabviewStimulus_Style();
		EClass CABVIEW_STIMULI_OWNER = eINSTANCE.getCabviewStimuliOwner();
		EReference CABVIEW_STIMULI_OWNER__CABVIEW = eINSTANCE.getCabviewStimuliOwner_Cabview();
		EReference CABVIEW_STIMULI_OWNER__STIMULI = eINSTANCE.getCabviewStimuliOwner_Stimuli();
		EAttribute CABVIEW_STIMULI_OWNER__MODIFICATION_DATE = eINSTANCE.getCabviewStimuliOwner_ModificationDate();
		EAttribute CABVIEW_STIMULI_OWNER__DISPLAY_BORDER = eINSTANCE.getCabviewStimuliOwner_DisplayBorder();
		EAttribute CABVIEW_STIMULI_OWNER__SEAT_HEIGHT = eINSTANCE.getCabviewStimuliOwner_SeatHeight();
		EAttribute CABVIEW_STIMULI_OWNER__DISPLAY_INFO = eINSTANCE.getCabviewStimuliOwner_DisplayInfo();
		EAttribute CABVIEW_STIMULI_OWNER__INFO_SHORT = eINSTANCE.getCabviewStimuliOwner_InfoShort();
		EAttribute CABVIEW_STIMULI_OWNER__INFO_DEBUG = eINSTANCE.getCabviewStimuliOwner_InfoDebug();
		EAttribute CABVIEW_STIMULI_OWNER__ACTIVATED = eINSTANCE.getCabviewStimuliOwner_Activated();
		EAttribute CABVIEW_STIMULI_OWNER__DISPLAY_DOC = eINSTANCE.getCabviewStimuliOwner_DisplayDoc();
		EClass ENGINE_DEFINITION = eINSTANCE.getEngineDefinition();
		EAttribute ENGINE_DEFINITION__GAMMA_TRACTION = eINSTANCE.getEngineDefinition_GammaTraction();
		EAttribute ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE = eINSTANCE.getEngineDefinition_GammaTrainBrake();
		EAttribute ENGINE_DEFINITION__GAMMA_ENGINEBRAKE = eINSTANCE.getEngineDefinition_GammaEnginebrake();
		EAttribute ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE = eINSTANCE.getEngineDefinition_GammaFrictionBrake();
		EAttribute ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE = eINSTANCE.getEngineDefinition_GammaDynamicBrake();
		EAttribute ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE = eINSTANCE.getEngineDefinition_GammaEmergencyBrake();
		EAttribute ENGINE_DEFINITION__MAX_ENGINE_SPEED = eINSTANCE.getEngineDefinition_MaxEngineSpeed();
		EAttribute ENGINE_DEFINITION__EFFORT_FRICTION = eINSTANCE.getEngineDefinition_EffortFriction();
		EAttribute ENGINE_DEFINITION__STOPPING_DELAY = eINSTANCE.getEngineDefinition_StoppingDelay();
		/**
		 * The enum constants come last, matching classifier IDs 18 to 24.
		 */
		EEnum CAB_TYPE = eINSTANCE.getCabType();
		EEnum CONTROL_STYLE = eINSTANCE.getControlStyle();
		EEnum CONTROL_TYPE = eINSTANCE.getControlType();
		EEnum CONTROL_UNIT = eINSTANCE.getControlUnit();
		EEnum ORIENTATION = eINSTANCE.getOrientation();
		EEnum DIRECTION = eINSTANCE.getDirection();
		EEnum MESSAGE_TYPE = eINSTANCE.getMessageType();
	}

}
