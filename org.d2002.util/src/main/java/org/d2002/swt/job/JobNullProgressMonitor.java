package org.d2002.swt.job;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Monitor of a job run inline on the UI thread; JobAnyWhere.getDisplay reads its field "job".
 */
public class JobNullProgressMonitor extends NullProgressMonitor {

	private final JobAnyWhere job;

	public JobNullProgressMonitor(JobAnyWhere job) {
		this.job = job;
	}
}
