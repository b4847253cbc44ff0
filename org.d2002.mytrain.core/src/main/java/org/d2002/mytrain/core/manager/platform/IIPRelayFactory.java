package org.d2002.mytrain.core.manager.platform;

import org.d2002.mytrain.core.manager.factory.IFactory;
import org.d2002.mytrain.core.mynet.IPRelayStatus;

public interface IIPRelayFactory extends IFactory {

	String getRelayName();

	/** May be negative: callers use its absolute value. */
	int getRelayPort();

	String[] getPreferredUSBDeviceId();

	void detectModel(IPRelayStatus status);

}
