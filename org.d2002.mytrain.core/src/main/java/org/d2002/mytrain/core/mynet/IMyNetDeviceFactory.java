/*
 * Declares a factory contract with a device-type check, creation of a MyNetDevice model subtype,
 * and an update provider.
 */
package org.d2002.mytrain.core.mynet;

import org.d2002.mytrain.core.manager.factory.IFactory;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;

public interface IMyNetDeviceFactory<M extends MyNetDevice> extends IFactory {

	boolean supports(String deviceType);

	M createModel();

	MyNetUpdateProvider getUpdateProvider();

}
