/*
 * Drives one decoder model. An EMF adapter turns changes of speed, direction and function state
 * into pending flags. A single daemon thread, shared by all instances, sends the latest model
 * values to the active command station when that station is ready for the main track. The
 * decoder's actions are registered here too: the CV ones ask for numbers through dialogs, talk to
 * the active station and pass every result through storeCV, which keeps the CV list and the
 * mirrored attributes in step. Programming-track or PoM addressing depends on enterProgramming
 * having linked decoder and station, and on that station staying in SERVICE status.
 */
package org.d2002.mytrain.cube.dcc.controller.decoder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddress;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderHandlerSteel;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DialogShell;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.action.ActionProvider;
import org.d2002.swt.job.IShellRunnableWithException;
import org.d2002.swt.job.JobAnyWhere;
import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * Forwards the driving of its decoder (speed, direction, functions) to the active command station and
 * offers the CV actions.
 */
public class DecoderController extends AbstractController<Decoder> {

	/**
	 * Ids under which makeActions registers each action, built from this class and a suffix.
	 */
	public static final String ACTION_OPENHANDLER = ActionProvider.createId(DecoderController.class, "openhandler");
	public static final String ACTION_ENTERPROGRAMMINGMODE = ActionProvider.createId(DecoderController.class, "enterprogrammingmode");
	public static final String ACTION_EXITPROGRAMMINGMODE = ActionProvider.createId(DecoderController.class, "exitprogrammingmode");
	public static final String ACTION_READALLCV = ActionProvider.createId(DecoderController.class, "readallcv");
	public static final String ACTION_READCV = ActionProvider.createId(DecoderController.class, "readcv");
	public static final String ACTION_WRITECV = ActionProvider.createId(DecoderController.class, "writecv");
	public static final String ACTION_RESETSPEEDTABLECV = ActionProvider.createId(DecoderController.class, "resetspeedtablecv");
	public static final String ACTION_EXPORT = ActionProvider.createId(DecoderController.class, "export");

	/**
	 * CV numbers that readAllCV uses when the decoder's CV list is empty.
	 */
	private static final int[] DEFAULT_CVS = {1, 2, 3, 4, 5, 6, 7, 8, 17, 18, 29, 105, 106};

	/** One sender for every decoder: device commands are slow and must not overlap. */
	private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "DCC decoder sender");
			// A daemon thread does not keep the JVM alive while sends are queued.
			t.setDaemon(true);
			return t;
		}
	});

	/**
	 * The three pending fields are only touched under this instance's lock; speedPending covers
	 * speed and direction together.
	 */
	private boolean speedPending;
	/**
	 * Bits of the functions whose state changed since the last send.
	 */
	private int functionMaskPending;
	/**
	 * True from queueing a send task until that task takes the pending values.
	 */
	private boolean scheduled;

	public DecoderController(Decoder model) {
		super(model);
		model.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification n) {
				switch (n.getFeatureID(Decoder.class)) {
				case Cube_dccPackage.DECODER__SPEED:
				case Cube_dccPackage.DECODER__DIRECTION:
					schedule(true, 0);
					break;
				case Cube_dccPackage.DECODER__FUNCTION_STATE:
					// XOR keeps only the changed bits: old 0b0101 and new 0b0110 give 0b0011, so
					// only bits 0 and 1 are resent.
					schedule(false, n.getOldIntValue() ^ n.getNewIntValue());
					break;
				}
			}
		});
	}

	/**
	 * Keeps only the latest pending values: a change arriving while one is queued is merged into it.
	 */
	private synchronized void schedule(boolean speed, int functionMask) {
		// Example: a speed change, then function bit 0b100 while the task waits, give one send
		// with speed set and mask 0b100.
		speedPending |= speed;
		functionMaskPending |= functionMask;
		// At most one task per controller is queued; later calls only widen the pending values.
		if (!scheduled) {
			scheduled = true;
			SENDER.execute(new Runnable() {
				@Override
				public void run() {
					send();
				}
			});
		}
	}

	private void send() {
		boolean speed;
		int mask;
		// Taking and clearing the values under the lock, before the slow station calls, lets a
		// change that arrives mid-send queue a new task instead of being lost.
		synchronized (this) {
			speed = speedPending;
			mask = functionMaskPending;
			speedPending = false;
			functionMaskPending = 0;
			scheduled = false;
		}
		try {
			Decoder decoder = getModel();
			AbstractCommandStationController<?> cs = getStationReadyForMain();
			// With no model or no station ready for main, the taken changes are dropped, not
			// retried.
			if (decoder == null || cs == null) return;
			// A non-numeric address makes parse throw; the error ends up logged below.
			DccAddress address = DccAddress.parse(decoder.getAddress());
			// The current model values are sent, so several merged changes cost one command each.
			if (speed) cs.setSpeedAndDirection(address, decoder.getSpeed(), decoder.getDirection());
			if (mask != 0) cs.setFunctionState(address, decoder.getFunctionState(), mask);
		} catch (Throwable t) {
			Activator.logger.error(t);
		}
	}

	/**
	 * Returns null unless the manager reports the active station ready for main; send treats null
	 * as nothing to do.
	 */
	protected AbstractCommandStationController<?> getStationReadyForMain() {
		return CommandStationManager.getInstance().isActiveCommandReadyForMain() ? CommandStationManager.getInstance().getActiveCommandStationController() : null;
	}

	@Override
	protected void makeActions() {
		super.makeActions();

		Action open = new Action() {
			@Override
			public void run() {
				openHandler();
			}
		};
		open.setText("Conduire");
		addAction(open, ACTION_OPENHANDLER);

		// Each remaining action hands its body, with a progress monitor, to
		// AbstractCommandStationController.jobAction.
		addAction(AbstractCommandStationController.jobAction("Entrer en programmation", new AbstractCommandStationController.ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return enterProgramming(monitor);
			}
		}), ACTION_ENTERPROGRAMMINGMODE);
		addAction(AbstractCommandStationController.jobAction("Sortir de programmation", new AbstractCommandStationController.ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				// Leaving programming only switches power off; the station links stay, and
				// getWriteAddress falls back to PoM once the status is no longer SERVICE.
				return getStation().powerSwitch(monitor, false);
			}
		}), ACTION_EXITPROGRAMMINGMODE);
		addAction(AbstractCommandStationController.jobAction("Lire toutes les CV", new AbstractCommandStationController.ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return readAllCV(monitor);
			}
		}), ACTION_READALLCV);
		addAction(AbstractCommandStationController.jobAction("Lire une CV", new AbstractCommandStationController.ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return readCV(monitor);
			}
		}), ACTION_READCV);
		addAction(AbstractCommandStationController.jobAction("Ecrire une CV", new AbstractCommandStationController.ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return writeCV(monitor);
			}
		}), ACTION_WRITECV);
		addAction(AbstractCommandStationController.jobAction("R\u00e9initialiser la table de vitesse", new AbstractCommandStationController.ActionBody() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return resetSpeedTable(monitor);
			}
		}), ACTION_RESETSPEEDTABLECV);
		addAction(ModelManager.getInstance().getResourceManager().getImportExportManager().buildExportItemAction(this), ACTION_EXPORT);
	}

	private void openHandler() {
		final Decoder decoder = getModel();
		// Records when the driving dialog was last opened.
		decoder.setLastHandlerUse(new Date());
		new DialogShell(Display.getCurrent(), EnumSteelBackgroundColor.CARBON) {
			@Override
			protected Control createTitle(Composite parent) {
				Label label = new Label(parent, SWT.NONE);
				// String.valueOf gives the text null for a missing name instead of passing null to
				// the label.
				label.setText(String.valueOf(decoder.getName()));
				label.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
				return label;
			}

			@Override
			protected Control createContent(Composite parent) {
				DecoderHandlerSteel handler = new DecoderHandlerSteel(parent, SWT.NONE);
				handler.getBinder().setModel(decoder);
				return handler;
			}
		}.open(false);
	}

	private AbstractCommandStationController<?> getStation() throws Exception {
		AbstractCommandStationController<?> cs = CommandStationManager.getInstance().getActiveCommandStationController();
		// Every station action needs an active station; the exception propagates out of the action
		// body.
		if (cs == null) throw new Exception("Pas de centrale active");
		return cs;
	}

	private IStatus enterProgramming(IProgressMonitor monitor) throws Exception {
		AbstractCommandStationController<?> cs = getStation();
		// Reading CV1 on the programming track only serves to bring the station into service mode
		// (the demo station switches to SERVICE on it); the value is discarded.
		cs.readCV(null, 1, monitor);
		// These two links are what getWriteAddress checks.
		cs.getModel().setDecoderOnProgrammingTrack(getModel());
		getModel().setProgrammingCommandStation(cs.getModel());
		return Status.OK_STATUS;
	}

	/** null (programming track) when this decoder is on the track of a station in service mode, else its address (PoM). */
	private DccAddress getWriteAddress() {
		CommandStation cs = getModel().getProgrammingCommandStation();
		// All three conditions must hold: after enterProgramming on the demo station this gives
		// null; after the station powers off, the status is POWER_OFF and the decoder address is
		// used.
		if (cs != null && cs.getDecoderOnProgrammingTrack() == getModel() && cs.getStatus() == CommandStationStatus.SERVICE) return null;
		return DccAddress.parse(getModel().getAddress());
	}

	/**
	 * Runs an input dialog through JobAnyWhere.syncExec and returns null on cancel. The validator
	 * only accepts text whose trimmed form parses as an int, so the final valueOf cannot fail;
	 * empty text is refused, negative numbers pass.
	 */
	private Integer ask(IProgressMonitor monitor, final String title, final String message) throws Exception {
		return (Integer) JobAnyWhere.syncExec(monitor, new IShellRunnableWithException() {
			@Override
			public Object run(Shell shell) throws Exception {
				InputDialog dialog = new InputDialog(shell, title, message, "", new IInputValidator() {
					@Override
					public String isValid(String text) {
						try {
							Integer.parseInt(text.trim());
							return null;
						} catch (NumberFormatException e) {
							return "Nombre attendu";
						}
					}
				});
				return dialog.open() == Window.OK ? Integer.valueOf(dialog.getValue().trim()) : null;
			}
		});
	}

	private IStatus readCV(IProgressMonitor monitor) throws Exception {
		Integer number = ask(monitor, "Lire une CV", "Num\u00e9ro de la CV");
		if (number == null) return Status.CANCEL_STATUS;
		// Reads always use the programming track, whatever getWriteAddress would choose.
		int value = getStation().readCV(null, number, monitor);
		storeCV(number, value, false);
		JobAnyWhere.openInformation(monitor, "Lire une CV", "CV%d = %d", number, value);
		return Status.OK_STATUS;
	}

	private IStatus writeCV(IProgressMonitor monitor) throws Exception {
		Integer number = ask(monitor, "Ecrire une CV", "Num\u00e9ro de la CV");
		if (number == null) return Status.CANCEL_STATUS;
		Integer value = ask(monitor, "Ecrire une CV", "Valeur de la CV" + number);
		if (value == null) return Status.CANCEL_STATUS;
		// Readback is requested, and the station's result, not the typed value, is stored and
		// shown.
		int result = getStation().writeCV(getWriteAddress(), number, value, true, monitor);
		storeCV(number, result, true);
		JobAnyWhere.openInformation(monitor, "Ecrire une CV", "CV%d = %d", number, result);
		return Status.OK_STATUS;
	}

	private IStatus readAllCV(IProgressMonitor monitor) throws Exception {
		List<Integer> numbers = new ArrayList<Integer>();
		// Rereads every CV already known, or the defaults for a decoder with none.
		for (ConfigurationVariable cv : getModel().getCv()) numbers.add(cv.getNumber());
		if (numbers.isEmpty()) for (int n : DEFAULT_CVS) numbers.add(n);
		AbstractCommandStationController<?> cs = getStation();
		for (int n : numbers) {
			monitor.subTask("CV" + n);
			// A failing read ends the loop; CVs read before it stay stored.
			storeCV(n, cs.readCV(null, n, monitor), false);
		}
		return Status.OK_STATUS;
	}

	private IStatus resetSpeedTable(IProgressMonitor monitor) throws Exception {
		AbstractCommandStationController<?> cs = getStation();
		DccAddress address = getWriteAddress();
		for (int i = 1; i <= 28; i++) {
			// Linear speed table over CV67..CV94: i=1 gives round(9.11)=9, i=14 gives
			// round(127.5)=128, i=28 gives 255.
			int value = (int) Math.round(i * 255.0 / 28);
			// Written without readback, so the computed value is what gets stored.
			cs.writeCV(address, 66 + i, value, false, monitor);
			storeCV(66 + i, value, true);
		}
		return Status.OK_STATUS;
	}

	/**
	 * Returns the first match, or 0 for a CV absent from the list.
	 */
	private int getCVValue(int number) {
		for (ConfigurationVariable cv : getModel().getCv())
			if (cv.getNumber() == number) return cv.getValue();
		return 0;
	}

	/**
	 * Keeps the value in the decoder's CV list and refreshes the attributes mirroring that CV.
	 */
	private void storeCV(int number, int value, boolean written) {
		Decoder d = getModel();
		ConfigurationVariable found = null;
		// On duplicate numbers the last match is the one updated.
		for (ConfigurationVariable cv : d.getCv())
			if (cv.getNumber() == number) found = cv;
		if (found == null) {
			found = Cube_dccFactory.eINSTANCE.createConfigurationVariable();
			found.setNumber(number);
			d.getCv().add(found);
		}
		found.setValue(value);
		// Only writes mark the last modified CV; reads do not.
		if (written) d.setLastModifiedCV(number);
		switch (number) {
		case 1: d.setProgrammedAddress(String.valueOf(value)); break;
		case 2: d.setVstart(value); break;
		case 3: d.setAcceleration(value); break;
		case 4: d.setDeceleration(value); break;
		case 5: d.setVhigh(value); break;
		case 6: d.setVmid(value); break;
		case 7: d.setManufacturerVersion(value); break;
		case 8: d.setManufacturerID(value); break;
		// CV29 bits 1, 4, 8 and 16 are mirrored; value 6 sets only DC enabled, since bit 2 has no
		// attribute.
		case 29:
			d.setInvertedDirection((value & 1) != 0);
			d.setDcEnabled((value & 4) != 0);
			d.setBidirEnabled((value & 8) != 0);
			d.setSpeedTableEnabled((value & 16) != 0);
			break;
		// Recomputed from the stored list, so either CV updates it with the other's current value
		// (0 if absent): CV105=1 and CV106=44 give 300.
		case 105:
		case 106: d.setUserID(getCVValue(105) * 256 + getCVValue(106)); break;
		}
	}
}
