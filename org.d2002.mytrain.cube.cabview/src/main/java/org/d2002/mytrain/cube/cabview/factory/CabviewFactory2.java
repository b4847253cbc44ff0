/*
 * Defines how Cabview model objects plug into the application. It creates their controller and
 * adds a "Configuration" page to the object editor. At contribution locations it places the
 * controller's import and export actions next to "edit". It also declares a foldered object
 * container that holds them. The type parameter M is not used by any method.
 */
package org.d2002.mytrain.cube.cabview.factory;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.IController;
import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.core.manager.factory.ISWTControlFactory;
import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.manager.factory.UWLInceptionManager;
import org.d2002.mytrain.core.manager.model.objectcontainer2.FolderedObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerFactory;
import org.d2002.mytrain.core.model.MyTrain.ObjectFolder;
import org.d2002.mytrain.cube.cabview.controller.CabviewController;
import org.d2002.mytrain.cube.cabview.gui.contribution.CabviewFormPage;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wb.swt.ResourceManager;

public class CabviewFactory2<M extends Cabview> implements IObjectContainerFactory, IEMFObjectEditorViewFactory<Cabview>, IControllerFactory<Cabview, IController>, ISWTControlFactory<Cabview> {

	/**
	 * Used as the container identifier in createObjectContainers.
	 */
	public static final String OBJECT_CONTAINER_ID = "Cabview";

	public List<Class<Cabview>> getClassSupported() {
		return Arrays.asList(Cabview.class);
	}

	public IController createController(Cabview model) throws Exception {
		return new CabviewController(model);
	}

	public void contributeToEMFObjectEditor(Cabview model, EMFObjectEditor parent) throws Exception {
		// The page is bound to the model before being added, so it opens already showing this
		// Cabview.
		final CabviewFormPage frm1 = new CabviewFormPage(parent, "", "Configuration");

		frm1.getBinder().setModel(model);
		parent.addPage(frm1);
	}

	public void createGraphicalControl(UWL location, Cabview model, UWLInceptionManager manager) {
		if (location.isContribution()) {
			// The cast expects the controller registered for a Cabview to be a CabviewController,
			// as createController returns; any other type throws ClassCastException before the
			// null assertion is reached.
			IController c = FactoryManager.getInstance().getController(model, true);

			CabviewController controller = (CabviewController) c;
			Assert.isNotNull(controller);

			// Both actions are positioned relative to the existing "edit" entry of the
			// contribution.
			manager.addAfter(controller.getAction(CabviewController.ACTION_IMPORT), "edit");
			manager.addAfter(controller.getAction(CabviewController.ACTION_EXPORT), "edit");
		}
	}

	public List<IObjectContainerController> createObjectContainers() {

		// The container lives under the "cube/Cabviews" path, is labelled "Cabine" and uses the
		// plugin's CABVIEW32 icon.
		FolderedObjectContainerController oc = new FolderedObjectContainerController("cube/Cabviews", OBJECT_CONTAINER_ID, "Cabine", ResourceManager.getPluginImageDescriptor("org.d2002.mytrain.cube.cabview", "icons/CABVIEW32.PNG")) {
			@Override
			public boolean acceptItem(ObjectFolder folder, EObject item) {
				// Only Cabview objects are accepted, whatever folder they are dropped into.
				return item instanceof Cabview;
			}
		};

		// Lets users organise Cabviews into nested folders.
		oc.setAcceptSubFolder(true);

		return Arrays.asList((IObjectContainerController) oc);
	}

}
