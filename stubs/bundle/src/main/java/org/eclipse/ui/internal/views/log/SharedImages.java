// Stand-in for the Eclipse log view internals (org.eclipse.ui.internal.views.log, not served for RAP): the members QuestionCustomAreaStatus uses.
package org.eclipse.ui.internal.views.log;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class SharedImages {

	public static ImageDescriptor getImageDescriptor(String path) {
		Bundle bundle = FrameworkUtil.getBundle(SharedImages.class);
		URL url = bundle == null ? null : bundle.getEntry(path);
		return url == null ? ImageDescriptor.getMissingImageDescriptor() : ImageDescriptor.createFromURL(url);
	}
}
