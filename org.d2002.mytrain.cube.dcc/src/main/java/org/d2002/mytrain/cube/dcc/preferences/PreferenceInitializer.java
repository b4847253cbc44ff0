/*
 * Writes the default-scope values for the plugin preferences: at most 13 decoder functions, 4
 * visible, 2 PoM writes, and an autostart status of POWER_OFF. The status is stored by name so
 * PreferenceConstants can map it back with getByName.
 */
package org.d2002.mytrain.cube.dcc.preferences;

import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class PreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IEclipsePreferences node = DefaultScope.INSTANCE.getNode(Activator.PLUGIN_ID);
		node.putInt(PreferenceConstants.P_MAXFUNCTIONCOUNT, 13);
		node.putInt(PreferenceConstants.P_VISIBLEFUNCTIONCOUNT, 4);
		node.putInt(PreferenceConstants.P_POMWRITINGCOUNT, 2);
		node.put(PreferenceConstants.P_COMMANDSTATION_AUTOSTART, CommandStationStatus.POWER_OFF.getName());
	}
}
