/*
 * Form page shown when no factory gives a page for the object. Its content is a single wrapping
 * label. When the bound value changes, the page sets the form title to the object's label and the
 * label to a message naming the object's EClass.
 */
package org.d2002.mytrain.core.editors;

import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Page shown when no factory contributes a page for the object.
 */
public class NoContributorFormPage extends EObjectBindedFormPage<EObject> {

	/**
	 * Created in createFormContent; it is null until then, and disposed with the form.
	 */
	private Label label;

	public NoContributorFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// Styles the form header, which holds the title set later in
		// updateAfterBindedValueChanged.
		managedForm.getToolkit().decorateFormHeading(managedForm.getForm().getForm());
		managedForm.getForm().getBody().setLayout(new GridLayout(1, false));
		label = managedForm.getToolkit().createLabel(managedForm.getForm().getBody(), "", SWT.WRAP);
		label.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
	}

	@Override
	protected void updateAfterBindedValueChanged(EObject value) {
		// Value changes can arrive before the form content exists or after it is disposed; they
		// are ignored then.
		if (label == null || label.isDisposed()) {
			return;
		}
		// A null value clears both the title and the message.
		getManagedForm().getForm().setText(value == null ? "" : ModelManager.getInstance().getLabelProvider().getText(value));
		label.setText(value == null ? "" : "Aucun formulaire n'est disponible pour ce type d'objet ("
				+ value.eClass().getName() + "). Voir l'onglet « Properties ».");
	}
}
