/*
 * Editor input wrapping one EMF object. Equality uses object identity, so opening the same
 * instance again finds the editor already open. The name comes from the model manager's label
 * provider, and adapters expose the object itself.
 */
package org.d2002.mytrain.core.editors;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of EMFObjectEditor; equal inputs (same object) reuse the open editor.
 */
public class EMFObjectEditorInput implements IEditorInput {

	private final EObject eObject;

	public EMFObjectEditorInput(EObject eObject) {
		this.eObject = eObject;
	}

	public EObject getEObject() {
		return eObject;
	}

	@Override
	public boolean equals(Object o) {
		// Uses ==, not EObject.equals, so two distinct objects with equal content get separate
		// editors.
		return o instanceof EMFObjectEditorInput && ((EMFObjectEditorInput) o).eObject == eObject;
	}

	@Override
	public int hashCode() {
		// Identity hash, matching the == test in equals.
		return System.identityHashCode(eObject);
	}

	@Override
	public boolean exists() {
		// Returning false means the workbench treats the input as not existing, so it is kept out
		// of its editor history.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		// String.valueOf turns a null label into the text "null" instead of a null name.
		return String.valueOf(ModelManager.getInstance().getLabelProvider().getText(eObject));
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return getName() + " (" + eObject.eClass().getName() + ")";
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> adapter) {
		// Returns the object when it is an instance of the requested type. For example, asking for
		// EObject.class gives the object; asking for an unrelated interface gives null.
		return adapter.isInstance(eObject) ? (T) eObject : null;
	}
}
