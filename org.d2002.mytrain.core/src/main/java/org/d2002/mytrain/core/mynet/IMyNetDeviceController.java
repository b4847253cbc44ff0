/*
 * Callbacks that a MyNet device controller gets from the device's handler: connect with the URLs
 * from the hello line, a clean disconnect, a lost connection, and the payload of each app message.
 */
package org.d2002.mytrain.core.mynet;

import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface IMyNetDeviceController<M extends MyNetDevice> {

	IStatus connectDevice(IProgressMonitor monitor, MyNetDeviceHandler handler, String[] urls);

	IStatus disconnectDevice(IProgressMonitor monitor, MyNetDeviceHandler handler);

	IStatus lostConnectionDevice(IProgressMonitor monitor, MyNetDeviceHandler handler);

	void notifyApplicationMessage(String[] message);

}
