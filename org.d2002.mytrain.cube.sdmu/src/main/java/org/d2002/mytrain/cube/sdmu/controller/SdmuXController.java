/*
 * Drives a connection to an SDMU device and turns each text frame it receives into mileage, speed,
 * acceleration and error code on the model. connect asks the subclass for a connector and opens
 * it, and disconnect closes it. The menu actions run both as jobs and set each action's enablement
 * from the model's connected flag. processMessage can record the raw line, then parses hexadecimal
 * fields and derives speed from the change in wheel-turn and tick counters since the previous
 * frame. It validates the result before writing it to the model. The previous-frame fields are
 * reset by connect, and currentProgressMonitor is set only while an operation runs.
 */
package org.d2002.mytrain.cube.sdmu.controller;

import java.io.OutputStream;

import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.cube.sdmu.Activator;
import org.d2002.mytrain.cube.sdmu.controller.connector.AbstractSDMUConnector;
import org.d2002.mytrain.cube.sdmu.controller.exception.AlreadyConnectedException;
import org.d2002.mytrain.cube.sdmu.controller.exception.ConnectionLostException;
import org.d2002.mytrain.cube.sdmu.controller.exception.InvalidFrameContentException;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.swt.action.ActionProvider;
import org.d2002.swt.job.JobAction;
import org.d2002.swt.job.JobAnyWhere;
import org.d2002.swt.util.ComposedStatus;
import org.d2002.util.misc.Properties;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

public abstract class SdmuXController<SDMUX extends Sdmu> extends AbstractController<SDMUX> implements ISdmuController<SDMUX> {


	public static final String ACTION_CONNECT = ActionProvider.createId(SdmuXController.class, "connect");

	public static final String ACTION_DISCONNECT = ActionProvider.createId(SdmuXController.class, "disconnect");

	public static final String ACTION_RESETERROR = ActionProvider.createId(SdmuXController.class, "resetError");

	public static final String ACTION_RESETDISTANCE = ActionProvider.createId(SdmuXController.class, "resetDistance");

	public static final String ACTION_EXPORT = ActionProvider.createId(SdmuXController.class, "export");

	/**
	 * Non-null while a connection is open. connect refuses to start when it is set, and
	 * processException clears it on ConnectionLostException.
	 */
	private AbstractSDMUConnector connector;
	private long timeStamp = 0;
	private long previousWheelTurnCounter = 0;
	private int sampleCount = 0;
	private int previousTicksCounter = 0;
	private double previousSpeedMPS = 0;
	private double previousGamma = 0;

	/**
	 * When non-null, every raw frame line is appended and flushed here under the object's lock.
	 */
	private OutputStream recordOutputStream = null;

	private IProgressMonitor currentProgressMonitor = null;

	public SdmuXController(SDMUX model) {
		super(model);
	}

	@Override
	protected void makeActions() {
		super.makeActions();

		{
			String text = "Connection";
			Action action = new JobAction() {
				public IStatus run(IProgressMonitor monitor) throws Exception {
					JobAnyWhere.openActionStatus(monitor, getText(), connect(monitor), false);
					return Status.OK_STATUS;
				};
			};
			action.setText(text);
			addAction(action, ACTION_CONNECT);
		}

		{
			String text = "Deconnection";
			Action action = new JobAction() {
				public IStatus run(IProgressMonitor monitor) throws Exception {
					JobAnyWhere.openActionStatus(monitor, getText(), disconnect(monitor), false);
					return Status.OK_STATUS;
				};
			};
			action.setText(text);
			// Stays disabled until a connect succeeds and the model reports a connection.
			action.setEnabled(false);
			addAction(action, ACTION_DISCONNECT);
		}

		{
			String text = "RaZ Distance";
			Action action = new JobAction() {
				public IStatus run(IProgressMonitor monitor) throws Exception {
					resetDistance(monitor);
					return Status.OK_STATUS;
				};
			};
			action.setText(text);
			addAction(action, ACTION_RESETDISTANCE);
		}

		{
			String text = "RaZ Erreurs";
			Action action = new JobAction() {
				public IStatus run(IProgressMonitor monitor) throws Exception {
					resetError(monitor);
					return Status.OK_STATUS;
				};
			};
			action.setText(text);
			addAction(action, ACTION_RESETERROR);
		}

		addAction(ModelManager.getInstance().getResourceManager().getImportExportManager().buildExportItemAction(this), ACTION_EXPORT);

	}

	public IStatus connect(IProgressMonitor monitor) throws Exception {
		ComposedStatus status = new ComposedStatus("Connection SDMU");
		try {
			currentProgressMonitor = monitor;

			// The throw is caught by the catch below, which reports it and calls disconnect, and
			// that closes the existing connector.
			if (connector != null) {
				currentProgressMonitor = null;
				throw new AlreadyConnectedException();
			}

			// Clears the previous-frame state so the first frame after connecting is measured
			// against zero counters.
			timeStamp = 0;
			previousWheelTurnCounter = 0;
			previousTicksCounter = 0;
			previousSpeedMPS = 0;
			previousGamma = 0;
			sampleCount = 0;

			connector = buildConnector();
			connector.open(monitor);

			getModel().setConnected(true);
		}
		catch (Exception e) {
			getModel().setConnected(true);
			getModel().setConnected(false);
			status.add(Activator.logger.createERRORStatus(e));
			try {
				disconnect(monitor);
			}
			catch (Exception e2) {
				status.add(Activator.logger.createERRORStatus(e2));
			}
		}
		// Enablement follows the model flag, so after a failed connect only Connection stays
		// enabled.
		getAction(ACTION_CONNECT).setEnabled(!getModel().isConnected());
		getAction(ACTION_DISCONNECT).setEnabled(getModel().isConnected());

		currentProgressMonitor = null;
		return status;
	}

	protected abstract AbstractSDMUConnector buildConnector() throws Exception;

	/**
	 * If close throws, the connector is kept and the model flag is left unchanged. The finally
	 * block still syncs the actions and clears the monitor.
	 */
	public IStatus disconnect(IProgressMonitor monitor) {
		try {

			currentProgressMonitor = monitor;

			if (connector != null) {
				connector.close(monitor);
				connector = null;
			}
			getModel().setConnected(false);

			return Status.OK_STATUS;
		}
		catch (Exception e) {
			return Activator.logger.createERRORStatus(e);
		}
		finally {
			getAction(ACTION_CONNECT).setEnabled(!getModel().isConnected());
			getAction(ACTION_DISCONNECT).setEnabled(getModel().isConnected());
			currentProgressMonitor = null;
		}
	}

	public IStatus resetError(IProgressMonitor monitor) {
		try {
			currentProgressMonitor = monitor;
			if (connector != null) {
				connector.resetError();
			}
			return Status.OK_STATUS;
		}
		catch (Exception e) {
			return Activator.logger.createERRORStatus(e);
		}
		finally {
			currentProgressMonitor = null;
		}
	}

	public void resetDistance(IProgressMonitor monitor) {
		currentProgressMonitor = monitor;
		if (connector != null) {
			connector.resetDistance();
		}
		currentProgressMonitor = null;
	}

	@Override
	public void processMessage(String lineRead) {
		synchronized (this) {
			if (recordOutputStream != null) {
				try {
					recordOutputStream.write((lineRead + "\n").getBytes());
					recordOutputStream.flush();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Empty lines are recorded but neither counted nor parsed.
		if (lineRead.length() == 0) {
			return;
		}

		sampleCount++;

		Properties data = new Properties(lineRead, ";");

		// Every field is hexadecimal. A missing error code reads as 0xFF, missing counters read as
		// 0, and a missing V keeps the current firmware.
		int ec = Integer.parseInt(data.getProperty("E", "FF"), 16);
		long wtc = Long.parseLong(data.getProperty("D", "0"), 16);
		int tc = Integer.parseInt(data.getProperty("T", "0"), 16);
		getModel().setFirmware(data.getProperty("V", getModel().getFirmware()));

		if (timeStamp == 0) {
			timeStamp = System.currentTimeMillis();
		}
		else {
			// After the first frame, the timestamp advances by a fixed 998 ms per frame instead of
			// reading the clock.
			timeStamp += 998;
		}

		double speedMPS = 0;

		// A drop of more than half the 16-bit range is the counter wrapping past 0xFFFF.
		if (wtc > previousWheelTurnCounter || previousWheelTurnCounter - wtc > 0x8000) {
			// counters are 16-bit and wrap around; one tick lasts 34.5 microseconds
			double traveledDistance = getDistancePerWheelTurnMeter() * (0xFFFF & (wtc - previousWheelTurnCounter));
			// Example: with 2.890 m per turn, a previous counter of 0xFFFE and a new one of 0x0001
			// give 3 turns (8.67 m). A tick difference of 10000 gives 0.345 s, so the speed is
			// about 25.1 m/s (90.5 km/h).
			double traveledTime = (34.5 * (0xFFFF & (tc - previousTicksCounter))) / 1000000.0;
			speedMPS = traveledDistance / traveledTime;
		}
		else if (wtc < previousWheelTurnCounter) {
			processException(
					new InvalidFrameContentException(
							String.format("Nombre de tour de roue incorrecte Ticks=%d..%d WheelTurn=%d..%s sampleCount=%d",
									previousTicksCounter,
									tc,
									previousWheelTurnCounter,
									wtc,
									sampleCount)));
			speedMPS = 0;
		}
		else {
			// An unchanged wheel counter means no movement.
			speedMPS = 0;
		}

		// This is the speed difference between consecutive frames. It is not divided by elapsed
		// time.
		double gammaMPS2 = speedMPS - previousSpeedMPS;

		double acceleration = gammaMPS2;
		double speed = speedMPS * 3.6;
		// Mileage comes from the raw counter value, not from a running total.
		double mileage = wtc * getDistancePerWheelTurnMeter();

		// sampleCount was already incremented, so it is at least 1 unless it has overflowed. Frame
		// 1 has no real previous counters, so its speed is zeroed. Frame 2's previous speed is
		// that unreliable first value, so its acceleration is zeroed.
		switch (sampleCount) {
			case 0://Invalide
			case Integer.MAX_VALUE:
				processException(new InvalidFrameContentException("Nombre de mesure incorrecte"));
				mileage = 0;
				speed = 0;
				acceleration = 0;
				break;
			case 1://Pas de vitesse
				speed = 0;
				acceleration = 0;
				break;
			case 2://Pas d'acceleration
				acceleration = 0;
				break;
		}

		// Allows 0 to 1000 km/h. An infinite speed from a zero tick difference also fails this
		// check.
		if (speed > 1000 || speed < 0) {
			processException(
					new InvalidFrameContentException(
							String.format("Mesure de vitesse incorrecte %f Ticks=%d..%d WheelTurn=%d..%d sampleCount=%d",
									speed,
									previousTicksCounter,
									tc,
									previousWheelTurnCounter,
									wtc,
									sampleCount)));
			speed = 0;
		}

		if (Math.abs(acceleration) > 20) {
			processException(
					new InvalidFrameContentException(
							String.format("Mesure d'accélération incorrecte %f Ticks=%d..%d WheelTurn=%d..%d sampleCount=%d",
									acceleration,
									previousTicksCounter,
									tc,
									previousWheelTurnCounter,
									wtc,
									sampleCount)));
			acceleration = 0;
		}

		// The model's sample count keeps growing across reconnects, unlike the sampleCount field.
		getModel().setMileage(mileage);
		getModel().setSpeed(speed);
		getModel().setAcceleration(acceleration);
		getModel().setErrorCode(ec);

		getModel().setSampleCount(getModel().getSampleCount() + 1);

		previousWheelTurnCounter = wtc;
		previousTicksCounter = tc;
		// These keep the unclamped values, so the next frame's acceleration uses speedMPS even
		// when the displayed speed was zeroed.
		previousSpeedMPS = speedMPS;
		previousGamma = gammaMPS2;

	}

	@Override
	public void processException(Exception e) {
		if (e instanceof ConnectionLostException) {
			// The connector is dropped without being closed. The action enablement is not updated
			// here.
			connector = null;
			getModel().setConnected(false);
		}

		Activator.logger.error(e);
	}

	@Override
	public double getDistancePerWheelTurnMeter() {
		// Circumference in meters, with the diameter read as millimeters. For example, 920 gives
		// 920·π/1000 ≈ 2.890 m.
		return (getModel().getWheelDiameter() * Math.PI) / 1000.0;
	}

	@Override
	public IProgressMonitor getProgressMontitor() {
		return currentProgressMonitor;
	}

	/**
	 * Returns characters 14 to 19 of the address. A null address or one shorter than 20 characters
	 * gives "??????".
	 */
	public static String getSerialFromAddress(String address) {

		try {
			return address.substring(14, 20);
		}
		catch (Exception e) {
		}

		return "??????";
	}

}
