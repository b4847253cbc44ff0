package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyNetBasicDevice;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>MyNetBasicDevice</b></em>'.
 * @generated
 */
public class MyNetBasicDeviceImpl extends MyNetDeviceImpl implements MyNetBasicDevice {
	protected MyNetBasicDeviceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.MY_NET_BASIC_DEVICE;
	}

} //MyNetBasicDeviceImpl
