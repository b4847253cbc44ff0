/*
 * One-page JFace wizard with name and DCC address fields; Finish stays disabled while
 * DccAddress.parse rejects the address text. newDecoder opens it modally. On OK it returns the
 * Decoder that performFinish built from the trimmed fields, with a new user ID and the current
 * time as last handler use.
 */
package org.d2002.mytrain.cube.dcc.gui.wizard.decoder;

import java.util.Date;

import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddress;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Asks the name and DCC address of a new decoder.
 */
public class DecoderWizard extends Wizard {

	private Text txtName;
	private Text txtAddress;
	/**
	 * Set only in performFinish, so it stays null when the dialog is cancelled.
	 */
	private Decoder decoder;

	/**
	 * Blocking, on the UI thread. Returns the new decoder, not yet added to the database, or null on cancel.
	 */
	public static Decoder newDecoder() {
		DecoderWizard wizard = new DecoderWizard();
		// Display.getCurrent returns null off the UI thread, which is why this must run on the UI
		// thread.
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard);
		return dialog.open() == Window.OK ? wizard.decoder : null;
	}

	public DecoderWizard() {
		setWindowTitle("Nouveau decodeur");
		addPage(new WizardPage("decoder", "Nouveau d\u00e9codeur", null) {
			public void createControl(Composite parent) {
				Composite c = new Composite(parent, SWT.NONE);
				c.setLayout(new GridLayout(2, false));
				new Label(c, SWT.NONE).setText("Nom :");
				txtName = new Text(c, SWT.BORDER);
				txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				new Label(c, SWT.NONE).setText("Adresse DCC :");
				txtAddress = new Text(c, SWT.BORDER);
				txtAddress.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				final WizardPage page = this;
				txtAddress.addModifyListener(new ModifyListener() {
					@Override
					public void modifyText(ModifyEvent e) {
						// Only the address is checked while typing; the name field has no listener
						// and no rule.
						validate(page);
					}
				});
				setControl(c);
				// Checks once at creation, so the page's complete state matches the starting text
				// before any edit.
				validate(this);
			}
		});
	}

	private void validate(WizardPage page) {
		String error = null;
		try {
			// The parsed result is discarded; only whether an exception is thrown matters.
			DccAddress.parse(txtAddress.getText());
		} catch (IllegalArgumentException e) {
			// The parser's message becomes the error shown on the page.
			error = e.getMessage();
		}
		page.setErrorMessage(error);
		page.setPageComplete(error == null);
	}

	@Override
	public boolean performFinish() {
		decoder = Cube_dccFactory.eINSTANCE.createDecoder();
		decoder.setName(txtName.getText().trim());
		decoder.setAddress(txtAddress.getText().trim());
		// The user ID comes from the command-station manager, not from the user.
		decoder.setUserID(CommandStationManager.getInstance().getNewUserID());
		decoder.setLastHandlerUse(new Date());
		return true;
	}
}
