/*
 * Editor page for a socket SDMU. createContent, which the SDMU 2 page also uses, builds a
 * two-column grid of labels and model-bound widgets, then a row of buttons for the given action
 * ids. Each button runs its action and follows the action's enabled state through a property
 * listener. The listener is removed when the button is disposed. The measures are shown with two
 * decimals.
 */
package org.d2002.mytrain.cube.sdmu.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.ETextDouble;
import org.d2002.mytrain.core.emf.ewidget.ETextString;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.cube.sdmu.controller.Sdmu1Controller;
import org.d2002.mytrain.cube.sdmu.controller.SdmuXController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.d2002.swt.action.ActionProvider;
import org.d2002.util.misc.FontHelper;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Page "SDMU": settings and live measures of an SDMU, and one button per controller action.
 */
public class Sdmu1FormPage extends EObjectBindedFormPage<Sdmu> {

	public Sdmu1FormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// The order of the ids is the order of the buttons; peering replaces the report of the
		// SDMU 2 page.
		createContent(managedForm, "SDMU", getBinder().getEValue(), true, SdmuXController.ACTION_CONNECT, SdmuXController.ACTION_DISCONNECT,
				SdmuXController.ACTION_RESETDISTANCE, SdmuXController.ACTION_RESETERROR, Sdmu1Controller.ACTION_PEERING,
				SdmuXController.ACTION_EXPORT);
	}

	/** Also builds the "SDMU 2" page. */
	static void createContent(IManagedForm managedForm, String title, Sdmu model, boolean withAddress, String... actionIds) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText(title);
		toolkit.decorateFormHeading(form.getForm());
		// The body holds a single column, and the field grid is placed in it.
		form.getBody().setLayout(new GridLayout(1, false));

		Composite cmp = toolkit.createComposite(form.getBody());
		// Two columns: each label is followed by its field in the same row.
		cmp.setLayout(new GridLayout(2, false));
		cmp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		field(toolkit, label(toolkit, cmp, "Nom"), new ETextString(cmp, SWT.BORDER, SdmuPackage.Literals.SDMU__NAME));
		// withAddress is false for the MyNet page, which shows no address field.
		if (withAddress) {
			field(toolkit, label(toolkit, cmp, "Adresse"), new ETextString(cmp, SWT.BORDER, SdmuPackage.Literals.SDMU__ADDRESS));
		}
		field(toolkit, label(toolkit, cmp, "Diamètre de roue (mm)"), new ETextDouble(cmp, SWT.BORDER, SdmuPackage.Literals.SDMU__WHEEL_DIAMETER));
		field(toolkit, label(toolkit, cmp, "Connecté"), new ELabel.ELabelBoolean(cmp, SWT.NONE, SdmuPackage.Literals.SDMU__CONNECTED));
		field(toolkit, label(toolkit, cmp, "Firmware"), new ELabel.ELabelString(cmp, SWT.NONE, SdmuPackage.Literals.SDMU__FIRMWARE));
		field(toolkit, label(toolkit, cmp, "Vitesse (km/h)"), measure(cmp, SdmuPackage.Literals.SDMU__SPEED));
		field(toolkit, label(toolkit, cmp, "Distance (m)"), measure(cmp, SdmuPackage.Literals.SDMU__MILEAGE));
		field(toolkit, label(toolkit, cmp, "Accélération"), measure(cmp, SdmuPackage.Literals.SDMU__ACCELERATION));
		field(toolkit, label(toolkit, cmp, "Code erreur"), new ELabel.ELabelInteger(cmp, SWT.NONE, SdmuPackage.Literals.SDMU__ERROR_CODE));
		field(toolkit, label(toolkit, cmp, "Mesures"), new ELabel.ELabelInteger(cmp, SWT.NONE, SdmuPackage.Literals.SDMU__SAMPLE_COUNT));

		Composite buttons = toolkit.createComposite(cmp);
		buttons.setLayout(new RowLayout(SWT.HORIZONTAL));
		// The button row spans both grid columns.
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		// With no model, or no controller for it, the fields are still built but the button row
		// stays empty.
		ActionProvider controller = model == null ? null : FactoryManager.getInstance().getController(model, true);
		if (controller == null) {
			return;
		}
		for (String id : actionIds) {
			// Each id must be known to the controller, because the action is used without a null
			// check.
			IAction action = controller.getAction(id);
			Button button = toolkit.createButton(buttons, action.getText(), SWT.PUSH);
			// The button starts with the action's current state; the listener below keeps it in
			// step afterwards.
			button.setEnabled(action.isEnabled());
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					action.run();
				}
			});
			IPropertyChangeListener listener = new IPropertyChangeListener() {
				@Override
				public void propertyChange(PropertyChangeEvent event) {
					// Only ENABLED changes matter here. The event may come from a thread other
					// than the UI thread, so the update is posted to the button's display.
					if (IAction.ENABLED.equals(event.getProperty()) && !button.isDisposed()) {
						button.getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								// Checked again because the button can be disposed between the
								// post and the run.
								if (!button.isDisposed()) {
									button.setEnabled(action.isEnabled());
								}
							}
						});
					}
				}
			};
			action.addPropertyChangeListener(listener);
			button.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent e) {
					// Removing the listener means the action keeps no reference to a disposed
					// button.
					action.removePropertyChangeListener(listener);
				}
			});
		}
	}

	private static Label label(FormToolkit toolkit, Composite parent, String text) {
		// The label text gets a ": " suffix, so "Nom" is shown as "Nom: " in bold.
		Label label = toolkit.createLabel(parent, text + ": ");
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		FontHelper.modifyFont(label, SWT.BOLD, null, null, null);
		return label;
	}

	private static void field(FormToolkit toolkit, Label label, Control control) {
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// A width hint of 160 gives the fields a common preferred width, and the grid still
		// stretches them horizontally.
		gd.widthHint = 160;
		control.setLayoutData(gd);
		// Gives the widget the toolkit's form look.
		toolkit.adapt(control, true, true);
	}

	private static Label measure(Composite parent, EAttribute attribute) {
		return new ELabel.ELabelDouble(parent, SWT.NONE, attribute) {
			@Override
			protected String valueToString(Double value) {
				// Two decimals, so 3.14159 is shown as "3.14"; a null value is shown as empty
				// text.
				return value == null ? "" : String.format("%.2f", value);
			}
		};
	}
}
