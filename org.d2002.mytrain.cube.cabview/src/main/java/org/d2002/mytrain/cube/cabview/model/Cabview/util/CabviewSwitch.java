/*
 * Dispatches a cabview model object to a type-specific caseXxx callback, then to callbacks for its
 * super types in a fixed order, and finally to defaultCase, stopping at the first non-null answer.
 * When isSwitchFor accepts the object's package, the base Switch class supplies the classifier ID.
 * doSwitch then casts the object and runs the chain for that ID. Every callback here returns null,
 * so a subclass overrides just the cases it cares about and lets the rest fall through. Callers
 * pick T as the result type; the adapter factory uses Adapter.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.util;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabSignal;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimuliOwner;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.mytrain.cube.cabview.model.Cabview.CombinedControl;
import org.d2002.mytrain.cube.cabview.model.Cabview.Control;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.d2002.mytrain.cube.cabview.model.Cabview.Dial;
import org.d2002.mytrain.cube.cabview.model.Cabview.DigitalClock;
import org.d2002.mytrain.cube.cabview.model.Cabview.EngineDefinition;
import org.d2002.mytrain.cube.cabview.model.Cabview.Gauge;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Lever;
import org.d2002.mytrain.cube.cabview.model.Cabview.Message;
import org.d2002.mytrain.cube.cabview.model.Cabview.MultiState;
import org.d2002.mytrain.cube.cabview.model.Cabview.NumberOfFrame;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.d2002.mytrain.cube.cabview.model.Cabview.Value;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Calls the caseXxx method of an object's class, then of its super types, until one answers non-null.
 */
public class CabviewSwitch<T> extends Switch<T> {
	/**
	 * Static and shared by every switch instance. It is set once from CabviewPackage.eINSTANCE and
	 * then used by isSwitchFor as an identity check.
	 */
	protected static CabviewPackage modelPackage;

	public CabviewSwitch() {
		if (modelPackage == null) {
			modelPackage = CabviewPackage.eINSTANCE;
		}
	}

	/**
	 * Only this exact package instance matches. For objects of other packages, the base class
	 * looks at their super types instead.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * classifierID selects the block, and the cast in each block matches the interface that ID
	 * stands for. A chain that yields only nulls ends in defaultCase.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Tries four callbacks before defaultCase: its own type, ContributorItem,
			// CabviewStimuliOwner, then IdentifiableItem. For example, if
			// caseDecoderCabviewContributor returns null and caseContributorItem returns A, the
			// result is A and the last two are never called.
			case CabviewPackage.DECODER_CABVIEW_CONTRIBUTOR: {
				DecoderCabviewContributor decoderCabviewContributor = (DecoderCabviewContributor)theEObject;
				T result = caseDecoderCabviewContributor(decoderCabviewContributor);
				if (result == null) result = caseContributorItem(decoderCabviewContributor);
				if (result == null) result = caseCabviewStimuliOwner(decoderCabviewContributor);
				if (result == null) result = caseIdentifiableItem(decoderCabviewContributor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Cabview falls back to IdentifiableItem before defaultCase.
			case CabviewPackage.CABVIEW: {
				Cabview cabview = (Cabview)theEObject;
				T result = caseCabview(cabview);
				if (result == null) result = caseIdentifiableItem(cabview);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The chain here is only caseImageBound, then defaultCase.
			case CabviewPackage.IMAGE_BOUND: {
				ImageBound imageBound = (ImageBound)theEObject;
				T result = caseImageBound(imageBound);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.CONTROL: {
				Control control = (Control)theEObject;
				T result = caseControl(control);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Dial and the Control subtypes below it (MultiState, Lever, CombinedControl, Gauge,
			// CabSignal, DigitalClock) each try their own case, then caseControl, then
			// defaultCase. For example, a Gauge with only caseControl overridden gets
			// caseControl's result.
			case CabviewPackage.DIAL: {
				Dial dial = (Dial)theEObject;
				T result = caseDial(dial);
				if (result == null) result = caseControl(dial);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.MULTI_STATE: {
				MultiState multiState = (MultiState)theEObject;
				T result = caseMultiState(multiState);
				if (result == null) result = caseControl(multiState);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.LEVER: {
				Lever lever = (Lever)theEObject;
				T result = caseLever(lever);
				if (result == null) result = caseControl(lever);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.COMBINED_CONTROL: {
				CombinedControl combinedControl = (CombinedControl)theEObject;
				T result = caseCombinedControl(combinedControl);
				if (result == null) result = caseControl(combinedControl);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.GAUGE: {
				Gauge gauge = (Gauge)theEObject;
				T result = caseGauge(gauge);
				if (result == null) result = caseControl(gauge);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.CAB_SIGNAL: {
				CabSignal cabSignal = (CabSignal)theEObject;
				T result = caseCabSignal(cabSignal);
				if (result == null) result = caseControl(cabSignal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.DIGITAL_CLOCK: {
				DigitalClock digitalClock = (DigitalClock)theEObject;
				T result = caseDigitalClock(digitalClock);
				if (result == null) result = caseControl(digitalClock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Range, NumberOfFrame, Value, Message, CabviewStimulus, CabviewStimuliOwner and
			// EngineDefinition each try only their own case, then defaultCase.
			case CabviewPackage.RANGE: {
				Range range = (Range)theEObject;
				T result = caseRange(range);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.NUMBER_OF_FRAME: {
				NumberOfFrame numberOfFrame = (NumberOfFrame)theEObject;
				T result = caseNumberOfFrame(numberOfFrame);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.VALUE: {
				Value value_ = (Value)theEObject;
				T result = caseValue(value_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.MESSAGE: {
				Message message = (Message)theEObject;
				T result = caseMessage(message);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.CABVIEW_STIMULUS: {
				CabviewStimulus cabviewStimulus = (CabviewStimulus)theEObject;
				T result = caseCabviewStimulus(cabviewStimulus);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.CABVIEW_STIMULI_OWNER: {
				CabviewStimuliOwner cabviewStimuliOwner = (CabviewStimuliOwner)theEObject;
				T result = caseCabviewStimuliOwner(cabviewStimuliOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CabviewPackage.ENGINE_DEFINITION: {
				EngineDefinition engineDefinition = (EngineDefinition)theEObject;
				T result = caseEngineDefinition(engineDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other classifier ID skips all type callbacks.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Each caseXxx returns null so that doSwitch moves on to the next callback in the chain; a
	 * non-null return ends the search.
	 */
	public T caseDecoderCabviewContributor(DecoderCabviewContributor object) {
		return null;
	}

	public T caseCabview(Cabview object) {
		return null;
	}

	public T caseImageBound(ImageBound object) {
		return null;
	}

	/**
	 * The shared fallback for all seven Control subtypes as well as for Control itself.
	 */
	public T caseControl(Control object) {
		return null;
	}

	public T caseDial(Dial object) {
		return null;
	}

	public T caseMultiState(MultiState object) {
		return null;
	}

	public T caseLever(Lever object) {
		return null;
	}

	public T caseCombinedControl(CombinedControl object) {
		return null;
	}

	public T caseGauge(Gauge object) {
		return null;
	}

	public T caseCabSignal(CabSignal object) {
		return null;
	}

	public T caseDigitalClock(DigitalClock object) {
		return null;
	}

	public T caseRange(Range object) {
		return null;
	}

	public T caseNumberOfFrame(NumberOfFrame object) {
		return null;
	}

	public T caseValue(Value object) {
		return null;
	}

	public T caseMessage(Message object) {
		return null;
	}

	public T caseCabviewStimulus(CabviewStimulus object) {
		return null;
	}

	/**
	 * Reached both for CabviewStimuliOwner objects and as the third try for
	 * DecoderCabviewContributor objects.
	 */
	public T caseCabviewStimuliOwner(CabviewStimuliOwner object) {
		return null;
	}

	public T caseEngineDefinition(EngineDefinition object) {
		return null;
	}

	public T caseIdentifiableItem(IdentifiableItem object) {
		return null;
	}

	public T caseContributorItem(ContributorItem object) {
		return null;
	}

	/**
	 * The final step of every chain. Returning null makes doSwitch return null when no callback
	 * matched.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
