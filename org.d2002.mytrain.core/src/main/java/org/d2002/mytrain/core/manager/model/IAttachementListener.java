/*
 * Told when an object enters or leaves a resource; the flag marks bulk load or unload.
 */
package org.d2002.mytrain.core.manager.model;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public interface IAttachementListener {

	void notifyDetachment(boolean isUnloading, Resource resource, EObject object);

	void notifyAttachment(boolean isLoading, Resource resource, EObject object);

}
