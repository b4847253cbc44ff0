package org.d2002.mytrain.core.newwizard;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.ResourceManager;

/**
 * "New object" push button; the factory that makes it adds the listener.
 */
public class NewWizardSelectorButton extends Button {

	public NewWizardSelectorButton(Composite parent, int style, String text, String pluginId, String imagePath) {
		super(parent, style | SWT.PUSH);
		setText(text);
		setImage(ResourceManager.getPluginImage(pluginId, imagePath));
	}

	@Override
	protected void checkSubclass() {
		// subclassing allowed
	}
}
