/*
 * Plug-in activator that holds the plug-in identifier and a shared logger created with that
 * identifier.
 */
package org.d2002.mytrain.cube.myxn;

import org.d2002.util.misc.Logger;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "org.d2002.mytrain.cube.myxn";

	public static Logger logger = new Logger(PLUGIN_ID);

}
