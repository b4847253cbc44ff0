/*
 * Creation interface for the Cabview model, with one create method for each of the 18 classes that
 * the package numbers 0 to 17, reached through the shared eINSTANCE.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.d2002.mytrain.cube.cabview.model.Cabview.impl.CabviewFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

public interface CabviewFactory extends EFactory {
	/**
	 * Set once, when the interface is initialized, from CabviewFactoryImpl.init().
	 */
	CabviewFactory eINSTANCE = CabviewFactoryImpl.init();

	DecoderCabviewContributor createDecoderCabviewContributor();

	Cabview createCabview();

	ImageBound createImageBound();

	Control createControl();

	Dial createDial();

	MultiState createMultiState();

	Lever createLever();

	CombinedControl createCombinedControl();

	Gauge createGauge();

	CabSignal createCabSignal();

	DigitalClock createDigitalClock();

	Range createRange();

	NumberOfFrame createNumberOfFrame();

	Value createValue();

	Message createMessage();

	CabviewStimulus createCabviewStimulus();

	CabviewStimuliOwner createCabviewStimuliOwner();

	EngineDefinition createEngineDefinition();

	CabviewPackage getCabviewPackage();

}
