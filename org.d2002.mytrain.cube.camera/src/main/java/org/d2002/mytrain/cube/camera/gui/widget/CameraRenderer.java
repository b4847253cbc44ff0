/*
 * Shows the bound camera in an embedded Browser. Every change of camera, visibility or autoSize
 * goes through reconfigure, which releases the current controller first. Only when a camera is
 * bound and this composite is visible does it register the browser with that camera's controller;
 * otherwise the page is cleared. Disposal unregisters the browser, and with autoSize each resize
 * reconfigures again.
 */
package org.d2002.mytrain.cube.camera.gui.widget;

import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.cube.camera.controller.AbstractCameraController;
import org.d2002.mytrain.cube.camera.model.Camera.Camera;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Live view of the bound camera: a Browser configured by the camera's controller while this
 * composite is visible, blank otherwise.
 */
public class CameraRenderer extends EObjectBindedComposite<Camera> {

	private Browser browser;
	private Camera camera;
	/**
	 * Passed to the controller with the browser; also turns on reconfiguring at each resize.
	 */
	private boolean autoSize;
	/**
	 * Controller the browser is currently registered with, or null.
	 */
	private AbstractCameraController<?> controller;

	public CameraRenderer(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		browser = new Browser(this, SWT.NONE);
		browser.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				if (autoSize)
					reconfigure();
			}
		});
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (controller != null)
					controller.unregisterBrowser(browser);
			}
		});
		Object value = getBinder().getEValue();
		// Picks up a value the binder already holds at construction.
		camera = value instanceof Camera ? (Camera) value : null;
	}

	@Override
	protected void updateAfterBindedValueChanged(Camera value) {
		camera = value;
		reconfigure();
	}

	public void setAutoSize(boolean autoSize) {
		this.autoSize = autoSize;
		reconfigure();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		reconfigure();
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		// Without hints the preferred size is 320 by 240.
		return super.computeSize(wHint == SWT.DEFAULT ? 320 : wHint, hHint == SWT.DEFAULT ? 240 : hHint, changed);
	}

	private void reconfigure() {
		// Covers calls made before the browser exists and after it is disposed.
		if (browser == null || browser.isDisposed())
			return;
		if (controller != null)
			controller.unregisterBrowser(browser);
		controller = null;
		// getVisible reads this composite's own flag, so hiding it drops the registration. A
		// result that is not an AbstractCameraController is treated like having no camera.
		Object c = camera == null || !getVisible() ? null : FactoryManager.getInstance().getController(camera, true, true);
		if (c instanceof AbstractCameraController) {
			controller = (AbstractCameraController<?>) c;
			controller.registerBrowser(browser, autoSize);
		} else
			browser.setText("");
	}
}
