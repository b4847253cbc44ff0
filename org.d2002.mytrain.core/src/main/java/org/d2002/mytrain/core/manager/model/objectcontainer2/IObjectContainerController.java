package org.d2002.mytrain.core.manager.model.objectcontainer2;

import org.d2002.mytrain.core.manager.model.ModelResourceManager;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface IObjectContainerController {

	String getId();

	/** Path below database/ without extension; null for a container never saved. */
	String getPath();

	ObjectContainer getModel();

	void load(ModelResourceManager manager) throws Exception;

	IStatus save(IProgressMonitor monitor, boolean force);

}
