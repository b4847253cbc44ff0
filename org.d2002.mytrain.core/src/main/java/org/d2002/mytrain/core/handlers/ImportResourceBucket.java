/*
 * Command handler for admin users that imports external resources in a background job, with no
 * file dialog, using the default maximum image size and a REPLACE registration policy.
 */
package org.d2002.mytrain.core.handlers;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.ERegistrationPolicy;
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

public class ImportResourceBucket extends AbstractHandler {


	public boolean isEnabled() {
		return UserRightsHelper.isUserInRole("mytrain-admin");
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// execute returns null as soon as the job is scheduled, without waiting for the import.
		JobAnyWhere.runAsJob("Importation des resources externes", new IJobRunnableWithException() {

			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				// The policy is built with ERegistrationPolicy.REPLACE and not from the monitor,
				// unlike the archive import.
				return ModelManager.getInstance().getResourceManager().getImportExportManager().importResourceBucket(monitor,
						ExternalResourceHelper.DEFAULT_MAXIMAGESIZE,
						new RegistrationPolicy(ERegistrationPolicy.REPLACE));
			}
		});

		return null;
	}

}
