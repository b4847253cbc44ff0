package org.d2002.mytrain.core.model.MyTrain;

/**
 * @model
 * @generated
 */
public interface ExternalResourceRootCategory extends ExternalResourceCategory {
} //ExternalResourceRootCategory
