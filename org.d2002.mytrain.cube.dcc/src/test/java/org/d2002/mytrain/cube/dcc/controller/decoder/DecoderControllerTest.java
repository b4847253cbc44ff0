/*
 * Checks that changes to a decoder model reach the station as speed, direction and function
 * commands. The station's overridden methods record each call as text in a queue.
 */
package org.d2002.mytrain.cube.dcc.controller.decoder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationNMRAController;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddress;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.junit.jupiter.api.Test;

class DecoderControllerTest {

	private final BlockingQueue<String> sent = new LinkedBlockingQueue<String>();

	private final CommandStationNMRAController station = new CommandStationNMRAController(NmraFactory.eINSTANCE.createCommandStationNMRA()) {
		@Override
		public void setSpeedAndDirection(DccAddress address, int speed, DccDirection direction) {
			sent.add(address + " " + direction + " " + speed);
		}

		@Override
		public int setFunctionState(DccAddress address, int state, int mask) {
			sent.add(address + " F " + state + "/" + mask);
			return mask;
		}
	};

	@Test
	void drivingReachesTheStationWithTheChangedFunctionBits() throws Exception {
		Decoder d = Cube_dccFactory.eINSTANCE.createDecoder();
		d.setAddress("03");
		DecoderController c = new DecoderController(d) {
			@Override
			protected AbstractCommandStationController<?> getStationReadyForMain() {
				return station;
			}
		};
		d.setSpeed(10);
		// poll waits up to five seconds for the recorded command; address "03" is written as
		// MF7:3.
		assertEquals("MF7:3 NORMAL 10", sent.poll(5, TimeUnit.SECONDS));
		d.setFunctionState(0b101);
		assertEquals("MF7:3 F 5/5", sent.poll(5, TimeUnit.SECONDS));
		d.setFunctionState(0b100);
		// The mask holds only the changed bits. Going from 0b101 to 0b100 flips bit 0, giving
		// state 4 and mask 1; the first call, from 0, changed both set bits, giving 5/5.
		assertEquals("MF7:3 F 4/1", sent.poll(5, TimeUnit.SECONDS));
		d.setDirection(DccDirection.REVERSE);
		// Changing direction resends the current speed of 10.
		assertEquals("MF7:3 REVERSE 10", sent.poll(5, TimeUnit.SECONDS));
		assertEquals(d, c.getModel());
	}
}
