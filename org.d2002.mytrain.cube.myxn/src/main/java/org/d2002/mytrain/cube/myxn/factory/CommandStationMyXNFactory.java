/*
 * Connects MyXN command stations to the application's factory roles. It recognises the MyNet
 * device type "myxn", creates new station models and adds them to the "CommandStation" container,
 * builds a controller for each model, adds two editor pages, and inserts station actions into
 * contribution menus. createGraphicalControl gets its controller from FactoryManager, not from
 * createController directly, and then uses that controller's actions. The update provider ties
 * firmware updates to this plug-in's identifier.
 */
package org.d2002.mytrain.cube.myxn.factory;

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
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.myxn.controller.CommandStationMyXNController;
import org.d2002.mytrain.cube.myxn.gui.CommandStationMyXNFormPage;
import org.d2002.mytrain.cube.myxn.model.myxn.CommandStationMyXN;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNFactory;

/**
 * MyXN command stations: MyNet device type "myxn", controller, editor pages and station actions.
 */
public class CommandStationMyXNFactory implements IMyNetDeviceFactory<CommandStationMyXN>,
		IControllerFactory<CommandStationMyXN, CommandStationMyXNController>, IEMFObjectEditorViewFactory<CommandStationMyXN>,
		ISWTControlFactory<CommandStationMyXN> {

	/**
	 * A fixed-size list with one element: this factory serves only the CommandStationMyXN class.
	 */
	public List<Class<CommandStationMyXN>> getClassSupported() {
		return Arrays.asList(CommandStationMyXN.class);
	}

	@Override
	public CommandStationMyXNController createController(CommandStationMyXN model) throws Exception {
		// Returns a new controller on every call; nothing is cached here.
		return new CommandStationMyXNController(model);
	}

	@Override
	public void contributeToEMFObjectEditor(CommandStationMyXN model, EMFObjectEditor parent) throws Exception {
		// Pages are added in call order, so the MyXN status page comes first and the shared MyNet
		// device page second; each page's binder gets the model before the page is added.
		CommandStationMyXNFormPage frm1 = new CommandStationMyXNFormPage(parent, "", "MyXN");
		frm1.getBinder().setModel(model);
		parent.addPage(frm1);
		MyNetDeviceFormPage frm2 = new MyNetDeviceFormPage(parent, "", "MyNet");
		frm2.getBinder().setModel(model);
		parent.addPage(frm2);
	}

	@Override
	public void createGraphicalControl(UWL location, CommandStationMyXN model, UWLInceptionManager manager) {
		// Only contribution locations with a model get actions; any other location, or a null
		// model, leaves the manager untouched.
		if (location.isContribution() && model != null) {
			CommandStationMyXNController controller = FactoryManager.getInstance().getController(model, true);
			// each one goes right after "edit": added in reverse order
			manager.addAfter(controller.getAction(AbstractCommandStationController.ACTION_DEACTIVATE), "edit");
			manager.addAfter(controller.getAction(AbstractCommandStationController.ACTION_DETECTDECODER), "edit");
			manager.addAfter(controller.getAction(AbstractCommandStationController.ACTION_POWEROFF), "edit");
			manager.addAfter(controller.getAction(AbstractCommandStationController.ACTION_POWERON), "edit");
			// Added last, so it ends up directly after "edit": the resulting order is activate,
			// power on, power off, detect decoder, deactivate.
			manager.addAfter(controller.getAction(AbstractCommandStationController.ACTION_ACTIVATE), "edit");
		}
	}

	public boolean supports(String deviceType) {
		// The literal comes first, so a null device type gives false instead of throwing.
		return "myxn".equals(deviceType);
	}

	@Override
	public CommandStationMyXN createModel() {
		CommandStationMyXN cs = MyXNFactory.eINSTANCE.createCommandStationMyXN();
		// The station is named, then appended to the items of the "CommandStation" object
		// container, so it is already in the shared model when the caller receives it.
		cs.setName("Centrale MyXN");
		ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("CommandStation").getModel().getItems().add(cs);
		return cs;
	}

	public MyNetUpdateProvider getUpdateProvider() {
		// Updates come through the ESP8266 provider, given this plug-in's identifier and the
		// "/device/myxn/" path.
		return new ESP8266UpdateProvider("org.d2002.mytrain.cube.myxn", "/device/myxn/");
	}
}
