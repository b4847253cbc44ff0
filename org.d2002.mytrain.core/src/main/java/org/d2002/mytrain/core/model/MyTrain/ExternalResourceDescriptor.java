package org.d2002.mytrain.core.model.MyTrain;

/**
 * @model abstract="true"
 * @generated
 */
public interface ExternalResourceDescriptor extends IdentifiableItem {
} //ExternalResourceDescriptor
