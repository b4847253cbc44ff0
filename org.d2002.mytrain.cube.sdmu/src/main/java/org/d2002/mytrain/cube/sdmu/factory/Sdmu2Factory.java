/*
 * Supplies the Sdmu2 model class, a MyNet device, with a controller, two editor pages, menu
 * actions and device handling. Menu actions are taken from the controller that FactoryManager
 * returns for the model. supports accepts only the device type "mysdmu". createModel builds a new
 * Sdmu2 and attaches it at once to the "SDMU" container. getUpdateProvider returns an ESP8266
 * update provider built from the bundle id and the device folder path.
 */
package org.d2002.mytrain.cube.sdmu.factory;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.core.manager.factory.ISWTControlFactory;
import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.manager.factory.UWLInceptionManager;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.mynet.ESP8266UpdateProvider;
import org.d2002.mytrain.core.mynet.IMyNetDeviceFactory;
import org.d2002.mytrain.core.mynet.MyNetUpdateProvider;
import org.d2002.mytrain.core.mynet.basic.MyNetDeviceFormPage;
import org.d2002.mytrain.cube.sdmu.controller.Sdmu2Controller;
import org.d2002.mytrain.cube.sdmu.controller.SdmuXController;
import org.d2002.mytrain.cube.sdmu.gui.emfformpages.Sdmu2FormPage;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu2;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.eclipse.core.runtime.Assert;

public class Sdmu2Factory implements IMyNetDeviceFactory<Sdmu2>, IControllerFactory<Sdmu2, Sdmu2Controller>,
	IEMFObjectEditorViewFactory<Sdmu2>, ISWTControlFactory<Sdmu2> {

    // IFactoryClassSupport implémentation
    public List<Class<Sdmu2>> getClassSupported() {
	return Arrays.asList(Sdmu2.class);
    }

    // IControllerFactory implémentation
    @Override
    public Sdmu2Controller createController(Sdmu2 model) throws Exception {
	return new Sdmu2Controller(model);
    }

    // IEMFObjectEditorViewFactory implémentation
    @Override
    public void contributeToEMFObjectEditor(Sdmu2 model, EMFObjectEditor parent) throws Exception {
	// The device-specific "SDMU 2" page is added first, then the generic MyNet page. Both pages
	// are bound to the same model.
	Sdmu2FormPage frm1 = new Sdmu2FormPage(parent, "", "SDMU 2");
	frm1.getBinder().setModel(model);
	parent.addPage(frm1);
	MyNetDeviceFormPage frm2 = new MyNetDeviceFormPage(parent, "", "MyNet");
	frm2.getBinder().setModel(model);
	parent.addPage(frm2);
    }

    // ISWTControlFactory
    @Override
    public void createGraphicalControl(UWL location, Sdmu2 model, UWLInceptionManager manager) {
	// Only contribution locations get anything: four controller actions, each placed after "edit".
	// No wizard button is made here; new Sdmu2 objects come from createModel.
	if (location.isContribution()) {
	    if (location.isContribution()) {
		Sdmu2Controller controller = (Sdmu2Controller) FactoryManager.getInstance().getController(model, true);
		Assert.isNotNull(controller);
		manager.addAfter(controller.getAction(SdmuXController.ACTION_EXPORT), "edit");
		manager.addAfter(controller.getAction(SdmuXController.ACTION_CONNECT), "edit");
		manager.addAfter(controller.getAction(SdmuXController.ACTION_DISCONNECT), "edit");
		manager.addAfter(controller.getAction(Sdmu2Controller.ACTION_REPORT), "edit");
	    }
	}
    }

    public boolean supports(String deviceType) {
	// A null type returns false instead of throwing.
	if (deviceType == null) {
	    return false;
	}
	// Matching is exact and case-sensitive, so "MySDMU" is rejected.
	return deviceType.equals("mysdmu");
    }

    @Override
    public Sdmu2 createModel() {
	// The new Sdmu2 gets no name here. It is added to the "SDMU" container's items before it is
	// returned, so the caller receives an object that is already attached.
	Sdmu2 sdmu = SdmuFactory.eINSTANCE.createSdmu2();
	ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("SDMU").getModel().getItems().add(sdmu);
	return sdmu;
    }

    public MyNetUpdateProvider getUpdateProvider() {
	// A new provider is built on each call.
	return new ESP8266UpdateProvider("org.d2002.mytrain.cube.sdmu", "/device/mysdmu/");
    }
}
