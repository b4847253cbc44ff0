// Stand-in for the Eclipse log view internals (org.eclipse.ui.internal.views.log, not served for RAP): the members QuestionCustomAreaStatus uses.
package org.eclipse.ui.internal.views.log;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class LogViewLabelProvider extends LabelProvider implements ITableLabelProvider, ILabelProvider {

	public LogViewLabelProvider(LogView logView) {
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (columnIndex != 0 || !(element instanceof LogEntry))
			return null;
		switch (((LogEntry) element).getSeverity()) {
		case IStatus.ERROR:
			return JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_ERROR);
		case IStatus.WARNING:
			return JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_WARNING);
		case IStatus.INFO:
			return JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_INFO);
		default:
			return null;
		}
	}

	/**
	 * Only column 0 gets text in this stub, the entry's message, while Eclipse's log view provider
	 * also fills the plug-in and date columns.
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		return columnIndex == 0 && element instanceof LogEntry ? ((LogEntry) element).getMessage() : "";
	}

	@Override
	public Image getImage(Object element) {
		return getColumnImage(element, 0);
	}

	@Override
	public String getText(Object element) {
		return getColumnText(element, 0);
	}
}
