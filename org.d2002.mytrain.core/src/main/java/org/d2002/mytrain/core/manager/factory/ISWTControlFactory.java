package org.d2002.mytrain.core.manager.factory;

import org.eclipse.emf.ecore.EObject;

public interface ISWTControlFactory<M extends EObject> extends IFactoryClassSupport {

	/** The model may be null (location without object). */
	void createGraphicalControl(UWL location, M model, UWLInceptionManager manager);

}
