/*
 * Form page for a DecoderCabviewContributor. It has four check boxes for its display and
 * simulation flags, an integer field for the seat height, and, below them, a
 * BasicCabviewGraphicalController that spans both columns and takes the remaining space. Each
 * editing widget is given only the structural feature it edits.
 */
package org.d2002.mytrain.cube.cabview.gui.contribution;

import org.d2002.mytrain.core.emf.ewidget.EButtonBoolean;
import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.cube.cabview.gui.widget.BasicCabviewGraphicalController;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage.Literals;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Page "Vue Cabine" of a decoder: display flags of its cab view contributor and the stimuli sliders.
 */
public class DecoderCabviewContributorFormPage extends EObjectBindedFormPage<DecoderCabviewContributor> {

	public DecoderCabviewContributorFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		form.setText("Vue Cabine");
		managedForm.getToolkit().decorateFormHeading(form.getForm());
		Composite body = form.getBody();
		// Two columns: check boxes and the graphical controller span both, while the seat height
		// label and its field share a row.
		body.setLayout(new GridLayout(2, false));

		check(body, "Afficher les informations", Literals.CABVIEW_STIMULI_OWNER__DISPLAY_INFO);
		check(body, "Afficher la documentation", Literals.CABVIEW_STIMULI_OWNER__DISPLAY_DOC);
		check(body, "Simulation active", Literals.CABVIEW_STIMULI_OWNER__ACTIVATED);
		check(body, "Annuler l'inertie", Literals.DECODER_CABVIEW_CONTRIBUTOR__CANCEL_INERTIA);
		managedForm.getToolkit().createLabel(body, "Hauteur du siège");
		ETextInteger seat = new ETextInteger(body, SWT.BORDER, Literals.CABVIEW_STIMULI_OWNER__SEAT_HEIGHT);
		GridData gd = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		// The width hint keeps the integer field narrow rather than filling its column.
		gd.widthHint = 80;
		seat.setLayoutData(gd);

		BasicCabviewGraphicalController stimuli = new BasicCabviewGraphicalController(body, SWT.NONE);
		stimuli.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
	}

	private static void check(Composite body, String text, EStructuralFeature feature) {
		EButtonBoolean button = new EButtonBoolean(body, SWT.CHECK, feature);
		button.setText(text);
		// Each check box spans both columns and so takes a whole row.
		button.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
	}

}
