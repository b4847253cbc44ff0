/*
 * Preference keys and typed getters for the workbench plugin. Values come from Activator's single
 * store, so the plugin must have started, because getDefault is null otherwise.
 */
package org.d2002.mytrain.workbench.preferences;

import org.d2002.mytrain.workbench.Activator;

public class PreferenceConstants {

	static final String WAIT_HINT_TIMEOUT = "waitHintTimeout";
	static final String LOG_FOLDER = "logFolder";

	public static int getWaitHintTimeout() {
		return Activator.getDefault().getPreferenceStore().getInt(WAIT_HINT_TIMEOUT);
	}

	public static String getLogFolder() {
		return Activator.getDefault().getPreferenceStore().getString(LOG_FOLDER);
	}
}
