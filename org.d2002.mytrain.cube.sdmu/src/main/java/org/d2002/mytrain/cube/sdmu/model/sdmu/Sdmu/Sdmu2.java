package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;

/**
 * @model
 * @generated
 */
public interface Sdmu2 extends MyNetDevice, Sdmu {
} // Sdmu2
