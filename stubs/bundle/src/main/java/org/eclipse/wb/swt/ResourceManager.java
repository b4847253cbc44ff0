// Stand-in for WindowBuilder's org.eclipse.wb.swt.ResourceManager (not served by any registry): the members the project calls.
package org.eclipse.wb.swt;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;

/**
 * Images of bundles, cached for all sessions and never disposed. UI thread only.
 */
public class ResourceManager extends SWTResourceManager {

	private static final Map<Object, Image> images = new HashMap<>();

	private static URL getPluginURL(String symbolicName, String path) {
		Bundle bundle = Platform.getBundle(symbolicName);
		if (bundle == null)
			return null;
		return bundle.getEntry(path.startsWith("/") ? path : "/" + path);
	}

	public static synchronized Image getPluginImage(String symbolicName, String path) {
		URL url = getPluginURL(symbolicName, path);
		return url == null ? null : getImage(ImageDescriptor.createFromURL(url));
	}

	public static ImageDescriptor getPluginImageDescriptor(String symbolicName, String path) {
		URL url = getPluginURL(symbolicName, path);
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}

	public static synchronized Image getImage(ImageDescriptor descriptor) {
		if (descriptor == null)
			return null;
		Image image = images.get(descriptor);
		if (image == null) {
			image = descriptor.createImage();
			images.put(descriptor, image);
		}
		return image;
	}

	/** Fitted in size x size, aspect kept. */
	public static synchronized Image getScaledImage(Image image, int size) {
		if (image == null)
			return null;
		Object key = java.util.List.of(image, size);
		Image scaled = images.get(key);
		if (scaled == null) {
			ImageData data = image.getImageData();
			// A 200x100 image at size 50 gives ratio 0.25 and a 50x25 result, and Math.max keeps
			// each side at least 1 pixel.
			double ratio = Math.min((double) size / data.width, (double) size / data.height);
			scaled = new Image(Display.getCurrent(), data.scaledTo(Math.max(1, (int) (data.width * ratio)), Math.max(1, (int) (data.height * ratio))));
			images.put(key, scaled);
		}
		return scaled;
	}

	public static synchronized Image getClippedImage(Image image, int x, int y, int width, int height) {
		Object key = java.util.List.of(image, x, y, width, height);
		Image clipped = images.get(key);
		if (clipped == null) {
			ImageData src = image.getImageData();
			ImageData dst = new ImageData(width, height, src.depth, src.palette);
			// Parts of the rectangle that lie past the source edge keep the new ImageData's
			// initial pixels.
			for (int i = 0; i < width && x + i < src.width; i++) {
				for (int j = 0; j < height && y + j < src.height; j++) {
					dst.setPixel(i, j, src.getPixel(x + i, y + j));
					if (src.alphaData != null || src.alpha != -1)
						dst.setAlpha(i, j, src.getAlpha(x + i, y + j));
				}
			}
			clipped = new Image(Display.getCurrent(), dst);
			images.put(key, clipped);
		}
		return clipped;
	}
}
