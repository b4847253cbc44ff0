/*
 * Turns cabview model objects into adapters by dispatching each object through a CabviewSwitch,
 * whose caseXxx methods call the matching createXxxAdapter hooks. Every hook here returns null, so
 * the switch keeps trying the object's super types until it reaches defaultCase. That hook also
 * returns null, so this class on its own creates no adapters. Subclasses override only the hooks
 * they need and inherit the fallback: a hook for Control also covers Dial, Lever and the other
 * Control subtypes whose own hooks stay null.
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
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory of the model; every createXxxAdapter answers null unless overridden.
 */
public class CabviewAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Shared by all instances and filled from CabviewPackage.eINSTANCE by the first constructor
	 * call. isFactoryForType compares against it by identity.
	 */
	protected static CabviewPackage modelPackage;

	public CabviewAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CabviewPackage.eINSTANCE;
		}
	}

	/**
	 * Returns true for the package object itself or for any EObject whose EClass belongs to it.
	 * For example, a Message instance qualifies, while a String or an object from another package
	 * does not.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Each case forwards to its create hook and ignores the object argument. So the adapter
	 * returned depends only on the object's type and on which hooks a subclass overrides.
	 */
	protected CabviewSwitch<Adapter> modelSwitch =
		new CabviewSwitch<Adapter>() {
			@Override
			public Adapter caseDecoderCabviewContributor(DecoderCabviewContributor object) {
				return createDecoderCabviewContributorAdapter();
			}
			@Override
			public Adapter caseCabview(Cabview object) {
				return createCabviewAdapter();
			}
			@Override
			public Adapter caseImageBound(ImageBound object) {
				return createImageBoundAdapter();
			}
			@Override
			public Adapter caseControl(Control object) {
				return createControlAdapter();
			}
			@Override
			public Adapter caseDial(Dial object) {
				return createDialAdapter();
			}
			@Override
			public Adapter caseMultiState(MultiState object) {
				return createMultiStateAdapter();
			}
			@Override
			public Adapter caseLever(Lever object) {
				return createLeverAdapter();
			}
			@Override
			public Adapter caseCombinedControl(CombinedControl object) {
				return createCombinedControlAdapter();
			}
			@Override
			public Adapter caseGauge(Gauge object) {
				return createGaugeAdapter();
			}
			@Override
			public Adapter caseCabSignal(CabSignal object) {
				return createCabSignalAdapter();
			}
			@Override
			public Adapter caseDigitalClock(DigitalClock object) {
				return createDigitalClockAdapter();
			}
			@Override
			public Adapter caseRange(Range object) {
				return createRangeAdapter();
			}
			@Override
			public Adapter caseNumberOfFrame(NumberOfFrame object) {
				return createNumberOfFrameAdapter();
			}
			@Override
			public Adapter caseValue(Value object) {
				return createValueAdapter();
			}
			@Override
			public Adapter caseMessage(Message object) {
				return createMessageAdapter();
			}
			@Override
			public Adapter caseCabviewStimulus(CabviewStimulus object) {
				return createCabviewStimulusAdapter();
			}
			@Override
			public Adapter caseCabviewStimuliOwner(CabviewStimuliOwner object) {
				return createCabviewStimuliOwnerAdapter();
			}
			@Override
			public Adapter caseEngineDefinition(EngineDefinition object) {
				return createEngineDefinitionAdapter();
			}
			// In doSwitch these two are tried only as fallbacks, for Cabview and
			// DecoderCabviewContributor objects.
			@Override
			public Adapter caseIdentifiableItem(IdentifiableItem object) {
				return createIdentifiableItemAdapter();
			}
			@Override
			public Adapter caseContributorItem(ContributorItem object) {
				return createContributorItemAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Casts the target to EObject, so a Notifier that is not an EObject, such as a Resource,
	 * throws ClassCastException here.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Returning null lets the switch go on to ContributorItem, then CabviewStimuliOwner, then
	 * IdentifiableItem.
	 */
	public Adapter createDecoderCabviewContributorAdapter() {
		return null;
	}

	public Adapter createCabviewAdapter() {
		return null;
	}

	public Adapter createImageBoundAdapter() {
		return null;
	}

	/**
	 * Null by default. An override here also serves each Control subtype whose own hook still
	 * returns null.
	 */
	public Adapter createControlAdapter() {
		return null;
	}

	public Adapter createDialAdapter() {
		return null;
	}

	public Adapter createMultiStateAdapter() {
		return null;
	}

	public Adapter createLeverAdapter() {
		return null;
	}

	public Adapter createCombinedControlAdapter() {
		return null;
	}

	public Adapter createGaugeAdapter() {
		return null;
	}

	public Adapter createCabSignalAdapter() {
		return null;
	}

	public Adapter createDigitalClockAdapter() {
		return null;
	}

	public Adapter createRangeAdapter() {
		return null;
	}

	public Adapter createNumberOfFrameAdapter() {
		return null;
	}

	public Adapter createValueAdapter() {
		return null;
	}

	public Adapter createMessageAdapter() {
		return null;
	}

	public Adapter createCabviewStimulusAdapter() {
		return null;
	}

	public Adapter createCabviewStimuliOwnerAdapter() {
		return null;
	}

	public Adapter createEngineDefinitionAdapter() {
		return null;
	}

	public Adapter createIdentifiableItemAdapter() {
		return null;
	}

	public Adapter createContributorItemAdapter() {
		return null;
	}

	/**
	 * The last resort, reached through defaultCase when no more specific hook answered. Returning
	 * null leaves the object without an adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
