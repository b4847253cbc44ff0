/*
 * View whose content comes from factories contributing controls at Activator.UWL_WIZARD. A
 * UWLInceptionCompositeManager places those controls in a vertical row layout.
 */
package org.d2002.mytrain.cube.core.views;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.UWLInceptionCompositeManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

/**
 * "Nouveau": the buttons the factories add at UWL_WIZARD.
 */
public class NewWizardSelectorView extends ViewPart {

	private Composite composite;

	@Override
	public void createPartControl(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new RowLayout(SWT.VERTICAL));
		// A null model is passed, so contributing factories add their buttons without an object to
		// act on.
		FactoryManager.getInstance().createSWTControl(Activator.UWL_WIZARD, null, new UWLInceptionCompositeManager(composite));
		// With no contribution the view shows a message, not an empty area.
		if (composite.getChildren().length == 0) {
			new Label(composite, SWT.NONE).setText("Aucun assistant disponible");
		}
	}

	@Override
	public void setFocus() {
		composite.setFocus();
	}
}
