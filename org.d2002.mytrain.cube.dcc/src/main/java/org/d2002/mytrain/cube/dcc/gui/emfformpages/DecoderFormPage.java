/*
 * Builds the main decoder form. A left column holds labelled widgets, each bound to one Decoder
 * feature. A right area is filled by controls that factories register under
 * Activator.UWL_DECODERFORM_CONFIGURATION. Actions registered under UWL_DECODERFORM_ACTION are
 * added to the form's tool bar, which is then refreshed. Several fields are read-only because they
 * mirror values that DecoderController derives from CVs.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import static org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.*;

import org.d2002.mytrain.core.emf.ewidget.EButtonBoolean;
import org.d2002.mytrain.core.emf.ewidget.ECombo2;
import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.ETextString;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.UWLInceptionCompositeManager;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Main page of a decoder: identity, programmed values, CV29 flags, the decoder actions in the tool
 * bar and the configuration controls contributed by other bundles.
 */
public class DecoderFormPage extends EObjectBindedFormPage<Decoder> {

	public DecoderFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit tk = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText("D\u00e9codeur");
		tk.decorateFormHeading(form.getForm());
		Composite body = form.getBody();
		// Two body columns: the field grid on the left, and the contributed controls taking the
		// remaining space on the right.
		body.setLayout(new GridLayout(2, false));

		Composite fields = tk.createComposite(body);
		// Each add call fills one row: label in the first column, widget in the second.
		fields.setLayout(new GridLayout(2, false));
		fields.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		text(tk, fields, "Nom", FOLDER_ITEM__NAME, SWT.NONE);
		text(tk, fields, "Adresse DCC", DECODER__ADDRESS, SWT.NONE);
		add(tk, fields, "Image", new ECombo2(fields, SWT.NONE, DECODER__IMAGE, ModelManager.getInstance().getLabelProvider()));
		// Read-only: DecoderController fills the identifier from CV105 and CV106, and the
		// programmed address from CV1.
		integer(tk, fields, "Identifiant", DECODER__USER_ID, SWT.READ_ONLY);
		text(tk, fields, "Adresse programm\u00e9e", DECODER__PROGRAMMED_ADDRESS, SWT.READ_ONLY);
		// Editable CV-backed values only change the model; DecoderController's adapter forwards
		// speed, direction and function state, not these.
		integer(tk, fields, "Acc\u00e9l\u00e9ration", DECODER__ACCELERATION, SWT.NONE);
		integer(tk, fields, "D\u00e9c\u00e9l\u00e9ration", DECODER__DECELERATION, SWT.NONE);
		integer(tk, fields, "Vitesse de d\u00e9marrage", DECODER__VSTART, SWT.NONE);
		integer(tk, fields, "Vitesse moyenne", DECODER__VMID, SWT.NONE);
		integer(tk, fields, "Vitesse maximale", DECODER__VHIGH, SWT.NONE);
		// These flags match CV29 bits 1, 4, 8 and 16 as DecoderController.storeCV decodes them.
		flag(tk, fields, "Sens invers\u00e9", DECODER__INVERTED_DIRECTION);
		flag(tk, fields, "Mode analogique", DECODER__DC_ENABLED);
		flag(tk, fields, "Bidirectionnel", DECODER__BIDIR_ENABLED);
		flag(tk, fields, "Table de vitesse", DECODER__SPEED_TABLE_ENABLED);
		// Filled from CV8 and CV7 by storeCV.
		integer(tk, fields, "Fabricant", DECODER__MANUFACTURER_ID, SWT.READ_ONLY);
		integer(tk, fields, "Version", DECODER__MANUFACTURER_VERSION, SWT.READ_ONLY);
		text(tk, fields, "Vitesse (km/h)", DECODER__KPH, SWT.NONE);

		Composite configuration = tk.createComposite(body);
		configuration.setLayout(new GridLayout(1, false));
		configuration.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The decoder bound at creation time is passed to the contributed controls and actions.
		Decoder decoder = getBinder().getEValue();
		FactoryManager.getInstance().createSWTControl(Activator.UWL_DECODERFORM_CONFIGURATION, decoder, new UWLInceptionCompositeManager(configuration));
		FactoryManager.getInstance().contributeToToolBarManager(Activator.UWL_DECODERFORM_ACTION, decoder, form.getToolBarManager());
		// Needed after the contributions so the added actions appear in the tool bar.
		form.updateToolBar();
	}

	private static void add(FormToolkit tk, Composite parent, String label, Control control) {
		// The widget is created before its label, so moveAbove places the label in the first grid
		// column.
		tk.createLabel(parent, label + " : ").moveAbove(control);
		control.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Adapts the widget to the form toolkit, tracking focus and keyboard.
		tk.adapt(control, true, true);
	}

	private static void text(FormToolkit tk, Composite parent, String label, EStructuralFeature feature, int style) {
		// A border is always added to the caller's style, such as READ_ONLY.
		add(tk, parent, label, new ETextString(parent, SWT.BORDER | style, feature));
	}

	private static void integer(FormToolkit tk, Composite parent, String label, EStructuralFeature feature, int style) {
		add(tk, parent, label, new ETextInteger(parent, SWT.BORDER | style, feature));
	}

	private static void flag(FormToolkit tk, Composite parent, String label, EStructuralFeature feature) {
		// Check box bound to a boolean feature; no border style.
		add(tk, parent, label, new EButtonBoolean(parent, SWT.CHECK, feature));
	}
}
