/*
 * Command handler that opens a log file in an ASCII text editor, resolving %LOGFOLDER% in the file
 * name parameter from the log folder preference. isEnabled returns false, so the command framework
 * reports the handler as disabled.
 */
package org.d2002.mytrain.workbench.handlers;

import java.io.File;

import org.d2002.mytrain.core.editors.AsciiFileEditor;
import org.d2002.mytrain.workbench.preferences.PreferenceConstants;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

public class OpenLogFile extends AbstractHandler {
	private static final String PARAMETER_ID = "org.d2002.mytrain.workbench.openlogfile.filename";

	@Override
	public boolean isEnabled() {
		return false;
	}
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Throws ExecutionException when no workbench window is active, so no editor opens.
		IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindowChecked(event);
		String filePath = event.getParameters().get(PARAMETER_ID).toString();
		filePath = filePath.replace("%LOGFOLDER%", PreferenceConstants.getLogFolder());
		File file = new File(filePath);
		AsciiFileEditor.openEditor(window, file);
		return null;
	}

}
