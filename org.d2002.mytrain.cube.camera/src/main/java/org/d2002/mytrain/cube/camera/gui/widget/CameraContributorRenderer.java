/*
 * Wraps a CameraRenderer and feeds it the camera of the bound CameraContributor. Both composites
 * are hidden when the bound value is not a contributor or has no camera.
 */
package org.d2002.mytrain.cube.camera.gui.widget;

import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.cube.camera.model.Camera.Camera;
import org.d2002.mytrain.cube.camera.model.Camera.CameraContributor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Camera layer: shows the camera of the bound CameraContributor, hidden when there is none.
 */
public class CameraContributorRenderer extends EObjectBindedComposite<EObject> {

	private CameraRenderer inner;

	public CameraContributorRenderer(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		inner = new CameraRenderer(this, SWT.NONE);
		// The inner renderer starts unbound and hidden, so its browser stays blank until a camera
		// arrives.
		inner.setAutoSize(true);
		inner.getBinder().setModel(null);
		inner.setVisible(false);
		setVisible(false);
	}

	@Override
	protected void updateAfterBindedValueChanged(EObject value) {
		// Skips calls made before the constructor body has created inner.
		if (inner == null)
			return;
		Camera cam = value instanceof CameraContributor ? ((CameraContributor) value).getCamera() : null;
		inner.getBinder().setModel(cam);
		setVisible(cam != null);
		inner.setVisible(cam != null);
	}
}
