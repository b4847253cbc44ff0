/*
 * Controller exposing the model object it was created for.
 */
package org.d2002.mytrain.core.manager.factory;

import org.eclipse.emf.ecore.EObject;

public interface IController<M extends EObject> {

	M getModel();

}
