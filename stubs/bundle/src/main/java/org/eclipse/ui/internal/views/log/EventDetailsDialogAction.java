// Stand-in for the Eclipse log view internals (org.eclipse.ui.internal.views.log, not served for RAP): the members QuestionCustomAreaStatus uses.
package org.eclipse.ui.internal.views.log;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IMemento;

/** Opens a modal "Event Details" dialog for the selected LogEntry. */
public class EventDetailsDialogAction extends Action {

	private final Control control;
	private final ISelectionProvider provider;

	public EventDetailsDialogAction(LogView logView, Control control, ISelectionProvider provider, IMemento memento) {
		this.control = control;
		this.provider = provider;
	}

	/**
	 * This stub shows the first selected entry only as one read-only text with an OK button, and
	 * it ignores the log view and memento given to the constructor; Eclipse's action opens a
	 * details dialog that has more controls.
	 */
	@Override
	public void run() {
		Object selected = ((IStructuredSelection) provider.getSelection()).getFirstElement();
		if (!(selected instanceof LogEntry))
			return;
		LogEntry entry = (LogEntry) selected;
		String[] severities = { "OK", "Info", "Warning", "", "Error", "", "", "", "Cancel" };
		int severity = entry.getSeverity();
		String details = "Severity: " + (severity >= 0 && severity < severities.length ? severities[severity] : String.valueOf(severity))
				+ "\nDate: " + entry.getDate() + "\nPlugin: " + entry.getPluginId() + "\n\nMessage:\n" + entry.getMessage()
				+ (entry.getStack() == null ? "" : "\n\nException Stack Trace:\n" + entry.getStack());
		new Dialog(control.getShell()) {
			@Override
			protected void configureShell(Shell shell) {
				super.configureShell(shell);
				shell.setText("Event Details");
			}

			@Override
			protected Control createDialogArea(Composite parent) {
				Composite area = (Composite) super.createDialogArea(parent);
				Text text = new Text(area, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
				text.setText(details);
				GridData data = new GridData(GridData.FILL_BOTH);
				data.widthHint = 500;
				data.heightHint = 300;
				text.setLayoutData(data);
				return area;
			}

			@Override
			protected void createButtonsForButtonBar(Composite parent) {
				createButton(parent, IDialogConstants.OK_ID, IDialogConstants.get().OK_LABEL, true);
			}
		}.open();
	}
}
