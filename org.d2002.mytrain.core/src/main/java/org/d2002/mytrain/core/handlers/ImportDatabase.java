/*
 * Command handler for admin users that asks for a zip archive and then restores the database from
 * it in a background job. Cancelling the dialog shows a warning and starts nothing.
 */
package org.d2002.mytrain.core.handlers;

import java.io.File;

import org.d2002.crossplatform.eclipse.swt.widgets.FileDialogHelper;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.rwt.UserRightsHelper;
import org.d2002.swt.job.IJobRunnableWithException;
import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class ImportDatabase extends AbstractHandler {


	public boolean isEnabled() {
		return UserRightsHelper.isUserInRole("mytrain-admin");
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Display.getCurrent() is non-null only on the UI thread, so execute is expected to run
		// there.
		FileDialogHelper fdh=new FileDialogHelper(Display.getCurrent().getActiveShell());
		// The dialog filters on *.zip files, and the chosen file is final so that the job can
		// capture it.
		final File archive=fdh.openFileDialog("Veuillez selectionner l'archive contenant\n" +
				"les données à restorer sur votre Cube", new String[]{"*.zip"});
		// A null result means the user cancelled the dialog; only a warning is shown and no job
		// starts.
		if (archive == null) {
			MessageDialog.openWarning(Display.getCurrent().getActiveShell(), "Selectionnez l'archive à importer/restorer", "Operation annulée par l'utilisateur");
		} else {
			System.out.println("Archive has been uploaded at "+archive);
			// The import runs outside execute, which returns null before the restore finishes.
			JobAnyWhere.runAsJob("Import/Restoration des données", new IJobRunnableWithException() {

				@Override
				public IStatus run(IProgressMonitor monitor) throws Exception {
					return ModelManager.getInstance().getResourceManager().getImportExportManager().importDatabase(monitor, archive, false);
				}
			});

		}

		return null;
	}

}
