package org.d2002.swt.widget;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Supplies the content and optional button labels of a question dialog. response holds the answer
 * and is null until a subclass sets it.
 */
public abstract class QuestionCustomAreaAbstract<I> {
	protected I response = null;

	/**
	 * Create the contents of the dialog.
	 */
	public abstract Control createCustomArea(Composite parent);

	/**
	 * 
	 * @return null si pas de boutons spécifiques, utilise ceux par defaut.
	 */
	protected String[] getButtonLabels() {
		return null;
	}

	protected I getResponse() {
		return response;
	}
}
