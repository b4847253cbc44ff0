/*
 * GUI layer of the binders. guiCallback, called when the value changes, forwards it to
 * notifyValueChangedGUI on the control's display thread. The binder is disposed when its control
 * is disposed.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import org.d2002.mytrain.core.Activator;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Runs the GUI callback on the control's UI thread (asyncExec from other threads, never syncExec)
 * and disposes itself with its control.
 */
public abstract class BinderGUI<T> extends BinderAbstract<T> {

	private final Control control;

	protected BinderGUI(BinderGUI<?> parent, Control control) {
		super(parent);
		this.control = control;
		if (control != null) {
			// Disposing the control disposes this binder, which drops it from its parent and
			// disposes its children.
			control.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					dispose();
				}
			});
		}
	}

	public Control getControl() {
		return control;
	}

	protected abstract void notifyValueChangedGUI(T value);

	@Override
	protected void guiCallback(final T value) {
		final Control c = getControl();
		// With no control, or a disposed one, the value change reaches no widget.
		if (c == null || c.isDisposed()) {
			return;
		}
		// On the control's own UI thread the callback runs at once.
		if (Display.getCurrent() == c.getDisplay()) {
			callGUI(value);
		} else {
			c.getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					// Checked again because the control may be disposed before the queued runnable
					// runs. The value passed is the one captured when the change happened.
					if (!c.isDisposed()) {
						callGUI(value);
					}
				}
			});
		}
	}

	private void callGUI(T value) {
		// Failures are logged, so one broken widget does not stop notification of the rest.
		try {
			notifyValueChangedGUI(value);
		} catch (Throwable e) {
			Activator.logger.error("Binder GUI callback failure", e);
		}
	}
}
