/*
 * Checks that relay detection creates exactly one speedometer model, even when an address-less
 * Sdmu already sits in the "SDMU" container. It runs detectModel on two fresh relay statuses and
 * expects the first to yield the named, addressed Sdmu and the second to reuse that same instance.
 */
package org.d2002.mytrain.cube.sdmu.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.mynet.IPRelayStatus;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Sdmu1FactoryTest {

	static final String RELAY = "SpeedOMeter Bachrus;2005;usb-SPROG_DCC_Bachrus_._MTS_DCC_Speedo_Interface-if00";

	@Test
	void detectionCreatesTheSpeedometerOnceDespiteSdmusWithoutAddress(@TempDir File data) {
		// Sets the "mytrain.data" system property to JUnit's temporary directory before
		// ModelManager is used.
		System.setProperty("mytrain.data", data.getPath());
		Sdmu wizardMade = SdmuFactory.eINSTANCE.createSdmu();
		// This Sdmu has no address, so detection must not treat it as the speedometer.
		ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("SDMU").getModel().getItems().add(wizardMade);

		IPRelayStatus first = new IPRelayStatus(RELAY);
		new Sdmu1Factory().detectModel(first);
		Sdmu sdmu = (Sdmu) first.getModel();
		assertEquals("Speedo Bachrus", sdmu.getName());
		assertEquals("som://localhost:2005", sdmu.getAddress());

		IPRelayStatus second = new IPRelayStatus(RELAY);
		new Sdmu1Factory().detectModel(second);
		// assertSame requires the same object, not an equal copy, so the second detection must
		// find the existing model rather than create another.
		assertSame(sdmu, second.getModel());
	}
}
