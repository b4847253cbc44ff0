/*
 * Builds a two-column row, a text label then a stretching combo bound to the given feature, and
 * finally hands the model to the inherited binder.
 */
package org.d2002.mytrain.core.emf.ewidget.widget;

import org.d2002.mytrain.core.emf.ewidget.ECombo2;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A label and a combo choosing the referenced object of the given model.
 */
public class EReferenceSelectionPanel<M extends EObject> extends EObjectBindedComposite<M> {

	public EReferenceSelectionPanel(Composite parent, int style, String label, EStructuralFeature feature, M model) {
		super(parent, style);
		// Two columns: the label takes its natural width and the combo fills the rest
		// horizontally.
		setLayout(new GridLayout(2, false));
		new Label(this, SWT.NONE).setText(label);
		// The combo takes its item texts from the shared model label provider.
		new ECombo2(this, SWT.NONE, feature, ModelManager.getInstance().getLabelProvider())
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		getBinder().setModel(model);
	}
}
