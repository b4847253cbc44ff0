/*
 * An EMF factory for the Cabview model: it makes the model's objects and turns its enumerator data
 * types into strings and back. init returns the factory found in the global package registry and
 * only makes a fresh one when that lookup gives nothing or fails. create, createFromString and
 * convertToString each read the classifier ID and pass the call to a typed helper, and each helper
 * builds one new object or handles one enumerator type. The factory keeps no fields of its own,
 * and getCabviewPackage reads back the package that EFactoryImpl holds.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.impl;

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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Builds model objects and converts enumerator types to and from strings by classifier ID.
 */
public class CabviewFactoryImpl extends EFactoryImpl implements CabviewFactory {
	/**
	 * Prefers the factory already registered under the package namespace URI, so every caller
	 * shares one instance.
	 */
	public static CabviewFactory init() {
		// The registry lookup can throw, and the catch below keeps init from passing that on; a
		// failure is logged and the code falls through to the fallback.
		try {
			// If the registered factory does not implement CabviewFactory, this cast throws
			// ClassCastException, which the catch also absorbs, so a wrong registration quietly
			// leads to a separate instance.
			CabviewFactory theCabviewFactory = (CabviewFactory) EPackage.Registry.INSTANCE
					.getEFactory(CabviewPackage.eNS_URI);
			if (theCabviewFactory != null) {
				return theCabviewFactory;
			}
		} catch (Exception exception) {
			// The error is only logged and not rethrown, so callers always get a factory back and
			// never see the cause.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the lookup throws or finds no factory. This instance is new and not
		// registered.
		return new CabviewFactoryImpl();
	}

	/**
	 * Adds nothing to EFactoryImpl; whatever state the instance has, such as the package it
	 * belongs to, lives in the superclass.
	 */
	public CabviewFactoryImpl() {
		super();
	}

	/**
	 * Each case number must equal the classifier ID the package assigns to that class. If the
	 * package renumbers, this switch picks the wrong class or fails. IDs 0 to 17 are classes, and
	 * 18 and up are data types.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Only the integer ID is compared, never the EClass itself, so a class from another
		// package that uses the same number would also match a case here; for example, an EClass
		// whose ID equals CabviewPackage.DIAL always yields a new DialImpl.
		switch (eClass.getClassifierID()) {
		case CabviewPackage.DECODER_CABVIEW_CONTRIBUTOR:
			return createDecoderCabviewContributor();
		case CabviewPackage.CABVIEW:
			return createCabview();
		case CabviewPackage.IMAGE_BOUND:
			return createImageBound();
		case CabviewPackage.CONTROL:
			return createControl();
		case CabviewPackage.DIAL:
			return createDial();
		case CabviewPackage.MULTI_STATE:
			return createMultiState();
		case CabviewPackage.LEVER:
			return createLever();
		case CabviewPackage.COMBINED_CONTROL:
			return createCombinedControl();
		case CabviewPackage.GAUGE:
			return createGauge();
		case CabviewPackage.CAB_SIGNAL:
			return createCabSignal();
		case CabviewPackage.DIGITAL_CLOCK:
			return createDigitalClock();
		case CabviewPackage.RANGE:
			return createRange();
		case CabviewPackage.NUMBER_OF_FRAME:
			return createNumberOfFrame();
		case CabviewPackage.VALUE:
			return createValue();
		case CabviewPackage.MESSAGE:
			return createMessage();
		case CabviewPackage.CABVIEW_STIMULUS:
			return createCabviewStimulus();
		case CabviewPackage.CABVIEW_STIMULI_OWNER:
			return createCabviewStimuliOwner();
		case CabviewPackage.ENGINE_DEFINITION:
			return createEngineDefinition();
		// Data types and foreign classes end up here and throw rather than return null.
		default:
			throw new IllegalArgumentException(
					"The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Covers only the enumerator data types, IDs 18 to 24. Any other ID throws
	 * IllegalArgumentException.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The same ID dispatch as create, but for data types: a class ID or an ID from another
		// package that matches none of these seven cases reaches the default and throws.
		switch (eDataType.getClassifierID()) {
		case CabviewPackage.CAB_TYPE:
			return createCabTypeFromString(eDataType, initialValue);
		case CabviewPackage.CONTROL_STYLE:
			return createControlStyleFromString(eDataType, initialValue);
		case CabviewPackage.CONTROL_TYPE:
			return createControlTypeFromString(eDataType, initialValue);
		case CabviewPackage.CONTROL_UNIT:
			return createControlUnitFromString(eDataType, initialValue);
		case CabviewPackage.ORIENTATION:
			return createOrientationFromString(eDataType, initialValue);
		case CabviewPackage.DIRECTION:
			return createDirectionFromString(eDataType, initialValue);
		case CabviewPackage.MESSAGE_TYPE:
			return createMessageTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException(
					"The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Uses the same ID mapping as createFromString, so a value written here can be parsed back
	 * there.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The helpers do not check the type of instanceValue; each one calls toString on whatever
		// object it receives, so a value of the wrong type is turned into text instead of being
		// rejected.
		switch (eDataType.getClassifierID()) {
		case CabviewPackage.CAB_TYPE:
			return convertCabTypeToString(eDataType, instanceValue);
		case CabviewPackage.CONTROL_STYLE:
			return convertControlStyleToString(eDataType, instanceValue);
		case CabviewPackage.CONTROL_TYPE:
			return convertControlTypeToString(eDataType, instanceValue);
		case CabviewPackage.CONTROL_UNIT:
			return convertControlUnitToString(eDataType, instanceValue);
		case CabviewPackage.ORIENTATION:
			return convertOrientationToString(eDataType, instanceValue);
		case CabviewPackage.DIRECTION:
			return convertDirectionToString(eDataType, instanceValue);
		case CabviewPackage.MESSAGE_TYPE:
			return convertMessageTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException(
					"The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method returns a brand new Impl with no features set, and nothing is
	 * cached, so two calls never share an object.
	 */
	@Override
	public DecoderCabviewContributor createDecoderCabviewContributor() {
		// The local variable has the Impl type, but the method returns only the interface, so
		// callers do not depend on the implementation class.
		DecoderCabviewContributorImpl decoderCabviewContributor = new DecoderCabviewContributorImpl();
		return decoderCabviewContributor;
	}

	@Override
	public Cabview createCabview() {
		CabviewImpl cabview = new CabviewImpl();
		return cabview;
	}

	@Override
	public ImageBound createImageBound() {
		ImageBoundImpl imageBound = new ImageBoundImpl();
		return imageBound;
	}

	@Override
	public Control createControl() {
		ControlImpl control = new ControlImpl();
		return control;
	}

	@Override
	public Dial createDial() {
		DialImpl dial = new DialImpl();
		return dial;
	}

	@Override
	public MultiState createMultiState() {
		MultiStateImpl multiState = new MultiStateImpl();
		return multiState;
	}

	@Override
	public Lever createLever() {
		LeverImpl lever = new LeverImpl();
		return lever;
	}

	@Override
	public CombinedControl createCombinedControl() {
		CombinedControlImpl combinedControl = new CombinedControlImpl();
		return combinedControl;
	}

	@Override
	public Gauge createGauge() {
		GaugeImpl gauge = new GaugeImpl();
		return gauge;
	}

	@Override
	public CabSignal createCabSignal() {
		CabSignalImpl cabSignal = new CabSignalImpl();
		return cabSignal;
	}

	@Override
	public DigitalClock createDigitalClock() {
		DigitalClockImpl digitalClock = new DigitalClockImpl();
		return digitalClock;
	}

	@Override
	public Range createRange() {
		RangeImpl range = new RangeImpl();
		return range;
	}

	@Override
	public NumberOfFrame createNumberOfFrame() {
		NumberOfFrameImpl numberOfFrame = new NumberOfFrameImpl();
		return numberOfFrame;
	}

	@Override
	public Value createValue() {
		ValueImpl value = new ValueImpl();
		return value;
	}

	@Override
	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	@Override
	public CabviewStimulus createCabviewStimulus() {
		CabviewStimulusImpl cabviewStimulus = new CabviewStimulusImpl();
		return cabviewStimulus;
	}

	@Override
	public CabviewStimuliOwner createCabviewStimuliOwner() {
		CabviewStimuliOwnerImpl cabviewStimuliOwner = new CabviewStimuliOwnerImpl();
		return cabviewStimuliOwner;
	}

	@Override
	public EngineDefinition createEngineDefinition() {
		EngineDefinitionImpl engineDefinition = new EngineDefinitionImpl();
		return engineDefinition;
	}

	/**
	 * Parsing goes through the enumerator's get(String), so the input must be the literal.
	 */
	public CabType createCabTypeFromString(EDataType eDataType, String initialValue) {
		// Here initialValue is handed unchanged to the enumerator lookup; no trimming or case
		// folding is done first, so the text must match the literal exactly.
		CabType result = CabType.get(initialValue);
		// An unknown or null literal throws here instead of storing a null attribute.
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		// A result that gets this far is never null, so callers of createFromString need no null
		// check for this data type.
		return result;
	}

	/**
	 * Null passes through as null. Any other value becomes its toString, which for these
	 * enumerators is the literal get(String) expects.
	 */
	public String convertCabTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Follows the same rule as the CabType parser: text that no ControlStyle literal matches
	 * throws, and the message names this data type.
	 */
	public ControlStyle createControlStyleFromString(EDataType eDataType, String initialValue) {
		ControlStyle result = ControlStyle.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes a null value as null, and any other object as its toString, with no check that it is
	 * really a ControlStyle.
	 */
	public String convertControlStyleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Works like the other parsers: a ControlType literal is found by get, and an unmatched value
	 * throws IllegalArgumentException with the data type's name.
	 */
	public ControlType createControlTypeFromString(EDataType eDataType, String initialValue) {
		ControlType result = ControlType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Works like the other printers, so convertToString and createFromString can pass a
	 * ControlType value back and forth.
	 */
	public String convertControlTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a ControlUnit literal, and an unknown one throws; the same null check guards this
	 * case.
	 */
	public ControlUnit createControlUnitFromString(EDataType eDataType, String initialValue) {
		ControlUnit result = ControlUnit.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * A null ControlUnit comes back as null, not as the string "null".
	 */
	public String convertControlUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Orientation is parsed by the same literal lookup, and text it cannot match throws.
	 */
	public Orientation createOrientationFromString(EDataType eDataType, String initialValue) {
		Orientation result = Orientation.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Printing Orientation also relies only on toString.
	 */
	public String convertOrientationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Direction follows the same steps: look up the literal, and throw when the lookup returns
	 * null.
	 */
	public Direction createDirectionFromString(EDataType eDataType, String initialValue) {
		Direction result = Direction.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * A null Direction comes back as null, and any other value as its toString.
	 */
	public String convertDirectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * MessageType is the last of the seven enumerators that createFromString sends here, and it
	 * uses the same lookup and the same throw.
	 */
	public MessageType createMessageTypeFromString(EDataType eDataType, String initialValue) {
		MessageType result = MessageType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * The matching printer for MessageType closes the round trip with createMessageTypeFromString.
	 */
	public String convertMessageTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package this factory is attached to, cast to CabviewPackage.
	 */
	@Override
	public CabviewPackage getCabviewPackage() {
		// The cast succeeds only when the package stored in EFactoryImpl implements
		// CabviewPackage; any other package object makes it throw ClassCastException.
		return (CabviewPackage) getEPackage();
	}

	/**
	 * Returns the static eINSTANCE directly, not the package from getEPackage.
	 */
	@Deprecated
	public static CabviewPackage getPackage() {
		// Static, so it can be called without a factory instance; because it reads the interface's
		// constant, it can return a different object from getCabviewPackage when this factory is
		// attached to some other package.
		return CabviewPackage.eINSTANCE;
	}

}
