/*
 * Application entry point: creates the display, starts server push, runs the workbench until it
 * closes, and turns its return code into an exit code.
 */
package org.d2002.mytrain.workbench;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The /workbench entry point; server push lets background changes reach the browser.
 */
public class Application implements IApplication {

	@Override
	public Object start(IApplicationContext context) throws Exception {
		Display display = PlatformUI.createDisplay();
		// Must start before createAndRunWorkbench, which blocks until the workbench closes.
		new ServerPushSession().start();
		int result = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
		// Any code other than RETURN_RESTART ends the application with EXIT_OK.
		return result == PlatformUI.RETURN_RESTART ? EXIT_RESTART : EXIT_OK;
	}

	@Override
	public void stop() {
	}
}
