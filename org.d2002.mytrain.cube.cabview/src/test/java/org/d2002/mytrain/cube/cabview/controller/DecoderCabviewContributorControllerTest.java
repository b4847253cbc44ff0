/*
 * Checks that the stimuli of a decoder's cab view contributor follow the controls of the Cabview
 * set on it. A stimulus is created for the dial and for the multi-state control, a replaced
 * control updates its stimulus in place, and removing the cab view clears the list.
 */
package org.d2002.mytrain.cube.cabview.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewFactory;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.d2002.mytrain.cube.cabview.model.Cabview.Dial;
import org.d2002.mytrain.cube.cabview.model.Cabview.MultiState;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.d2002.mytrain.cube.cabview.model.Cabview.Value;
import org.junit.jupiter.api.Test;

class DecoderCabviewContributorControllerTest {

	private static final CabviewFactory F = CabviewFactory.eINSTANCE;

	private static Dial dial(float max) {
		Dial d = F.createDial();
		d.setType(ControlType.SPEEDOMETER);
		Range r = F.createRange();
		r.setMax(max);
		d.setScaleRange(r);
		return d;
	}

	@Test
	void stimuliFollowTheControlsOfTheCabview() {
		DecoderCabviewContributor owner = F.createDecoderCabviewContributor();
		// The controller is only created; every assertion reads the owner.
		DecoderCabviewContributorController controller = new DecoderCabviewContributorController(owner);
		Cabview cabview = F.createCabview();
		cabview.getControl().add(dial(160));
		MultiState horn = F.createMultiState();
		horn.setType(ControlType.HORN);
		horn.setMouseControl(1);
		for (int i = 0; i < 2; i++) {
			Value v = F.createValue();
			v.setValue(i);
			horn.getValue().add(v);
		}
		cabview.getControl().add(horn);
		// A lever with no settings; the count of two stimuli shows it produces none here.
		cabview.getControl().add(F.createLever());
		owner.setCabview(cabview);

		assertEquals(2, owner.getStimuli().size());
		CabviewStimulus speed = owner.getStimuli().get(0);
		assertEquals(160, speed.getMax());
		// The stimulus max follows the dial's scale range max of 160, with 101 positions.
		assertEquals(101, speed.getPositionCount());
		assertTrue(owner.getStimuli().get(1).isMouseControl());
		// The horn has two Value entries, giving two positions.
		assertEquals(2, owner.getStimuli().get(1).getPositionCount());
		assertNotNull(owner.getModificationDate());

		speed.setValue(150);
		// Replacing the dial keeps the same stimulus object, and its value 150 is brought down to
		// the new max of 100.
		cabview.getControl().set(0, dial(100));
		assertEquals(speed, owner.getStimuli().get(0));
		assertEquals(100, speed.getValue());

		// Removing the cab view leaves no stimuli.
		owner.setCabview(null);
		assertEquals(0, owner.getStimuli().size());
	}
}
