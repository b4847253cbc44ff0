/*
 * Tool bar whose buttons each open one contributed view in its own window. addView finds the
 * view's extension, creates a push item labelled with its name and icon, and attaches a listener
 * that builds or reactivates the window. The view part is instantiated when the window opens and
 * disposed with it.
 */
package org.d2002.mytrain.core.rwt;

import org.d2002.mytrain.core.Activator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.wb.swt.ResourceManager;

/**
 * Tool bar whose buttons open views (org.eclipse.ui.views) in windows; there is no workbench page,
 * so the views get no site.
 */
public class MyTrainToolBar extends ToolBar {

	public MyTrainToolBar(Composite parent) {
		super(parent, SWT.FLAT | SWT.RIGHT);
	}

	@Override
	protected void checkSubclass() {
		// subclassing allowed
	}

	public ToolItem addView(String viewId) {
		IConfigurationElement view = null;
		// The loop never stops early, so if two view elements share the id, the last one in
		// registry order is used.
		for (IConfigurationElement e : Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.views")) {
			if ("view".equals(e.getName()) && viewId.equals(e.getAttribute("id"))) {
				view = e;
			}
		}
		if (view == null) {
			Activator.logger.warn("View not found: %s", viewId);
			// A view id with no extension gives null and no item, after a warning.
			return null;
		}
		final IConfigurationElement element = view;
		final String name = element.getAttribute("name");
		ToolItem item = new ToolItem(this, SWT.PUSH);
		item.setText(name);
		item.setToolTipText(name);
		if (element.getAttribute("icon") != null) {
			// The icon path is resolved inside the plugin that contributed the view.
			item.setImage(ResourceManager.getPluginImage(element.getContributor().getName(), element.getAttribute("icon")));
		}
		item.addSelectionListener(new SelectionAdapter() {
			// One window per tool item. It is kept here so a second click reactivates it instead
			// of opening another.
			private Shell shell;

			@Override
			public void widgetSelected(SelectionEvent event) {
				if (shell != null && !shell.isDisposed()) {
					shell.setActive();
					return;
				}
				try {
					// The window is a child of the tool bar's shell and centred on it below.
					shell = new Shell(getShell(), SWT.DIALOG_TRIM | SWT.RESIZE);
					shell.setText(name);
					shell.setLayout(new FillLayout());
					// A new part instance is created each time the window is built, and is
					// disposed together with that window.
					final IViewPart part = (IViewPart) element.createExecutableExtension("class");
					part.createPartControl(shell);
					shell.addDisposeListener(new DisposeListener() {
						@Override
						public void widgetDisposed(DisposeEvent e) {
							part.dispose();
						}
					});
					Rectangle area = getShell().getBounds();
					// Fixed 640x480 window centred on the parent: a parent at 0,0 sized 1280x960
					// puts it at 320,240.
					shell.setBounds(area.x + (area.width - 640) / 2, area.y + (area.height - 480) / 2, 640, 480);
					shell.open();
				} catch (Exception e) {
					// A failed build disposes the half-built window, so the next click starts
					// again from scratch.
					if (shell != null) {
						shell.dispose();
					}
					Activator.logger.openErrorBox(e);
				}
			}
		});
		return item;
	}
}
