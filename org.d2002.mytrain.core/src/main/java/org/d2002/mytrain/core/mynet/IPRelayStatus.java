/*
 * Describes one USB device relayed on a local TCP port, parsed from or rebuilt into the text
 * "name;port;usbDeviceId". It also keeps the status of the last relay attempt and an optional
 * model object. connect asks the hardware platform manager to build the relay and stores the
 * outcome as the status, which getStatus and toString then report.
 */
package org.d2002.mytrain.core.mynet;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

/**
 * A USB device offered on a local TCP port: definition "name;port;usbDeviceId", status, model.
 */
public class IPRelayStatus {

	private String relayName;
	private int port;
	private String usbDeviceId;
	private IStatus status;
	private EObject model;

	public IPRelayStatus(String definition) {
		String[] p = definition.split(";");
		// split drops trailing empty parts, so "a;5;" has two parts and is refused like any text
		// without exactly three. A non-numeric port fails in parseInt with NumberFormatException.
		// Example: " r1 ; 5000 ; 1-2 " gives name r1, port 5000 and id 1-2.
		if (p.length != 3 || p[0].trim().isEmpty() || p[2].trim().isEmpty()) {
			throw new IllegalArgumentException("Définition de relai invalide : " + definition);
		}
		relayName = p[0].trim();
		port = Integer.parseInt(p[1].trim());
		usbDeviceId = p[2].trim();
	}

	public IPRelayStatus(String relayName, int port, String usbDeviceId) {
		this(relayName, port, usbDeviceId, null);
	}

	public IPRelayStatus(String relayName, int port, String usbDeviceId, IStatus status) {
		// Passing through the text form applies the same checks, so a name or id that contains ';'
		// is refused.
		this(relayName + ";" + port + ";" + usbDeviceId);
		this.status = status;
	}

	public IStatus connect() {
		// An ERROR status, whether given to the constructor or left by an earlier attempt, is
		// returned as is, and the platform is not called again.
		if (status != null && status.getSeverity() == IStatus.ERROR) {
			return status;
		}
		try {
			int code = HWPlatformManager.getInstance().buildUSBDeviceIPRelay(port, usbDeviceId);
			// Return code 0 means success; any other code is placed in the error message.
			status = code == 0 ? Activator.logger.createOKStatus("Relai " + relayName + " port " + port + " (" + usbDeviceId + ")")
					: Activator.logger.createERRORStatus("Relai " + relayName + " port " + port + " (" + usbDeviceId
							+ ") : erreur " + code);
		} catch (Exception e) {
			status = Activator.logger.createERRORStatus("Relai " + relayName + " port " + port, e);
		}
		return status;
	}

	public String getDefinition() {
		return relayName + ";" + port + ";" + usbDeviceId;
	}

	public String getUsbDeviceId() {
		return usbDeviceId;
	}

	public String getRelayName() {
		return relayName;
	}

	public int getPort() {
		return port;
	}

	public IStatus getStatus() {
		return status;
	}

	public void setStatus(IStatus status) {
		this.status = status;
	}

	public EObject getModel() {
		return model;
	}

	/** A container name also adds the model to that object container. */
	public void setModel(EObject model, String containerName) {
		this.model = model;
		// The cast needs the model to be an IdentifiableItem when a container name is given; with
		// a null name the model is only stored.
		if (containerName != null && model != null) {
			ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName(containerName)
					.getModel().getItems().add((IdentifiableItem) model);
		}
	}

	@Override
	public String toString() {
		return relayName + " port " + port + " (" + usbDeviceId + ") " + (status == null ? "" : status.getMessage());
	}
}
