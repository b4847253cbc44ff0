/*
 * Custom area that adds no control: createCustomArea returns null, and its response type is
 * Object.
 */
package org.d2002.swt.widget;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * No custom area.
 */
public class QuestionCustomAreaBlank extends QuestionCustomAreaAbstract<Object> {

	@Override
	public Control createCustomArea(Composite parent) {
		return null;
	}
}
