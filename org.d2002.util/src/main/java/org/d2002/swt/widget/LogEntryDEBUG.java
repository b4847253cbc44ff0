package org.d2002.swt.widget;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.internal.views.log.LogEntry;

/**
 * Log entry of a status whose children are the tree roots.
 */
public class LogEntryDEBUG extends LogEntry {

	public LogEntryDEBUG(IStatus status) {
		super(status);
	}
}
