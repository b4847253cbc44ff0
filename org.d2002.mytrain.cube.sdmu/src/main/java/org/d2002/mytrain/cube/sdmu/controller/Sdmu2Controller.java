/*
 * Controller for the second SDMU kind, a MyNet device, adding a report action to the inherited
 * ones. buildConnector creates a MyNet connector and keeps it in current. The MyNet callbacks for
 * messages, loss and disconnection are forwarded to that connector, but only while it reports
 * itself open. Connecting the device does nothing here, because the connector's open waits for the
 * device status itself.
 */
package org.d2002.mytrain.cube.sdmu.controller;

import org.d2002.mytrain.core.mynet.IMyNetDeviceController;
import org.d2002.mytrain.core.mynet.MyNetDeviceHandler;
import org.d2002.mytrain.cube.sdmu.Activator;
import org.d2002.mytrain.cube.sdmu.controller.connector.AbstractSDMUConnector;
import org.d2002.mytrain.cube.sdmu.controller.connector.MyNetSDMUConnector;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu2;
import org.d2002.swt.action.ActionProvider;
import org.d2002.swt.job.JobAction;
import org.d2002.swt.job.JobAnyWhere;
import org.d2002.swt.util.ComposedStatus;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

/**
 * SDMU v2: the MyNet module of device type "mysdmu"; its application messages carry the frames.
 */
public class Sdmu2Controller extends SdmuXController<Sdmu2> implements IMyNetDeviceController<Sdmu2> {

	public static final String ACTION_REPORT = ActionProvider.createId(Sdmu2Controller.class, "report");

	/**
	 * The last connector built; MyNet callback threads read it, and each callback copies it to a
	 * local variable before using it.
	 */
	private MyNetSDMUConnector current;

	public Sdmu2Controller(Sdmu2 model) {
		super(model);
	}

	@Override
	protected void makeActions() {
		super.makeActions();
		Action action = new JobAction() {
			public IStatus run(IProgressMonitor monitor) throws Exception {
				Sdmu2 m = getModel();
				ComposedStatus status = new ComposedStatus("Rapport " + m.getName());
				// Each field becomes one line, with the measures formatted to two decimals: a
				// mileage of 3.14159 appears as "Distance : 3.14 m".
				for (String line : new String[] { "Firmware : " + m.getFirmware(), String.format("Distance : %.2f m", m.getMileage()),
						String.format("Vitesse : %.2f km/h", m.getSpeed()), String.format("Accélération : %.2f", m.getAcceleration()),
						"Code erreur : " + m.getErrorCode(), "Mesures : " + m.getSampleCount(), "Etat MyNet : " + m.getDeviceStatus() }) {
					status.add(Activator.logger.createOKStatus(line));
				}
				// All lines are shown together as a single composed status.
				JobAnyWhere.openActionStatus(monitor, getText(), status, true);
				return Status.OK_STATUS;
			}
		};
		action.setText("Rapport");
		addAction(action, ACTION_REPORT);
	}

	@Override
	protected AbstractSDMUConnector buildConnector() throws Exception {
		// Kept so that the MyNet callbacks below can reach the connector that is currently in use.
		current = new MyNetSDMUConnector(this, getModel());
		return current;
	}

	/**
	 * Nothing to do on connection: MyNetSDMUConnector.open polls the device status until it is
	 * CONNECTED.
	 */
	public IStatus connectDevice(IProgressMonitor monitor, MyNetDeviceHandler handler, String[] urls) {
		return Status.OK_STATUS;
	}

	public IStatus disconnectDevice(IProgressMonitor monitor, MyNetDeviceHandler handler) {
		// A disconnection is handled exactly like a lost connection.
		return lostConnectionDevice(monitor, handler);
	}

	public IStatus lostConnectionDevice(IProgressMonitor monitor, MyNetDeviceHandler handler) {
		// The field is read once, so the null check and the calls act on the same connector even
		// if buildConnector replaces it meanwhile.
		MyNetSDMUConnector c = current;
		if (c != null && c.isOpen()) {
			c.lost();
		}
		return Status.OK_STATUS;
	}

	@Override
	public void notifyApplicationMessage(String[] message) {
		MyNetSDMUConnector c = current;
		// Messages that arrive before open has finished, or after close, are dropped.
		if (c != null && c.isOpen()) {
			c.messageReceived(message);
		}
	}
}
