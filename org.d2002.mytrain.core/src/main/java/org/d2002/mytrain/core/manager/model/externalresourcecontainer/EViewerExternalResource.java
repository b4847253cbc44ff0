/*
 * Shows the external resource bound to this composite and rebuilds its content each time the bound
 * descriptor changes. The descriptor is resolved to a handle through the external resource
 * manager's descriptor index, and the handle decides whether a message, an image or a browser is
 * shown.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Shows the bound resource: an image as a label, anything else in a browser.
 */
public class EViewerExternalResource extends EObjectBindedComposite<ExternalResourceDescriptor> {

	public EViewerExternalResource(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	protected void updateAfterBindedValueChanged(ExternalResourceDescriptor d) {
		// All previous children are disposed first, and each branch below creates one child, so
		// exactly one view remains after each update.
		for (Control c : getChildren()) {
			c.dispose();
		}
		ExternalResourceHandle h = d == null ? null
				: ModelManager.getInstance().getResourceManager().getExternalResourceManager().getExternalResourceHandleByDescritpor(d);
		if (d == null) {
			new Label(this, SWT.NONE).setText("Aucune documentation");
		} else if (h == null || h.isMissing()) {
			new Label(this, SWT.NONE).setText("Documentation introuvable");
		} else if (h instanceof FileResourceHandle && h.isImage()) {
			Label label = new Label(this, SWT.NONE);
			// The image is loaded from the file on the server side; the dispose listener frees it
			// together with its label, because SWT images are not freed by the garbage collector.
			final Image image = new Image(getDisplay(), ((FileResourceHandle) h).getServerSideFile().getAbsolutePath());
			label.setImage(image);
			label.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent e) {
					image.dispose();
				}
			});
		} else {
			new Browser(this, SWT.NONE).setUrl(h.getClientSideURL());
		}
		layout();
	}
}
