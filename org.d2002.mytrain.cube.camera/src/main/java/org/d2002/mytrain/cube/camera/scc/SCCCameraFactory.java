/*
 * Registers SCCCamera as the only model class this factory serves and answers three kinds of
 * request for it: a new SCCCameraController per model, one SCCCameraFormPage added to an EMF
 * object editor, and a graphical-control call that queries the location and builds nothing.
 */
package org.d2002.mytrain.cube.camera.scc;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.manager.factory.IController;
import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.core.manager.factory.ISWTControlFactory;
import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.manager.factory.UWLInceptionManager;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;

public class SCCCameraFactory<M extends SCCCamera>
implements IEMFObjectEditorViewFactory<SCCCamera>, IControllerFactory<SCCCamera, IController>, ISWTControlFactory<SCCCamera> {

	@Override
	public List<Class<SCCCamera>> getClassSupported() {
		return Arrays.asList(SCCCamera.class);
	}
	
	@Override
	public IController createController(SCCCamera model) throws Exception {
		return new SCCCameraController(model);
	}

	@Override
	public void contributeToEMFObjectEditor(SCCCamera model, EMFObjectEditor parent) throws Exception {
		SCCCameraFormPage frm1 = new SCCCameraFormPage(parent, "", "SCC Camera");
		// The page's binder gets the model before the page joins the editor, so its widgets are
		// tied to this camera.
		frm1.getBinder().setModel(model);
		parent.addPage(frm1);
	}

	@Override
	public void createGraphicalControl(UWL location, SCCCamera model, UWLInceptionManager manager) {
		location.isContribution();
	}

	
}
