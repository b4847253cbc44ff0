package org.d2002.crossplatform.eclipse.swt.widgets;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Upload of one file (RAP file dialog); blocking.
 */
public class FileDialogHelper {

	private final Shell shell;

	public FileDialogHelper(Shell shell) {
		this.shell = shell;
	}

	/** The uploaded file on the server, or null on cancel. */
	public File openFileDialog(String title, String[] filterExtensions) {
		FileDialog dialog = new FileDialog(shell, SWT.SINGLE);
		dialog.setText(title);
		dialog.setFilterExtensions(filterExtensions);
		String path = dialog.open();
		return path == null ? null : new File(path);
	}
}
