/*
 * Shows a decoder's function bits as a grid of check boxes, four per row, one for each function
 * from F0 up to the preference's maximum count. Ticking box i sets bit i of the bound decoder's
 * functionState, and unticking it clears that bit. In the other direction, every box is redrawn
 * from functionState when the binder swaps the decoder or reports a feature change. The buttons
 * list is filled once in createFormContent, and refresh relies on it to map list index i back to
 * bit i.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMultiFeature;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.preferences.PreferenceConstants;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * The function bits F0..F(max-1) of the decoder as check boxes.
 */
public class DecoderFunctionFormPage extends EObjectBindedFormPage<Decoder> {

	/**
	 * Index i holds the box for function i, and refresh depends on that order.
	 */
	private final List<Button> buttons = new ArrayList<Button>();

	public DecoderFunctionFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		form.setText("Fonctions");
		managedForm.getToolkit().decorateFormHeading(form.getForm());
		form.getBody().setLayout(new GridLayout(4, true));
		for (int i = 0; i < PreferenceConstants.getMaxFunctionCount(); i++) {
			// Bit mask for this box; for example, i = 3 gives 8 (binary 1000).
			final int bit = 1 << i;
			final Button button = managedForm.getToolkit().createButton(form.getBody(), "F" + i, SWT.CHECK);
			button.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event e) {
					Decoder d = getBinder().getEValue();
					// Reads the whole state, changes one bit and writes it back: with state 0b101,
					// ticking F1 gives 0b111 and unticking F2 gives 0b001. Nothing is written when
					// no decoder is bound.
					if (d != null) d.setFunctionState(button.getSelection() ? d.getFunctionState() | bit : d.getFunctionState() & ~bit);
				}
			});
			buttons.add(button);
		}
	}

	@Override
	protected void createBinders() {
		new BinderMultiFeature<Decoder>(getBinder()) {
			@Override
			protected void notifyValueChangedGUI(EStructuralFeature feature) {
				refresh();
			}
		};
	}

	@Override
	protected void updateAfterBindedValueChanged(Decoder value) {
		refresh();
	}

	private void refresh() {
		Decoder d = getBinder().getEValue();
		for (int i = 0; i < buttons.size(); i++)
			if (!buttons.get(i).isDisposed()) buttons.get(i).setSelection(d != null && (d.getFunctionState() & (1 << i)) != 0);
	}
}
