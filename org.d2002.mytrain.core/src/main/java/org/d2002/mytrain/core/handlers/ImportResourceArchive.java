/*
 * Command handler for admin users that asks for a zip archive and imports it as a resource library
 * in a background job. It uses the default maximum image size and a registration policy built from
 * the job's progress monitor.
 */
package org.d2002.mytrain.core.handlers;

import java.io.File;

import org.d2002.crossplatform.eclipse.swt.widgets.FileDialogHelper;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.ExternalResourceHelper;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.RegistrationPolicy;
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

public class ImportResourceArchive extends AbstractHandler {


	public boolean isEnabled() {
		return UserRightsHelper.isUserInRole("mytrain-admin");
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Needs the UI thread, because Display.getCurrent() is null on any other thread.
		FileDialogHelper fdh=new FileDialogHelper(Display.getCurrent().getActiveShell());
		final File archive=fdh.openFileDialog("Veuillez selectionner l'archive contenant\n" +
				"la librairie de ressources", new String[]{"*.zip"});
		// A null file means the dialog was cancelled; a warning is shown and no job is started.
		if (archive == null) {
			MessageDialog.openWarning(Display.getCurrent().getActiveShell(), "Selectionnez l'archive à importer/restorer", "Operation annulée par l'utilisateur");
		} else {
			JobAnyWhere.runAsJob("Importation de la librairie de ressources", new IJobRunnableWithException() {

				@Override
				public IStatus run(IProgressMonitor monitor) throws Exception {
					// The policy is created inside the job so that it gets the job's own monitor.
					RegistrationPolicy policy=new RegistrationPolicy(monitor);
					// ExternalResourceHelper.DEFAULT_MAXIMAGESIZE is used here as the size limit
					// for images in the archive, and the call's IStatus becomes the job's result.
					return ModelManager.getInstance().getResourceManager().getImportExportManager().importResourceArchive(monitor,
							archive, ExternalResourceHelper.DEFAULT_MAXIMAGESIZE,
							policy);
				}
			});
		}

		return null;
	}

}
