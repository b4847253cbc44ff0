package org.d2002.swt.job;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;

/**
 * Action running its work as a JobAnyWhere named after its text. run() must be called on the UI
 * thread.
 */
public abstract class JobAction extends Action {

	public abstract IStatus run(IProgressMonitor monitor) throws Exception;

	@Override
	public void run() {
		JobAnyWhere.runAsJob(getText(), new IJobRunnableWithException() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				return JobAction.this.run(monitor);
			}
		});
	}
}
