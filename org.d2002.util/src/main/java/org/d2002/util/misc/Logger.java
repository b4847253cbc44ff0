/*
 * Per-plugin logger. Each status goes to the platform log of the bundle named by pluginId, or to
 * System.err with its stack trace when no bundle or log is found. The error and warn methods build
 * Status objects through the create*Status factories. debug bypasses both, printing to System.out
 * and ignoring its level. openErrorBox logs first and then, only on a thread with a current
 * Display, shows the full stack trace in a dialog.
 */
package org.d2002.util.misc;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;

/**
 * Logger of a bundle: writes to the platform log (System.err when the bundle is not running).
 */
public class Logger {

	private final String pluginId;

	public Logger(String pluginId) {
		this.pluginId = pluginId;
	}

	/**
	 * detailed: full stack trace, else "class: message" of t and its causes.
	 */
	public static String toString(Throwable t, boolean detailed) {
		if (detailed) {
			StringWriter writer = new StringWriter();
			t.printStackTrace(new PrintWriter(writer));
			return writer.toString();
		}
		StringBuilder res = new StringBuilder();
		// Stops at a throwable that is its own cause. Example: a wrapper around an IOException
		// with message "x" gives two lines, the wrapper's class and message, then
		// "java.io.IOException: x". A null message prints as "null".
		for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
			if (res.length() > 0)
				res.append("\n");
			res.append(c.getClass().getName()).append(": ").append(c.getMessage());
		}
		return res.toString();
	}

	private void log(IStatus status) {
		Bundle bundle = null;
		try {
			// Any throwable from the lookup leaves bundle null, which selects the System.err path.
			bundle = Platform.getBundle(pluginId);
		} catch (Throwable e) {
			// no OSGi framework
		}
		ILog log = bundle == null ? null : Platform.getLog(bundle);
		if (log != null) {
			log.log(status);
		} else {
			System.err.println(status);
			if (status.getException() != null)
				status.getException().printStackTrace();
		}
	}

	public void openErrorBox(Throwable t) {
		error(t);
		// getCurrent is null off the UI thread; then only the log entry is written.
		Display display = Display.getCurrent();
		if (display != null)
			MessageDialog.openError(display.getActiveShell(), "MyTrain", toString(t, true));
	}

	public void warn(String message, Object... args) {
		// With no args the message is used verbatim, so a '%' in it is not read as a format
		// specifier.
		log(new Status(IStatus.WARNING, pluginId, args.length == 0 ? message : String.format(message, args)));
	}

	public void error(Throwable t) {
		log(createERRORStatus(t));
	}

	public void error(String message) {
		log(createERRORStatus(message));
	}

	public void error(String message, Throwable t) {
		log(createERRORStatus(message, t));
	}

	/**
	 * The level is not used; every call prints.
	 */
	public void debug(int level, String message) {
		System.out.println("[" + pluginId + "] " + message);
	}

	public IStatus createERRORStatus(String message) {
		return new Status(IStatus.ERROR, pluginId, message);
	}

	public IStatus createERRORStatus(Throwable t) {
		// Falls back to toString when the throwable has no message, so the status text is not
		// null.
		return createERRORStatus(t.getMessage() != null ? t.getMessage() : t.toString(), t);
	}

	public IStatus createERRORStatus(String message, Throwable t) {
		return new Status(IStatus.ERROR, pluginId, message, t);
	}

	public IStatus createOKStatus(String message) {
		return new Status(IStatus.OK, pluginId, message);
	}
}
