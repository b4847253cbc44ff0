/*
 * Base controller for a command station model. makeActions adds five UI actions, each running its
 * body in a job, on top of the abstract activate, deactivate and power hooks. Subclasses implement
 * these ...Impl hooks and the speed, function, CV and accessory operations. Status changes go
 * through commandStationStatusChanged, which also clears the programming-track link when leaving
 * service mode. detectDecoder combines readCV with CommandStationManager's decoder list to put a
 * decoder on the programming track.
 */
package org.d2002.mytrain.cube.dcc.controller.commandstation;

import org.d2002.messagemanager.messages.MessageException;
import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.exception.CVNotSupportedDCCException;
import org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException;
import org.d2002.mytrain.cube.dcc.controller.exception.OperationNotSupportedDCCException;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddress;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.action.ActionProvider;
import org.d2002.swt.job.JobAction;
import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

public abstract class AbstractCommandStationController<M extends CommandStation> extends AbstractController<M> implements ICommandStationController<M> {

	/**
	 * These ids are the keys under which makeActions registers the actions.
	 */
	public static final String ACTION_ACTIVATE = ActionProvider.createId(AbstractCommandStationController.class, "activate");
	public static final String ACTION_DEACTIVATE = ActionProvider.createId(AbstractCommandStationController.class, "deactivate");
	public static final String ACTION_POWERON = ActionProvider.createId(AbstractCommandStationController.class, "poweron");
	public static final String ACTION_POWEROFF = ActionProvider.createId(AbstractCommandStationController.class, "poweroff");
	public static final String ACTION_DETECTDECODER = ActionProvider.createId(AbstractCommandStationController.class, "detectdecoder");

	/** Body of an action run in a job; its status is shown when not OK. */
	public interface ActionBody {
		IStatus run(IProgressMonitor monitor) throws Exception;
	}

	public AbstractCommandStationController(M model) {
		super(model);
	}

	/**
	 * Any exception from the body becomes an error status, which is shown with the action's
	 * current text. The job itself always returns OK, so failures only appear through that
	 * display.
	 */
	public static Action jobAction(String text, final ActionBody body) {
		Action action = new JobAction() {
			public IStatus run(IProgressMonitor monitor) throws Exception {
				IStatus status;
				try {
					status = body.run(monitor);
				} catch (Exception e) {
					status = Activator.logger.createERRORStatus(e);
				}
				JobAnyWhere.openActionStatus(monitor, getText(), status, false);
				return Status.OK_STATUS;
			}
		};
		action.setText(text);
		return action;
	}

	@Override
	protected void makeActions() {
		// The parent's actions are added before these five.
		super.makeActions();
		addAction(jobAction("D\u00e9marrer", new ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return activate(monitor);
			}
		}), ACTION_ACTIVATE);
		addAction(jobAction("Arr\u00eater", new ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return deactivate(monitor);
			}
		}), ACTION_DEACTIVATE);
		addAction(jobAction("Mise sous tension", new ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return powerSwitch(monitor, true);
			}
		}), ACTION_POWERON);
		addAction(jobAction("Mise hors tension", new ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return powerSwitch(monitor, false);
			}
		}), ACTION_POWEROFF);
		addAction(jobAction("Programmation CV", new ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return detectDecoder(monitor);
			}
		}), ACTION_DETECTDECODER);
	}

	public IStatus activate(IProgressMonitor monitor) {
		// Only a DEACTIVATED station is started. In any other state, OK is returned without
		// calling activateImpl, so a repeated start does nothing.
		if (!CommandStationStatus.DEACTIVATED.equals(getModel().getStatus())) return Status.OK_STATUS;
		IStatus status = activateImpl(monitor);
		// If the implementation left the status at ACTIVATING, a successful start moves it to
		// POWER_OFF. A status the implementation set itself is kept.
		if (status.isOK() && CommandStationStatus.ACTIVATING.equals(getModel().getStatus()))
			commandStationStatusChanged(CommandStationStatus.POWER_OFF);
		return status;
	}

	public IStatus deactivate(IProgressMonitor monitor) {
		return deactivateImpl(monitor);
	}

	public IStatus powerSwitch(IProgressMonitor monitor, boolean on) {
		return powerSwitchImpl(monitor, on);
	}

	/**
	 * Reads CV1 on the programming track and puts the decoder found at that address (a new transient one
	 * if none) on the programming track of this station.
	 */
	public IStatus detectDecoder(IProgressMonitor monitor) {
		try {
			// The null address makes this a read on the programming track; CV1 holds the decoder's
			// address.
			int cv1 = readCV(null, 1, monitor);
			Decoder decoder = null;
			for (Decoder d : CommandStationManager.getInstance().getDecoderList(true)) {
				try {
					// The first decoder whose parsed address equals cv1 wins.
					if (DccAddress.parse(d.getAddress()).getAddress() == cv1) {
						decoder = d;
						break;
					}
				} catch (IllegalArgumentException e) {
					// a decoder without a valid address cannot match
				}
			}
			// When nothing matched, a transient decoder named after the address is created and
			// added to the database.
			if (decoder == null) {
				decoder = Cube_dccFactory.eINSTANCE.createDecoder();
				decoder.setTranscient(true);
				decoder.setName("Decodeur " + cv1);
				decoder.setAddress(String.valueOf(cv1));
				CommandStationManager.getInstance().addDecoderToDatabase(decoder);
			}
			// Both sides of the link are set: the station points to the decoder and the decoder
			// back to the station.
			getModel().setDecoderOnProgrammingTrack(decoder);
			decoder.setProgrammingCommandStation(getModel());
			return Status.OK_STATUS;
		} catch (Exception e) {
			return Activator.logger.createERRORStatus(e);
		}
	}

	protected abstract IStatus activateImpl(IProgressMonitor monitor);

	protected abstract IStatus deactivateImpl(IProgressMonitor monitor);

	protected abstract IStatus powerSwitchImpl(IProgressMonitor monitor, boolean on);

	/**
	 * Leaving service mode also takes the decoder off the programming track.
	 */
	protected void commandStationStatusChanged(CommandStationStatus status) {
		M cs = getModel();
		Decoder decoder = cs.getDecoderOnProgrammingTrack();
		// Example: on POWER_OFF with a decoder on the track, the track is cleared. The decoder's
		// back link is cleared only if it still points to this station, so a decoder taken over by
		// another station keeps its link.
		if (status != CommandStationStatus.SERVICE && decoder != null) {
			cs.setDecoderOnProgrammingTrack(null);
			if (decoder.getProgrammingCommandStation() == cs) decoder.setProgrammingCommandStation(null);
		}
		// The status is set only after the programming track has been cleared.
		cs.setStatus(status);
	}

	public abstract void setSpeedAndDirection(DccAddress address, int speed, DccDirection direction);

	public abstract int setFunctionState(DccAddress address, int state, int mask);

	/**
	 * detectDecoder calls this with a null address, so implementations must accept null there.
	 */
	public abstract int readCV(DccAddress address, int cvNumber, IProgressMonitor monitor) throws CVNotSupportedDCCException, NoDecoderOnProgrammingTrackDCCException, OperationNotSupportedDCCException, MessageException;

	public abstract int writeCV(DccAddress address, int cvNumber, int cvValue, boolean readback, IProgressMonitor monitor) throws CVNotSupportedDCCException, NoDecoderOnProgrammingTrackDCCException, OperationNotSupportedDCCException, MessageException;

	public abstract void setAccessoryFunctionState(DccAddress address, int function, boolean set) throws OperationNotSupportedDCCException;
}
