/*
 * Base of the handles that wrap an external resource descriptor for the resource manager. It gives
 * the id, a display name (the file name for file descriptors, otherwise the id) and the category
 * path, and leaves the URLs, signature, image check and missing check to subclasses.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

import java.net.URL;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceRootCategory;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.eclipse.emf.ecore.EObject;

public abstract class ExternalResourceHandle {

	protected ExternalResourceDescriptor descriptor;
	protected boolean isNew;

	protected ExternalResourceHandle() {
	}

	public ExternalResourceDescriptor getDescriptor() {
		return descriptor;
	}

	public String getID() {
		return descriptor.getId();
	}

	public String getName() {
		return descriptor instanceof FileResourceDescriptor ? ((FileResourceDescriptor) descriptor).getFileName() : getID();
	}

	/** "/" + category names joined by "/", root excluded. */
	public String getCategoryPath() {
		return getCategoryPath(descriptor);
	}

	/**
	 * Walks up from the descriptor's container and prepends each category name until it reaches
	 * the root or a non-category. For a descriptor in root/Docs/Img this builds "/Img" and then
	 * "/Docs/Img"; a descriptor placed directly in the root gives "/".
	 */
	static String getCategoryPath(ExternalResourceDescriptor d) {
		String path = "";
		for (EObject c = d.eContainer(); c instanceof ExternalResourceCategory
				&& !(c instanceof ExternalResourceRootCategory); c = c.eContainer()) {
			path = "/" + ((ExternalResourceCategory) c).getName() + path;
		}
		return path.isEmpty() ? "/" : path;
	}

	public ExternalResourceManager getExternalResourceManager() {
		return ModelManager.getInstance().getResourceManager().getExternalResourceManager();
	}

	public abstract URL getServerSideURL();

	public abstract String getClientSideURL();

	public abstract String getSignature();

	public abstract boolean isImage();

	public abstract boolean isMissing();
}
