// Stand-in for the Eclipse log view internals (org.eclipse.ui.internal.views.log, not served for RAP): the members QuestionCustomAreaStatus uses.
package org.eclipse.ui.internal.views.log;

public class Messages {

	private static final Messages INSTANCE = new Messages();

	public String LogView_column_message = "Message";
	public String LogView_properties_tooltip = "Event Details";

	public static Messages get() {
		return INSTANCE;
	}
}
