/*
 * Writes the workbench defaults into the default scope under the plugin id. A scoped store returns
 * these values when the instance scope has none.
 */
package org.d2002.mytrain.workbench.preferences;

import org.d2002.mytrain.workbench.Activator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class PreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IEclipsePreferences node = DefaultScope.INSTANCE.getNode(Activator.PLUGIN_ID);
		// Default wait-hint timeout is 1000.
		node.putInt(PreferenceConstants.WAIT_HINT_TIMEOUT, 1000);
		// Defaults the log folder to the directory that contains the platform log file.
		node.put(PreferenceConstants.LOG_FOLDER, Platform.getLogFileLocation().toFile().getParent());
	}
}
