/*
 * Text field bound to a String feature. The commit listener writes the text through the binder on
 * Enter or focus loss when it differs from the model. The binder callback shows model changes as
 * text.
 */
package org.d2002.mytrain.core.emf.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderBindedControl;
import org.d2002.mytrain.core.emf.ewidget.binder.IBindedControl;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Text bound to a feature; the text is written back on Enter and on focus loss.
 */
public class ETextString extends Text implements IBindedControl<String> {

	private BinderBindedControl<String> binder;

	public ETextString(Composite parent, int style, EStructuralFeature feature) {
		super(parent, style);
		Listener commit = new Listener() {
			@Override
			public void handleEvent(Event event) {
				String value = getBinder().getEValue();
				// A null model value counts as empty text. So with a null value, empty text writes
				// nothing, while typing "abc" writes "abc". Clearing a non-null value writes ""
				// rather than null.
				if (!getText().equals(value == null ? "" : value)) {
					// notifyGUI false keeps the callback from resetting the text just typed.
					getBinder().setEValue(getText(), false);
				}
			}
		};
		// Enter (DefaultSelection) and focus loss share the same commit.
		addListener(SWT.DefaultSelection, commit);
		addListener(SWT.FocusOut, commit);
		getBinder().setEStructuralFeatures(feature);
	}

	@Override
	protected void checkSubclass() {
		// subclassing allowed
	}

	@Override
	public BinderBindedControl<String> getBinder() {
		if (binder == null) {
			binder = new BinderBindedControl<String>(this) {
				@Override
				protected void notifyValueChangedGUI(String value) {
					// A null value shows as empty text.
					setText(value == null ? "" : value);
				}
			};
		}
		return binder;
	}
}
