/*
 * Supplies the Sdmu model class with a controller, an "SDMU" editor page, menu actions, a "new"
 * wizard button and IP relay support. The menu actions come from the controller that
 * FactoryManager returns for the model, so createController is reached through that manager rather
 * than called here. As a relay factory it reports a fixed name, port and preferred USB device id.
 * detectModel either reuses an existing Sdmu whose address equals the fixed local address or
 * builds a new one, and hands the chosen model to the relay status.
 */
package org.d2002.mytrain.cube.sdmu.factory;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.core.manager.factory.IFactoryClassSupportNotForExtendedClass;
import org.d2002.mytrain.core.manager.factory.ISWTControlFactory;
import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.manager.factory.UWLInceptionManager;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.platform.IIPRelayFactory;
import org.d2002.mytrain.core.mynet.IPRelayStatus;
import org.d2002.mytrain.core.newwizard.NewWizardSelectorButton;
import org.d2002.mytrain.cube.sdmu.controller.Sdmu1Controller;
import org.d2002.mytrain.cube.sdmu.controller.SdmuXController;
import org.d2002.mytrain.cube.sdmu.gui.emfformpages.Sdmu1FormPage;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class Sdmu1Factory implements IFactoryClassSupportNotForExtendedClass, IIPRelayFactory,
	IControllerFactory<Sdmu, Sdmu1Controller>, IEMFObjectEditorViewFactory<Sdmu>, ISWTControlFactory<Sdmu> {

    /**
     * Public constant returned by getRelayName.
     */
    public static final String SPEEDOMETER_RELAY = "SpeedOMeter Bachrus";

    // IFactoryClassSupport implémentation
    public List<Class<Sdmu>> getClassSupported() {
	// Only Sdmu itself is listed as supported.
	return Arrays.asList(Sdmu.class);
    }

    // IControllerFactory implémentation
    @Override
    public Sdmu1Controller createController(Sdmu model) throws Exception {
	return new Sdmu1Controller(model);
    }

    // IEMFObjectEditorViewFactory implémentation
    @Override
    public void contributeToEMFObjectEditor(Sdmu model, EMFObjectEditor parent) throws Exception {
	// The binder gets the model before the page is added to the editor.
	Sdmu1FormPage frm1 = new Sdmu1FormPage(parent, "", "SDMU");
	frm1.getBinder().setModel(model);
	parent.addPage(frm1);

    }

    // ISWTControlFactory
    @Override
    public void createGraphicalControl(UWL location, Sdmu model, UWLInceptionManager manager) {
	// At contribution locations, four controller actions are each placed after the "edit" entry.
	// The assert stops the method before any action is added if no controller comes back.
	if (location.isContribution()) {
	    Sdmu1Controller controller = (Sdmu1Controller) FactoryManager.getInstance().getController(model, true);
	    Assert.isNotNull(controller);
	    manager.addAfter(controller.getAction(Sdmu1Controller.ACTION_PEERING), "edit");
	    manager.addAfter(controller.getAction(SdmuXController.ACTION_CONNECT), "edit");
	    manager.addAfter(controller.getAction(SdmuXController.ACTION_DISCONNECT), "edit");
	    manager.addAfter(controller.getAction(SdmuXController.ACTION_EXPORT), "edit");
	}
	// The wizard button is built only at the wizard location, and only when the editor can
	// currently be opened.
	if (Activator.UWL_WIZARD.equals(location) && EMFObjectEditor.canOpenEditor()) {
	    Button button = new NewWizardSelectorButton((Composite) manager.getParent(), SWT.NONE, "Nouvel SDMU",
		    "org.d2002.mytrain.cube.sdmu", "/icons/misc/SDMU32.PNG");
	    manager.addLast(button);
	    button.addSelectionListener(new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
		    // Each click creates a fresh Sdmu named "Nouvel SDMU". It is appended to the items of
		    // the container named "SDMU" before the editor opens on it, so the edited object
		    // already belongs to the model.
		    Sdmu sdmu = SdmuFactory.eINSTANCE.createSdmu();
		    sdmu.setName("Nouvel SDMU");
		    ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("SDMU").getModel().getItems().add(sdmu);
		    EMFObjectEditor.openEditor(sdmu);
		}
	    });
	}

    }

    // IPRelayFactory
    public String getRelayName() {
	return SPEEDOMETER_RELAY;
    }

    /**
     * Fixed port value reported for this relay.
     */
    public int getRelayPort() {
	return -2005;
    }

    /**
     * Single preferred USB device id; a new array is returned on each call.
     */
    public String[] getPreferredUSBDeviceId() {
	return new String[] { "usb-SPROG_DCC_Bachrus_._MTS_DCC_Speedo_Interface-if00" };
    }

    /**
     * Scans every Sdmu known to the resource manager and stops at the first one whose address
     * matches.
     */
    public void detectModel(IPRelayStatus status) {
	for (Object object : ModelManager.getInstance().getResourceManager().getObjectByClass(SdmuPackage.Literals.SDMU)) {
	    Sdmu sdmu = (Sdmu) object;
	    // The literal is compared first, so an Sdmu with a null address simply fails to match.
	    if ("som://localhost:2005".equals(sdmu.getAddress())) {
		status.setModel(sdmu, null);
		return;
	    }
	}
	// No match was found, so a new Sdmu is built with the fixed address but not added anywhere
	// here. It is passed with the container name "SDMU", whereas a reused model is passed with
	// null.
	Sdmu sdmu = SdmuFactory.eINSTANCE.createSdmu();
	sdmu.setName("Speedo Bachrus");
	sdmu.setAddress("som://localhost:2005");
	status.setModel(sdmu, "SDMU");
    }

}
