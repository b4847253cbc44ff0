/*
 * Serves video images for SCC cameras through a single process-wide handler, registered on first
 * access. Each request names a camera with the uuid parameter. The matching controller is looked
 * up once through the factory manager, cached, and then writes the image to this handler. Any
 * failure is answered with a splash image that shows the exception text.
 */
package org.d2002.mytrain.cube.camera.scc;

import java.util.HashMap;
import java.util.Map;

import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.rwt.AbstractServiceHandler;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;
import org.d2002.util.misc.Logger;

public class SCCServiceHandler extends AbstractServiceHandler {
	
	public static final String ERD_CAMERAUUID = "uuid";

	private static SCCServiceHandler instance;
	
	public static SCCServiceHandler getInstance() {
		if( instance == null ) {
			instance = new SCCServiceHandler();
			instance.register();
		}
		return instance;
	}
	
	
	private SplashImage splash = new SplashImage();
	private SCCServiceHandler() {
		super("SCCServiceHandler");
	}
	
	protected String getURL(SCCCamera camera) {
		return super.getURL(new Object[] {ERD_CAMERAUUID, camera.getId()});
	}
	
	// Controllers cached by camera uuid
	private Map<String, SCCCameraController>cameraControllerMap = new HashMap<>();
	@Override
	protected void serviceProcess() throws Exception {
		String uuid = getRequestParameter(ERD_CAMERAUUID);
		try {
			SCCCameraController controller;
			// The lookup and the insert share one lock, so concurrent first requests for the same
			// uuid register only one controller.
			synchronized (cameraControllerMap) {
				controller = cameraControllerMap.get(uuid);
				if( controller == null ) {
					System.out.println("Register camera "+uuid+" to SCCServiceHandler");
					controller = (SCCCameraController)FactoryManager.getInstance().getController(ModelManager.getInstance().getResourceManager().getObjectByID(uuid), true);
					System.out.println("Registered camera is : "+controller.getModel());
					cameraControllerMap.put(uuid, controller);
				}
			}

			// Runs outside the lock, so requests for different cameras don't wait on each other's
			// image transfer.
			controller.sendVideoImage(this);
		} catch(Exception e) {
			// One splash image is shared by all requests, so it stays locked while it is cleared,
			// written and sent.
			synchronized (splash) {
				splash.clear();
				splash.addText("EXCEPTION: ");
				splash.addText(Logger.toString(e, false));
				splash.send(getResponseOutputStream());
			}
			e.printStackTrace();
		}
	}
}
