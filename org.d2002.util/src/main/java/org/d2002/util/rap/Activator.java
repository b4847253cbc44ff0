/*
 * Plugin activator that holds a shared Logger for the org.d2002.util bundle.
 */
package org.d2002.util.rap;

import org.d2002.util.misc.Logger;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class Activator extends AbstractUIPlugin {

	public static Logger logger = new Logger("org.d2002.util");
}
