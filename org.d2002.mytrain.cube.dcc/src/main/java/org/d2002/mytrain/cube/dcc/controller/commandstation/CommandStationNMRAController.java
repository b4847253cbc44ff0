/*
 * Simulates a DCC command station with no hardware: status changes and CV access only wait the
 * model's delay, and driving commands are printed to standard output. Activation passes through
 * ACTIVATING to POWER_OFF, and power switching then toggles between POWER_ON and POWER_OFF. Each
 * programming-track CV access first switches the status to SERVICE. Programming-track CVs live in
 * an in-memory table shared by reads and writes.
 */
package org.d2002.mytrain.cube.dcc.controller.commandstation;

import java.util.HashMap;
import java.util.Map;

import org.d2002.messagemanager.messages.MessageException;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.exception.OperationNotSupportedDCCException;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddress;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.util.misc.Misc;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Demonstration station: no hardware, every command answers after the model's delay.
 */
public class CommandStationNMRAController extends AbstractCommandStationController<CommandStationNMRA> {

	/**
	 * Mutable copy of four preset CVs, needed because Map.of is immutable and writeCV puts into
	 * it; reads and writes lock on it.
	 */
	private final Map<Integer, Integer> cvs = new HashMap<Integer, Integer>(Map.of(1, 3, 7, 1, 8, 13, 29, 6));

	public CommandStationNMRAController(CommandStationNMRA model) {
		super(model);
	}

	@Override
	protected IStatus activateImpl(IProgressMonitor monitor) {
		// powerSwitchImpl refuses to run while the status is ACTIVATING, so it only works once
		// this method has reached POWER_OFF.
		commandStationStatusChanged(CommandStationStatus.ACTIVATING);
		Misc.waitTimeout(getModel().getDelay());
		commandStationStatusChanged(CommandStationStatus.POWER_OFF);
		return Status.OK_STATUS;
	}

	@Override
	protected IStatus deactivateImpl(IProgressMonitor monitor) {
		Misc.waitTimeout(getModel().getDelay());
		commandStationStatusChanged(CommandStationStatus.DEACTIVATED);
		return Status.OK_STATUS;
	}

	@Override
	protected IStatus powerSwitchImpl(IProgressMonitor monitor, boolean on) {
		CommandStationStatus status = getModel().getStatus();
		if (status == CommandStationStatus.DEACTIVATED || status == CommandStationStatus.ACTIVATING)
			return Activator.logger.createERRORStatus("La centrale n'est pas d\u00e9marr\u00e9e");
		Misc.waitTimeout(getModel().getDelay());
		commandStationStatusChanged(on ? CommandStationStatus.POWER_ON : CommandStationStatus.POWER_OFF);
		return Status.OK_STATUS;
	}

	@Override
	public void setSpeedAndDirection(DccAddress address, int speed, DccDirection direction) {
		System.out.println(String.format("NMRA %s @%d %s %d", getModel().getName(), address.getAddress(), direction == DccDirection.REVERSE ? "R" : "N", speed));
	}

	@Override
	public int setFunctionState(DccAddress address, int state, int mask) {
		// Only the low 13 bits can be sent, and the kept mask is returned: 0x2003 yields 0x0003.
		mask &= 0x1FFF;
		System.out.println(String.format("NMRA %s @%d F %s %s", getModel().getName(), address.getAddress(), Integer.toBinaryString(state), Integer.toBinaryString(mask)));
		return mask;
	}

	private void enterService() throws MessageException {
		Misc.waitTimeout(getModel().getDelay());
		// DecoderController checks for status SERVICE to choose programming-track writes over PoM.
		commandStationStatusChanged(CommandStationStatus.SERVICE);
	}

	@Override
	public int readCV(DccAddress address, int cvNumber, IProgressMonitor monitor) throws MessageException {
		// Only programming-track reads (null address) are simulated; CVs absent from the table
		// read as 0.
		if (address != null) throw new OperationNotSupportedDCCException();
		enterService();
		synchronized (cvs) {
			return cvs.getOrDefault(cvNumber, 0);
		}
	}

	@Override
	public int writeCV(DccAddress address, int cvNumber, int cvValue, boolean readback, IProgressMonitor monitor) throws MessageException {
		if (address != null) {
			// PoM writes are only printed and leave the table unchanged.
			System.out.println(String.format("NMRA %s @%d PoM CV%d=%d", getModel().getName(), address.getAddress(), cvNumber, cvValue));
			return cvValue;
		}
		enterService();
		synchronized (cvs) {
			cvs.put(cvNumber, cvValue);
			// With readback the value is read back from the table, which here always equals
			// cvValue.
			return readback ? cvs.get(cvNumber) : cvValue;
		}
	}

	@Override
	public void setAccessoryFunctionState(DccAddress address, int function, boolean set) throws OperationNotSupportedDCCException {
		// No accessory support: every call throws.
		throw new OperationNotSupportedDCCException();
	}
}
