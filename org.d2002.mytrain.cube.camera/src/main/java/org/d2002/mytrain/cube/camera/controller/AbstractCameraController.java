/*
 * Base for camera controllers: subclasses implement configureBrowser and call
 * requestBrowserReconfiguration to reapply it to each live registered browser.
 */
package org.d2002.mytrain.cube.camera.controller;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.cube.camera.model.Camera.Camera;
import org.eclipse.swt.browser.Browser;

/**
 * Camera controller: keeps the browsers showing its camera (with their autosize flag) so they
 * can be reconfigured when a setting changes.
 */
public abstract class AbstractCameraController<M extends Camera> extends AbstractController<M> {

	/**
	 * Insertion-ordered; every access is synchronized on the map itself.
	 */
	private final Map<Browser, Boolean> browsers = new LinkedHashMap<>();

	public AbstractCameraController(M model) {
		super(model);
	}

	public abstract void configureBrowser(Browser browser, boolean autoSize);

	/** Caller is on the browser's UI thread. */
	public void registerBrowser(Browser browser, boolean autoSize) {
		synchronized (browsers) {
			browsers.put(browser, autoSize);
		}
		// Configures at once, outside the lock, on the caller's thread.
		configureBrowser(browser, autoSize);
	}

	public void unregisterBrowser(Browser browser) {
		synchronized (browsers) {
			browsers.remove(browser);
		}
	}

	protected void requestBrowserReconfiguration() {
		synchronized (browsers) {
			for (Iterator<Browser> it = browsers.keySet().iterator(); it.hasNext();) {
				// Disposed browsers are dropped first, since getDisplay on a disposed SWT widget
				// throws.
				if (it.next().isDisposed())
					it.remove();
			}
			for (Map.Entry<Browser, Boolean> e : browsers.entrySet()) {
				Browser browser = e.getKey();
				boolean autoSize = e.getValue();
				// Work is posted to each browser's display thread. Disposal is checked again when
				// it runs, because the browser may have been disposed in between.
				browser.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (!browser.isDisposed())
							configureBrowser(browser, autoSize);
					}
				});
			}
		}
	}
}
