/*
 * Binder owned by a bound control or form page. At construction it finds its parent binder by
 * walking up the SWT parents of the owning control. The owner's control, or the page's part
 * control, is the one whose UI thread runs the GUI callback.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * Binder of a control; its parent is the binder of the nearest enclosing binded control or form page.
 */
public abstract class BinderBindedControl<T> extends BinderFeaturePath<T> {

	private final IBindedControl<T> owner;

	public BinderBindedControl(IBindedControl<T> owner) {
		// Only a Control owner is passed as the control. A form page gets null here, so no dispose
		// listener is added for it.
		super(findParent(owner), owner instanceof Control ? (Control) owner : null);
		this.owner = owner;
	}

	@Override
	public Control getControl() {
		// For a form page, the page's part control decides which display runs the callback.
		return owner instanceof IFormPage ? ((IFormPage) owner).getPartControl() : super.getControl();
	}

	/**
	 * Walks the composite ancestors from the nearest up. The first ancestor that is itself bound,
	 * or that stores a bound page under the data key, gives the parent binder. A non-Control
	 * owner, or no such ancestor, makes a root binder.
	 */
	static BinderGUI<?> findParent(Object owner) {
		if (owner instanceof Control) {
			for (Composite c = ((Control) owner).getParent(); c != null; c = c.getParent()) {
				if (c instanceof IBindedControl) {
					return ((IBindedControl<?>) c).getBinder();
				}
				Object page = c.getData(IBindedControl.BINDED_CONTROL_DATA_KEY);
				if (page instanceof IBindedControl) {
					return ((IBindedControl<?>) page).getBinder();
				}
			}
		}
		return null;
	}
}
