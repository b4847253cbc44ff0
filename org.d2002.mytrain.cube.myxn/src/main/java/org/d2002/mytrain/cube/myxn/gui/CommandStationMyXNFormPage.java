/*
 * Editor page for a MyXN station. It shows a two-column grid of captions and bound labels for the
 * XpressNet description, status and connection flag, followed by a log view that spans both
 * columns. createFormContent builds the widgets and stores the log view in a field. The listener
 * added by createBinders appends the message of every CommandStationMyXNTraceEvent to that same
 * log view.
 */
package org.d2002.mytrain.cube.myxn.gui;

import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.binder.BinderEvent;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.myxn.controller.CommandStationMyXNTraceEvent;
import org.d2002.mytrain.cube.myxn.model.myxn.CommandStationMyXN;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNPackage;
import org.d2002.swt.widget.logview.LogView;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * State of the XpressNet station behind the MyXN module, and the trace of the exchanges.
 */
public class CommandStationMyXNFormPage extends EObjectBindedFormPage<CommandStationMyXN> {

	/**
	 * Assigned in createFormContent and written to by the trace listener from createBinders.
	 */
	private LogView logView;

	public CommandStationMyXNFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		managedForm.getForm().setText("MyXN");
		Composite body = managedForm.getForm().getBody();
		// Two columns: each caption Label is followed by its bound value label, so the grid fills
		// row by row.
		body.setLayout(new GridLayout(2, false));
		new Label(body, SWT.NONE).setText("Centrale XpressNet");
		new ELabel.ELabelString(body, SWT.NONE, MyXNPackage.Literals.COMMAND_STATION_MY_XN__XN_DESCRIPTION)
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(body, SWT.NONE).setText("Etat XpressNet");
		// An anonymous subclass with an empty body, giving an ELabel typed for
		// CommandStationStatus.
		new ELabel<CommandStationStatus>(body, SWT.NONE, MyXNPackage.Literals.COMMAND_STATION_MY_XN__XN_STATUS) {
		}.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(body, SWT.NONE).setText("Liaison XpressNet");
		new ELabel.ELabelBoolean(body, SWT.NONE, MyXNPackage.Literals.COMMAND_STATION_MY_XN__XN_CONNECTED)
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		logView = new LogView(body, SWT.BORDER);
		// Spans both columns and grows in both directions; 240 is the height hint used for its
		// initial size.
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gd.heightHint = 240;
		logView.setLayoutData(gd);
	}

	@Override
	protected void createBinders() {
		new BinderEvent<CommandStationMyXN, CommandStationMyXNTraceEvent>(getBinder()) {
			@Override
			protected void notifyEvent(CommandStationMyXNTraceEvent event) {
				// Each trace event becomes one entry in the log view.
				logView.trace(event.getMessage());
			}
		};
	}
}
