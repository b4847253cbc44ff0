/*
 * Command handler that exports the database in a background job, enabled only for users in the
 * mytrain-admin role.
 */
package org.d2002.mytrain.core.handlers;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.rwt.UserRightsHelper;
import org.d2002.swt.job.IJobRunnableWithException;
import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class ExportDatabase extends AbstractHandler {

	public boolean isEnabled() {
		return UserRightsHelper.isUserInRole("mytrain-admin");
	}



	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Returns at once; the export runs in the job, and the IStatus returned by exportDatabase
		// becomes the job's result.
		JobAnyWhere.runAsJob("Export des données", new IJobRunnableWithException() {

			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return ModelManager.getInstance().getResourceManager().getImportExportManager().exportDatabase(monitor, false);
			}
		});
		return null;
	}

}
