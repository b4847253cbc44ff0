/*
 * Factory building a controller for a model of a supported class; creation may throw.
 */
package org.d2002.mytrain.core.manager.factory;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("rawtypes")
public interface IControllerFactory<M extends EObject, C extends IController> extends IFactoryClassSupport {

	C createController(M model) throws Exception;

}
