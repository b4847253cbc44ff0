/*
 * Drives an NMRA command station controller through its status changes and programming-track
 * operations, with each test starting from a fresh station model.
 */
package org.d2002.mytrain.cube.dcc.controller.commandstation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.d2002.mytrain.cube.dcc.controller.exception.OperationNotSupportedDCCException;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddress;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

class CommandStationNMRAControllerTest {

	private final NullProgressMonitor m = new NullProgressMonitor();
	private CommandStationNMRA cs;

	private CommandStationNMRAController station() {
		cs = NmraFactory.eINSTANCE.createCommandStationNMRA();
		cs.setName("Demo");
		// Uses a delay of 1 instead of the 2000 default.
		cs.setDelay(1);
		return new CommandStationNMRAController(cs);
	}

	@Test
	void activatePowerOnPowerOffDeactivate() {
		CommandStationNMRAController c = station();
		assertEquals(CommandStationStatus.DEACTIVATED, c.getModel().getStatus());
		// Powering on a deactivated station fails; activation must come first.
		assertFalse(c.powerSwitch(m, true).isOK());
		assertTrue(c.activate(m).isOK());
		assertEquals(CommandStationStatus.POWER_OFF, c.getModel().getStatus());
		assertTrue(c.powerSwitch(m, true).isOK());
		assertEquals(CommandStationStatus.POWER_ON, c.getModel().getStatus());
		// Activating again is accepted and leaves the power on.
		assertTrue(c.activate(m).isOK());
		assertEquals(CommandStationStatus.POWER_ON, c.getModel().getStatus());
		assertTrue(c.powerSwitch(m, false).isOK());
		assertEquals(CommandStationStatus.POWER_OFF, c.getModel().getStatus());
		c.deactivate(m);
		assertEquals(CommandStationStatus.DEACTIVATED, c.getModel().getStatus());
	}

	@Test
	void programmingTrackLeavesServiceOnPowerOff() throws Exception {
		CommandStationNMRAController c = station();
		c.activate(m);
		// With a null address the read runs in service mode: CV 1 reads 3 and the status becomes
		// SERVICE.
		assertEquals(3, c.readCV(null, 1, m));
		assertEquals(CommandStationStatus.SERVICE, c.getModel().getStatus());
		// A write of 5 to CV 3 returns the value, and the value is read back below.
		assertEquals(5, c.writeCV(null, 3, 5, true, m));
		assertEquals(5, c.readCV(null, 3, m));
		// Reading CVs at a main-line address is not supported by this station.
		assertThrows(OperationNotSupportedDCCException.class, () -> c.readCV(DccAddress.parse("3"), 1, m));

		Decoder d = Cube_dccFactory.eINSTANCE.createDecoder();
		// Links the decoder and station in both directions, so the power-off below can be seen to
		// clear both ends.
		c.getModel().setDecoderOnProgrammingTrack(d);
		d.setProgrammingCommandStation(c.getModel());
		// Switching off from SERVICE lands in POWER_OFF and detaches the decoder from the
		// programming track.
		c.powerSwitch(m, false);
		assertEquals(CommandStationStatus.POWER_OFF, c.getModel().getStatus());
		assertNull(c.getModel().getDecoderOnProgrammingTrack());
		assertNull(d.getProgrammingCommandStation());
	}
}
