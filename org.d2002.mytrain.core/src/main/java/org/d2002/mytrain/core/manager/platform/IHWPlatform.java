/*
 * Hardware platform contract for the serial number, USB device listing, USB-to-IP relays and WiFi
 * scans; WiFiNetwork is a plain holder for one scan result.
 */
package org.d2002.mytrain.core.manager.platform;

import java.util.List;

public interface IHWPlatform {

	/** @return 0 when the relay is up */
	int buildUSBDeviceIPRelay(int port, String usbDeviceId) throws Exception;

	String getSerial();

	String[] getConnectedUSBDeviceIds();

	List<IHWPlatform.WiFiNetwork> scanNetworks();

	public static class WiFiNetwork {
		public String BSSID;
		public int channel;
		public int qualityDB;
		public int qualityPercent;
		public String Encryption;
		public String SSID;

		public WiFiNetwork() {
		}
	}
}
