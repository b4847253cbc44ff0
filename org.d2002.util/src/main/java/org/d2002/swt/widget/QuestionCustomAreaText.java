/*
 * createCustomArea builds a bordered text field that fills horizontally. It seeds the field from
 * response, using empty text when that is null, and copies the text back into response on every
 * change.
 */
package org.d2002.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * One single-line text; response follows every change.
 */
public class QuestionCustomAreaText extends QuestionCustomAreaAbstract<String> {

	@Override
	public Control createCustomArea(Composite parent) {
		final Text text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		// GridData assumes the parent uses a GridLayout.
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text.setText(response == null ? "" : response);
		// The listener is added after setText, so seeding the field does not pass through it.
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				response = text.getText();
			}
		});
		return text;
	}
}
