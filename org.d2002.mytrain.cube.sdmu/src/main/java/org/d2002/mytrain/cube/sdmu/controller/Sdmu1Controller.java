package org.d2002.mytrain.cube.sdmu.controller;

import java.net.URI;
import java.net.URISyntaxException;

import org.d2002.mytrain.core.mynet.IPRelayManager;
import org.d2002.mytrain.core.mynet.IPRelayStatus;
import org.d2002.mytrain.cube.sdmu.controller.connector.AbstractSDMUConnector;
import org.d2002.mytrain.cube.sdmu.controller.connector.SocketSDMUConnector;
import org.d2002.mytrain.cube.sdmu.factory.Sdmu1Factory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.swt.action.ActionProvider;
import org.d2002.swt.job.JobAction;
import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

/**
 * SDMU v1: the USB speedometer behind the IP relay, addressed as som://host:port.
 */
public class Sdmu1Controller extends SdmuXController<Sdmu> {

	public static final String ACTION_PEERING = ActionProvider.createId(Sdmu1Controller.class, "peering");

	public Sdmu1Controller(Sdmu model) {
		super(model);
	}

	@Override
	protected void makeActions() {
		super.makeActions();
		Action action = new JobAction() {
			public IStatus run(IProgressMonitor monitor) throws Exception {
				// The relay status carries both the outcome and the local port the relay listens
				// on.
				IPRelayStatus relay = IPRelayManager.getInstance().getIPRelayStatus(Sdmu1Factory.SPEEDOMETER_RELAY, 2005);
				if (relay.getStatus().isOK()) {
					getModel().setAddress("som://localhost:" + relay.getPort());
				}
				else {
					// A failed relay is shown to the user in a status dialog, while the job itself
					// still returns OK.
					JobAnyWhere.openActionStatus(monitor, getText(), relay.getStatus(), false);
				}
				return Status.OK_STATUS;
			}
		};
		action.setText("Appairage");
		addAction(action, ACTION_PEERING);
	}

	@Override
	protected AbstractSDMUConnector buildConnector() throws Exception {
		String address = getModel().getAddress();
		// Without an address no connector can be built, for instance when peering has never
		// succeeded.
		if (address == null) {
			throw new Exception("Adresse SDMU non définie");
		}
		URI uri = null;
		try {
			// A syntax error is swallowed here on purpose: uri stays null and is rejected by the
			// check below with the same message.
			uri = new URI(address);
		}
		catch (URISyntaxException e) {
		}
		if (uri == null || !"som".equals(uri.getScheme()) || uri.getHost() == null || uri.getPort() < 0) {
			throw new Exception("Adresse SDMU non supportée: " + address);
		}
		return new SocketSDMUConnector(this, uri.getHost(), uri.getPort());
	}
}
