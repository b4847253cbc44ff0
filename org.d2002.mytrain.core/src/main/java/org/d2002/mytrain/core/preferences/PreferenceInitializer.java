/*
 * Fills the default scope of the plugin's preferences. Instance-scope values saved by
 * MyTrainPreferenceStore override these defaults.
 */
package org.d2002.mytrain.core.preferences;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.mynet.IPRelayManager;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class PreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IEclipsePreferences p = DefaultScope.INSTANCE.getNode(Activator.PLUGIN_ID);
		p.put(PreferenceConstants.P_IPRELAYS, IPRelayManager.getPreferenceIniatialization());
		p.putBoolean(PreferenceConstants.P_MYNET_FS_UPDATE, true);
		p.putBoolean(PreferenceConstants.P_MYNET_FW_UPDATE, true);
		// getMyNetPort returns 2010 unless a stored value or the mytrain.mynetPort system property
		// overrides it.
		p.putInt(PreferenceConstants.P_MYNET_PORT, 2010);
	}
}
