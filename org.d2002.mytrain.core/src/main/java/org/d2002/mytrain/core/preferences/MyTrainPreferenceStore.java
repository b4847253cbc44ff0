/*
 * Instance-scope preference store for one qualifier that can also hold a model object reference as
 * its id. setValue stores the id, or resets the key when given null, and saves at once. getEObject
 * resolves the stored id through the model's resource manager.
 */
package org.d2002.mytrain.core.preferences;

import java.io.IOException;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Instance-scope store (usable from any thread) that can also hold references to model objects by
 * id.
 */
public class MyTrainPreferenceStore extends ScopedPreferenceStore {

	public MyTrainPreferenceStore(String qualifier) {
		super(InstanceScope.INSTANCE, qualifier);
	}

	/**
	 * value must be an IdentifiableItem, or the cast throws ClassCastException. null resets the
	 * key to its default instead of storing an id.
	 */
	public void setValue(String key, EObject value) {
		if (value == null) {
			setToDefault(key);
		} else {
			setValue(key, ((IdentifiableItem) value).getId());
		}
		try {
			// Saved at once so the change is persisted; an IOException is logged, not thrown.
			save();
		} catch (IOException e) {
			Activator.logger.error(e);
		}
	}

	@Deprecated
	public EObject getEObject(String key, Class<? extends EObject> clazz) {
		EObject o = ModelManager.getInstance().getResourceManager().getObjectByID(getString(key));
		// isInstance is false for null, so both an unknown id and an object of another class give
		// null.
		return clazz.isInstance(o) ? o : null;
	}
}
