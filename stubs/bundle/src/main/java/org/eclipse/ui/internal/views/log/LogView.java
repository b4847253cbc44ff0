// Stand-in for the Eclipse log view internals (org.eclipse.ui.internal.views.log, not served for RAP): the members QuestionCustomAreaStatus uses.
package org.eclipse.ui.internal.views.log;

/** Parameter type only. */
public class LogView {
}
