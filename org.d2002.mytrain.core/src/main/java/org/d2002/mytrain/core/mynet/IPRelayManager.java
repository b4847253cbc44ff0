package org.d2002.mytrain.core.mynet;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.alarm.AlarmManager2;
import org.d2002.mytrain.core.emf.EMFHelper;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.platform.EHWPlatformLifeCyleState;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.core.manager.platform.IIPRelayFactory;
import org.d2002.mytrain.core.preferences.PreferenceConstants;
import org.d2002.swt.util.ComposedStatus;
import org.d2002.swt.widget.ExtendedMessageDialog;
import org.d2002.util.misc.Misc;
import org.eclipse.swt.widgets.Display;
import org.hexapixel.swt.widget.notifier.NotificationType;

/**
 * Holds the external relays declared in the preferences, keyed by USB device serial number, and
 * their combined detection status.
 */
public class IPRelayManager {

	private static final String TITLE = "Détéction des péripheriques USB";
	private static IPRelayManager instance;

	/**
	 * The constructor stores itself in instance before building relays, so calls made during that
	 * build get this manager and not a second one.
	 */
	public static IPRelayManager getInstance() {
		if (instance == null) {
			new IPRelayManager();
		}
		return instance;
	}

	private IPRelayManager() {
		instance = this;
		buildUSBDeviceIPRelays();
	}

	/**
	 * Listing of IP Relay recorded during the initialization
	 */
	private List<IPRelayStatus> relayList = new ArrayList<IPRelayStatus>();
	private ComposedStatus summaryStatus = new ComposedStatus(TITLE);
	private volatile boolean loaded = false;

	/**
	 * Return the computed status in relation to relay declaration and assignement
	 * by USB serial numbers
	 */
	public ComposedStatus getSummaryStatus() {
		return summaryStatus;
	}

	/**
	 * Provide the USB device serial numbers for all external relays
	 */
	public String[] getConnectedUSBDeviceIds() {
		return HWPlatformManager.getInstance().getConnectedUSBDeviceIds();
	}

	/**
	 * Provide the external relay status built upon the serial number of USB device
	 * 
	 * @param usbDeviceId
	 */
	public IPRelayStatus getIPRelayStatus(final String usbDeviceId) {
		for (final IPRelayStatus relay : relayList) {
			if (relay.getUsbDeviceId().equals(usbDeviceId)) {
				return relay;
			}
		}
		return null;
	}

	/**
	 * Provide the recorded relay status with the same USB device serial number,
	 * relay name and port as the given one
	 * 
	 * @param compareRelay
	 */
	public IPRelayStatus getSimilarIPRelayStatus(final IPRelayStatus compareRelay) {
		for (final IPRelayStatus relay : relayList) {
			if (relay.getUsbDeviceId().equals(compareRelay.getUsbDeviceId())
					&& relay.getRelayName().equals(compareRelay.getRelayName())
					&& relay.getPort() == compareRelay.getPort()) {
				return relay;
			}
		}
		return null;
	}

	/**
	 * Add a new IP Relay at initialization steps time
	 * 
	 * @param relay
	 */
	public void addIPRelayStatus(final IPRelayStatus relay) {

		// A duplicate USB id is still added but marked as an error. Lookups by USB id keep
		// returning the first relay recorded for it.
		if (getIPRelayStatus(relay.getUsbDeviceId()) != null) {
			relay.setStatus(
					Activator.logger.createERRORStatus("Equipement USB [" + relay.getUsbDeviceId() + "] dejà  configuré"));
		}

		relayList.add(relay);
		// Connect an USB device according to the provided relay
		summaryStatus.add(relay.connect());
	}

	/**
	 * Remove an IP Relay
	 * 
	 * @param usbDeviceId
	 */
	public IPRelayStatus removeIPRelayStatus(final String usbDeviceId) {
		for (final IPRelayStatus relay : relayList) {
			if (relay.getUsbDeviceId().equals(usbDeviceId)) {
				// Removing inside the loop works only because the method returns at once;
				// continuing the iteration would throw ConcurrentModificationException. Only the
				// first match is removed, and the summary status is not changed.
				relayList.remove(relay);
				return relay;
			}
		}
		return null;
	}

	/**
	 * Give back the IP relay status of the relay with this name and on this port
	 * whether it is connected or not
	 * 
	 * @param relayName
	 * @param port
	 */
	public IPRelayStatus getIPRelayStatus(final String relayName, final int port) {
		// Blocks until buildUSBDeviceIPRelays has finished, polling with Misc.waitTimeout.
		while (!loaded) {
			Misc.waitTimeout(5000);
		}
		final ComposedStatus detectionStatus = new ComposedStatus("Détection " + relayName + " sur le port " + port);
		final List<String> usbDeviceIdList = new ArrayList<String>();
		for (final IPRelayStatus relay : relayList) {
			if (relay.getPort() == port && relay.getRelayName().equals(relayName)) {
				// The first relay with a good status wins. Otherwise a combined status is returned
				// whose USB id joins every failing candidate with ", ".
				if (relay.getStatus().isOK()) {
					return relay;
				}
				detectionStatus.add(relay.getStatus());
				usbDeviceIdList.add(relay.getUsbDeviceId());
			}
		}
		if (usbDeviceIdList.size() > 0) {
			// Return an object with all usb device ID associated to required port/relayname
			return new IPRelayStatus(relayName, port, Misc.join(", ", usbDeviceIdList.toArray(new String[0])),
					detectionStatus);
		}
		// No relay declared for this name and port gives an error status with USB id "?".
		return new IPRelayStatus(relayName, port, "?",
				Activator.logger.createERRORStatus("Pas de relai defini dans les préférences"));
	}

	/**
	 * Load the definition of external relays from the preferences, one definition
	 * per line. Each relay is connected and its status is recorded in the summary
	 * status. Once the application window is ready, the models of the connected
	 * relays are detected and the user is notified.
	 */
	private void buildUSBDeviceIPRelays() {

		System.out.println("PLATFORM > BUILDING IP RELAYS");

		System.out.println(PreferenceConstants.getIPRelaysDefinitions());

		// One definition per line. A line that cannot be parsed adds an error to the summary, and
		// the other lines are still processed.
		for (final String relayDefinition : PreferenceConstants.getIPRelaysDefinitions().split("\n")) {
			try {
				final IPRelayStatus relay = new IPRelayStatus(relayDefinition);
				addIPRelayStatus(relay);
			} catch (final Exception e) {
				summaryStatus.add(Activator.logger.createERRORStatus("Impossible de creer " + relayDefinition, e));
			}
		}

		System.out.println("PLATFORM > SUMMARY IP RELAYS: " + summaryStatus);

		// Set before the notification is registered, so waiting callers resume without waiting for
		// the application window.
		loaded = true;

		// Display detected hardware according to platform manager life cycle running
		HWPlatformManager.addRunnableOnLifeCycleChange2(EHWPlatformLifeCyleState.APPLICATIONWINDOW_READY, 0,
				new Runnable() {
					@Override
					public void run() {
						String detectedEquipmentList = "";
						for (final IPRelayStatus status : relayList) {
							if (status.getStatus().isOK()) {
								detectedEquipmentList += "\n- " + status.getRelayName() + " sur le port "
										+ status.getPort();

								System.err.println(status);
								// Factories whose relay name matches are tried in turn until one
								// sets a model. A failing detection shows a dialog, then the next
								// factory is tried.
								for (final IIPRelayFactory ipRelayFactory : FactoryManager.getInstance()
										.getFactoriesByFactoryInterface(IIPRelayFactory.class)) {

									System.err.println("    - " + ipRelayFactory.getRelayName());

									if (!ipRelayFactory.getRelayName().equals(status.getRelayName())) {
										continue;
									}
									// Search for the correct instance depending on its preferences
									System.err.println("        - DETECT");

									try {
										ipRelayFactory.detectModel(status);
									} catch (final Throwable e) {
										ExtendedMessageDialog.openActionStatus(Display.getCurrent().getActiveShell(),
												"Initialisation instance " + status.getRelayName(),
												Activator.logger.createERRORStatus(e), false);
									}
									if (status.getModel() != null) {
										// Model found, stop searching
										break;
									}
								}

								if (status.getModel() == null) {
									detectedEquipmentList += " (sans objet)";
								} else {
									detectedEquipmentList += " (" + EMFHelper.getText(status.getModel()) + ")";
								}

							}

						}
						// With no relay in good status, an error is added to the summary and shown
						// instead of the list.
						if (detectedEquipmentList.length() > 0) {
							AlarmManager2.getInstance().displayNotification(TITLE,
									"Les périphériques suivants sont près à fonctionner:" + detectedEquipmentList,
									NotificationType.UNPLUGGED);

						} else {
							summaryStatus.add(Activator.logger.createERRORStatus("Aucun périphérique détécté"));
							AlarmManager2.getInstance().notifyActionResult(TITLE, summaryStatus);
						}
					}
				});

	}

	/**
	 * Used for creating the preference initilaization using autodetection within
	 * the factories provided by plugins that explicitly store existing USB serial
	 * ids
	 */
	public static String getPreferenceIniatialization() {

		String ipRelays = "";
		for (final IIPRelayFactory ipRelayFactory : FactoryManager.getInstance()
				.getFactoriesByFactoryInterface(IIPRelayFactory.class)) {
			for (final String usbDeviceId : ipRelayFactory.getPreferredUSBDeviceId()) {
				try {
					// A negative factory port is written as its absolute value. A definition that
					// cannot be built is printed and skipped.
					ipRelays += new IPRelayStatus(ipRelayFactory.getRelayName(),
							Math.abs(ipRelayFactory.getRelayPort()), usbDeviceId).getDefinition() + "\n";
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
		}
		return ipRelays;
	}

	public static String[] getRegisteredRelayName() {
		final List<String> relayNames = new ArrayList<String>();
		for (final IIPRelayFactory factory : FactoryManager.getInstance()
				.getFactoriesByFactoryInterface(IIPRelayFactory.class)) {
			relayNames.add(factory.getRelayName());
		}
		return relayNames.toArray(new String[0]);
	}

}
