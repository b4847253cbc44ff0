/*
 * Editor page for a MyNet SDMU. It reuses the SDMU page layout without the address field and with
 * the report action in place of peering.
 */
package org.d2002.mytrain.cube.sdmu.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.cube.sdmu.controller.Sdmu2Controller;
import org.d2002.mytrain.cube.sdmu.controller.SdmuXController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu2;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Page "SDMU 2": as the "SDMU" page, without the address (MyNet finds the module) and with "Rapport".
 */
public class Sdmu2FormPage extends EObjectBindedFormPage<Sdmu2> {

	public Sdmu2FormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// false leaves out the address field, since the module is reached through MyNet rather
		// than by address.
		Sdmu1FormPage.createContent(managedForm, "SDMU 2", getBinder().getEValue(), false, SdmuXController.ACTION_CONNECT,
				SdmuXController.ACTION_DISCONNECT, SdmuXController.ACTION_RESETDISTANCE, SdmuXController.ACTION_RESETERROR,
				Sdmu2Controller.ACTION_REPORT, SdmuXController.ACTION_EXPORT);
	}
}
