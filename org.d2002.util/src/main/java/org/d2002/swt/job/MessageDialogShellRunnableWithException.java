/*
 * Holds the arguments of a MessageDialog.open call so it can run later with whatever shell the
 * caller supplies. kind and style pass unchanged to MessageDialog.
 */
package org.d2002.swt.job;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens a MessageDialog; the result is a Boolean.
 */
public class MessageDialogShellRunnableWithException implements IShellRunnableWithException {

	private final int kind;
	private final Display display;
	private final String title;
	private final String message;
	private final int style;

	public MessageDialogShellRunnableWithException(int kind, Display display, String title, String message, int style) {
		this.kind = kind;
		this.display = display;
		this.title = title;
		this.message = message;
		this.style = style;
	}

	@Override
	public Object run(Shell shell) throws Exception {
		// A null shell falls back to the display's active shell. The Boolean is true when the user
		// chooses OK or Yes.
		return Boolean.valueOf(MessageDialog.open(kind, shell != null ? shell : display.getActiveShell(), title, message, style));
	}
}
