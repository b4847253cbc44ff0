/*
 * Text field bound to a Double feature. On Enter or focus loss, edited text is parsed and written
 * to the model, and the binder callback writes model values back as text.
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
 * Text bound to a number feature; invalid text shows the model value again and writes nothing.
 */
public class ETextDouble extends Text implements IBindedControl<Double> {

	private BinderBindedControl<Double> binder;

	public ETextDouble(Composite parent, int style, EStructuralFeature feature) {
		super(parent, style);
		Listener commit = new Listener() {
			@Override
			public void handleEvent(Event event) {
				Double value = getBinder().getEValue();
				// Compares with the model value's own text form, so committing unedited text
				// writes nothing. For example, model 2.0 with text "2" differs, so 2.0 is written
				// while the field keeps showing "2".
				if (!getText().equals(value == null ? "" : String.valueOf(value))) {
					try {
						// A comma is read as a decimal point, so " 3,5 " becomes 3.5. Empty text
						// cannot parse, so it never clears the value.
						getBinder().setEValue(Double.parseDouble(getText().trim().replace(',', '.')), false);
					} catch (NumberFormatException e) {
						// Reruns the callback with the stored value, replacing the bad text with
						// the model value.
						getBinder().forceNotification();
					}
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
	public BinderBindedControl<Double> getBinder() {
		if (binder == null) {
			binder = new BinderBindedControl<Double>(this) {
				@Override
				protected void notifyValueChangedGUI(Double value) {
					// A null value shows as empty text.
					setText(value == null ? "" : String.valueOf(value));
				}
			};
		}
		return binder;
	}
}
