/*
 * Images and texts are kept in parallel: images index i matches combo item i. showImage runs on
 * user selection and on select, puts the matching image in the label, and lays the composite out
 * again.
 */
package org.d2002.swt.widget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

/**
 * Read-only combo whose items have an image, shown beside it for the selected item.
 */
public class ImageCombo extends Composite {

	private final Label imageLabel;
	private final Combo combo;
	private final List<Image> images = new ArrayList<>();

	public ImageCombo(Composite parent, int style) {
		// The caller's style goes to the combo, not to this composite, and READ_ONLY is always
		// added.
		super(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		// Zero margins keep the image and combo aligned with neighbouring controls.
		layout.marginWidth = layout.marginHeight = 0;
		setLayout(layout);
		imageLabel = new Label(this, SWT.NONE);
		combo = new Combo(this, style | SWT.READ_ONLY);
		combo.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event e) {
				showImage();
			}
		});
	}

	public void add(Image image, String text) {
		// Appending both together keeps the image list index-aligned with the combo items.
		images.add(image);
		combo.add(text);
	}

	public void select(int index) {
		combo.select(index);
		// Combo.select fires no Selection event, so the image is updated here explicitly.
		showImage();
	}

	public int getSelectionIndex() {
		return combo.getSelectionIndex();
	}

	private void showImage() {
		int index = combo.getSelectionIndex();
		// A selection index of -1, meaning nothing is selected, clears the image.
		imageLabel.setImage(index < 0 ? null : images.get(index));
		// The label's size changes with its image, so the layout is recomputed.
		layout();
	}
}
