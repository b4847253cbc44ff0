package org.d2002.mytrain.core.editors;

import org.d2002.mytrain.core.manager.factory.IFactoryClassSupport;
import org.eclipse.emf.ecore.EObject;

/**
 * Adds the pages of a model to EMFObjectEditor (parent.addPage).
 */
public interface IEMFObjectEditorViewFactory<M extends EObject> extends IFactoryClassSupport {

	void contributeToEMFObjectEditor(M model, EMFObjectEditor parent) throws Exception;
}
