package org.d2002.swt.job;

import org.eclipse.swt.widgets.Shell;

/**
 * UI code run from a job; shell may be null.
 */
public interface IShellRunnableWithException {
	Object run(Shell shell) throws Exception;
}
