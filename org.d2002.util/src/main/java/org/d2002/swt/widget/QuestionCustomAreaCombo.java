/*
 * Lets a question dialog offer a combo box whose response is the index of the chosen item. Labels
 * default to each item's toString and must match the items in count.
 */
package org.d2002.swt.widget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class QuestionCustomAreaCombo extends QuestionCustomAreaAbstract<Integer> {

	private List<?> items;

	private List<String> labels;

	public QuestionCustomAreaCombo(List<?> items, int defaultValue) {
		this(items, null, defaultValue);
	}

	public QuestionCustomAreaCombo(List<?> items, List<String> labels, int defaultValue) {
		// The default index is the initial response; -1 leaves the combo unselected.
		this.response = defaultValue;
		this.items = items;
		this.labels = labels;

		if (this.labels == null) {
			this.labels = new ArrayList<String>();
			for (Object item : this.items) {
				this.labels.add(item.toString());
			}
		}
		// Example: items [A, B] with labels [x] fails here, since sizes 2 and 1 differ.
		Assert.isTrue(this.items.size() == this.labels.size());
	}

	@Override
	public Control createCustomArea(Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		final Combo combo = new Combo(parent, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		for (String label : labels) {
			combo.add(label);
		}
		// Example: default 1 over items [A, B, C] preselects "B" and keeps response 1 until the
		// user picks another.
		if (response != -1) {
			combo.select(response);
		}
		combo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Only a user selection updates response; the returned index follows label order.
				response = combo.getSelectionIndex();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		return combo;
	}
}
