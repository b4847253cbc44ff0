// Stand-in for the Eclipse log view internals (org.eclipse.ui.internal.views.log, not served for RAP): the members QuestionCustomAreaStatus uses.
package org.eclipse.ui.internal.views.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import org.eclipse.core.runtime.IStatus;

public class LogEntry extends AbstractEntry {

	private final int severity;
	private final String message;
	private final String pluginId;
	private final Date date = new Date();
	private String stack;

	public LogEntry(IStatus status) {
		severity = status.getSeverity();
		message = status.getMessage();
		pluginId = status.getPlugin();
		if (status.getException() != null) {
			StringWriter writer = new StringWriter();
			status.getException().printStackTrace(new PrintWriter(writer));
			stack = writer.toString();
		}
		// Child statuses are turned into entries at construction, each with this entry as its
		// parent.
		for (IStatus child : status.getChildren()) {
			LogEntry entry = new LogEntry(child);
			entry.parent = this;
			children.add(entry);
		}
	}

	public int getSeverity() {
		return severity;
	}

	public String getMessage() {
		return message;
	}

	public String getPluginId() {
		return pluginId;
	}

	public Date getDate() {
		return date;
	}

	public String getStack() {
		return stack;
	}
}
