/*
 * Handles a command that sends a log file to the user's browser as a download. execute only
 * schedules a background job and returns null at once. The job runs a shell runnable through
 * JobAnyWhere.syncExec, and that runnable's returned status becomes the job result. The runnable
 * resolves the file path from a command parameter, gets a download URL for the file from
 * DownloadServiceHandler and opens that URL through the RWT UrlLauncher.
 */
package org.d2002.mytrain.workbench.handlers;

import java.io.File;

import org.d2002.mytrain.core.rwt.DownloadServiceHandler;
import org.d2002.mytrain.workbench.preferences.PreferenceConstants;
import org.d2002.swt.job.IJobRunnableWithException;
import org.d2002.swt.job.IShellRunnableWithException;
import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExportLogFile extends AbstractHandler {
	private static final String PARAMETER_ID = "org.d2002.mytrain.workbench.exportlogfile.filename";
	
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		JobAnyWhere.runAsJob("Export des données", new IJobRunnableWithException() {
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return (IStatus) JobAnyWhere.syncExec(monitor, new IShellRunnableWithException() {
					public Object run(Shell shell) throws Exception {
						// The return value is ignored. The call throws ExecutionException when no
						// workbench window is active, which ends the job before any download
						// starts.
						HandlerUtil.getActiveWorkbenchWindowChecked(event);
						// If the parameter is missing, get returns null and toString throws
						// NullPointerException inside the job.
						String filePath = event.getParameters().get(PARAMETER_ID).toString();
						// Every %LOGFOLDER% token is replaced, so "%LOGFOLDER%/app.log" with log
						// folder "/var/log/x" becomes "/var/log/x/app.log".
						filePath = filePath.replace("%LOGFOLDER%", PreferenceConstants.getLogFolder());
						File file = new File(filePath);
						String url = DownloadServiceHandler.getInstance().getURL(file);
						System.out.println("Download file "+url);										
						UrlLauncher launcher = RWT.getClient().getService( UrlLauncher.class );
						launcher.openURL(url);
						return Status.OK_STATUS;
					}}
				);
			}
		});
		return null;
	}

}
