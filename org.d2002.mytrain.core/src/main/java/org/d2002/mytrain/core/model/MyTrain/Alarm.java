package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.ecore.EObject;

/**
 * @model
 * @generated
 */
public interface Alarm extends EObject {
} //Alarm
