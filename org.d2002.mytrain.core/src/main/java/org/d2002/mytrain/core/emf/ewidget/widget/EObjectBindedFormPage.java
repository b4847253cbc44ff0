package org.d2002.mytrain.core.emf.ewidget.widget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderBindedControlReference;
import org.d2002.mytrain.core.emf.ewidget.binder.IBindedControl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * Form page bound to an object; the controls built inside find its binder through the data key.
 * The binder exists before the controls, so the model can be set before the page is added.
 */
public abstract class EObjectBindedFormPage<M extends EObject> extends FormPage implements IBindedControl<M> {

	private final BinderBindedControlReference<M> binder = new BinderBindedControlReference<M>(this) {
		@Override
		protected void notifyValueChangedGUI(M value) {
			updateAfterBindedValueChanged(value);
		}
	};

	public EObjectBindedFormPage(String id, String title) {
		super(id, title);
	}

	public EObjectBindedFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	public BinderBindedControlReference<M> getBinder() {
		return binder;
	}

	protected void updateAfterBindedValueChanged(M value) {
		// for overload
	}

	/** Called after createFormContent. */
	protected void createBinders() {
		// for overload
	}

	@Override
	public void createPartControl(Composite parent) {
		Object old = parent.getData(BINDED_CONTROL_DATA_KEY);
		parent.setData(BINDED_CONTROL_DATA_KEY, this);
		try {
			super.createPartControl(parent);
		} finally {
			parent.setData(BINDED_CONTROL_DATA_KEY, old);
		}
		getPartControl().setData(BINDED_CONTROL_DATA_KEY, this);
		createBinders();
		if (binder.getEValue() != null) {
			updateAfterBindedValueChanged(binder.getEValue());
		}
	}

	@Override
	public void dispose() {
		binder.dispose();
		super.dispose();
	}
}
