/*
 * Preference keys and typed reads of them from the plugin's store. The MyNet port and the data
 * folder can be overridden by system properties, which win over stored values.
 */
package org.d2002.mytrain.core.preferences;

import java.io.File;

import org.d2002.mytrain.core.Activator;
import org.eclipse.core.runtime.Platform;

public class PreferenceConstants {

	public static final String P_IPRELAYS = "ipRelays";
	public static final String P_MYNET_FS_UPDATE = "mynetFileSystemUpdateAllowed";
	public static final String P_MYNET_FW_UPDATE = "mynetFirmwareUpdateAllowed";
	public static final String P_MYNET_PORT = "mynetPort";

	private static MyTrainPreferenceStore store() {
		return Activator.getDefault().getPreferenceStore();
	}

	public static String getIPRelaysDefinitions() {
		// trim drops surrounding whitespace, so a value of only blanks becomes "".
		return store().getString(P_IPRELAYS).trim();
	}

	public static boolean isFileSystemUpdateAllowed() {
		return store().getBoolean(P_MYNET_FS_UPDATE);
	}

	public static boolean isFirmwareUpdateAllowed() {
		return store().getBoolean(P_MYNET_FW_UPDATE);
	}

	public static int getMyNetPort() {
		String p = System.getProperty("mytrain.mynetPort");
		// A set system property wins over the stored port; text that is not a number throws
		// NumberFormatException.
		return p != null ? Integer.parseInt(p.trim()) : store().getInt(P_MYNET_PORT);
	}

	public static File getDataFolder() {
		String d = System.getProperty("mytrain.data");
		// With the property missing or empty the folder is "<instance location>/mytrain", or
		// "workspace/mytrain" relative to the working directory when there is no instance
		// location.
		if (d == null || d.isEmpty()) {
			return new File(Platform.getInstanceLocation() != null ? new File(Platform.getInstanceLocation().getURL().getFile())
					: new File("workspace"), "mytrain");
		}
		return new File(d);
	}
}
