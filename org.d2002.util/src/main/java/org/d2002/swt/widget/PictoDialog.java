/*
 * show builds and opens an anonymous JFace Dialog at the given size. createDialogArea adds a name
 * label and an ImageCombo for each PictoPanelLabel and stores the combo back into that label.
 * buttonPressed reads those combos and writes the chosen values to eObject when OK is pressed.
 */
package org.d2002.swt.widget;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Modal dialog choosing the value of each icon's attribute; read-only without eObject.
 */
class PictoDialog {

	static void show(Shell parent, final Point size, final EObject eObject, final List<PictoPanel.PictoPanelLabel> labels) {
		new Dialog(parent) {
			@Override
			protected Point getInitialSize() {
				return size;
			}

			@Override
			protected Control createDialogArea(Composite parent) {
				Composite area = (Composite) super.createDialogArea(parent);
				area.setLayout(new GridLayout(2, false));
				for (PictoPanel.PictoPanelLabel label : labels) {
					new Label(area, SWT.NONE).setText(label.attribute.getName());
					// The combo is kept on the label object so buttonPressed can read it; each
					// opening replaces it.
					label.combo = new ImageCombo(area, SWT.NONE);
					// With no eObject, the current value is null and no item starts selected.
					Object value = eObject == null ? null : eObject.eGet(label.attribute);
					for (int i = 0; i < label.pictoEntryList.size(); i++) {
						PictoPanel.PictoPanelEntry entry = label.pictoEntryList.get(i);
						label.combo.add(entry.image, entry.tooltip);
						// entry.value must not be null; if several entries equal the current
						// value, the last one ends up selected.
						if (entry.value.equals(value))
							label.combo.select(i);
					}
					// Combos are disabled without an eObject, making the dialog read-only.
					label.combo.setEnabled(eObject != null);
				}
				return area;
			}

			@Override
			protected void buttonPressed(int buttonId) {
				if (buttonId == IDialogConstants.OK_ID && eObject != null) {
					for (PictoPanel.PictoPanelLabel label : labels) {
						int index = label.combo.getSelectionIndex();
						// An attribute whose combo has no selection keeps its current value.
						if (index >= 0)
							eObject.eSet(label.attribute, label.pictoEntryList.get(index).value);
					}
				}
				// super closes the dialog for both OK and Cancel; Cancel writes nothing.
				super.buttonPressed(buttonId);
			}
		}.open();
	}
}
