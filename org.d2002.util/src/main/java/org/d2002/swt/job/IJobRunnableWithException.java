package org.d2002.swt.job;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Body of a JobAnyWhere; the job is given before run.
 */
public abstract class IJobRunnableWithException {

	private JobAnyWhere job;

	public abstract IStatus run(IProgressMonitor monitor) throws Exception;

	public void setJob(JobAnyWhere job) {
		this.job = job;
	}

	public JobAnyWhere getJob() {
		return job;
	}
}
