package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.ecore.EObject;

/**
 * @model
 * @generated
 */
public interface ObjectReferenceList extends EObject {
} //ObjectReferenceList
