/*
 * Eclipse view that lists every MyNetDevice in the model in a table of label, device ID and
 * status. refresh gathers the devices and attaches to each an adapter that schedules a UI refresh
 * of that row whenever the device notifies. It then uses the gathered set as the table input. The
 * adapters map records what to detach on the next refresh and on dispose. A double-click opens the
 * device in the object editor, and the context menu is filled from factory contributions for the
 * selected device.
 */
package org.d2002.mytrain.core.mynet;

import java.util.LinkedHashMap;
import java.util.Map;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener2;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * "Périphériques MyNet": the MyNet devices and their state, kept up to date.
 */
public class MyNetDeviceView extends ViewPart {

	private TableViewer viewer;
	/**
	 * A linked map, so rows keep the order in which the resource manager returned the devices.
	 */
	private final Map<MyNetDevice, Adapter> adapters = new LinkedHashMap<MyNetDevice, Adapter>();

	@Override
	public void createPartControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		viewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		addColumn("Nom", 200, 0);
		addColumn("Identifiant", 150, 1);
		addColumn("Etat", 120, 2);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				Object o = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (o instanceof EObject) {
					EMFObjectEditor.openEditor((EObject) o);
				}
			}
		});
		MenuManager menu = new MenuManager();
		// Rebuilt each time it is shown, so the items always match the current selection.
		menu.setRemoveAllWhenShown(true);
		menu.addMenuListener(new IMenuListener2() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new GroupMarker("edit"));
				Object o = viewer.getStructuredSelection().getFirstElement();
				if (o instanceof EObject) {
					FactoryManager.getInstance().contributeToMenuManager(Activator.UWL_CONTRIBUTION, (EObject) o, manager);
				}
			}

			// The controllers' actions are shared and change state off the UI thread: their menu items
			// must not outlive the menu (RAP's contribution items fail off the UI thread).
			@Override
			public void menuAboutToHide(final IMenuManager manager) {
				// Posting the removal lets the hide callback return first, so the chosen item
				// still exists while its selection is handled.
				viewer.getTable().getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						manager.removeAll();
						manager.update(true);
					}
				});
			}
		});
		viewer.getTable().setMenu(menu.createContextMenu(viewer.getTable()));
		Button refresh = new Button(composite, SWT.PUSH);
		refresh.setText("Rafraîchir");
		refresh.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				refresh();
			}
		});
		refresh();
	}

	private void addColumn(String title, int width, final int index) {
		TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(title);
		column.getColumn().setWidth(width);
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				MyNetDevice device = (MyNetDevice) element;
				// The column index picks the value: 0 gives the model label provider's text, 1 the
				// device ID and 2 the status. A null value shows as an empty cell.
				Object text = index == 0 ? ModelManager.getInstance().getLabelProvider().getText(device)
						: index == 1 ? device.getDeviceID() : device.getDeviceStatus();
				return text == null ? "" : String.valueOf(text);
			}
		});
	}

	private void refresh() {
		// Detaching first keeps a device from carrying two adapters after repeated refreshes.
		removeAdapters();
		for (Object o : ModelManager.getInstance().getResourceManager().getObjectByClass(MyTrainPackage.Literals.MY_NET_DEVICE)) {
			final MyNetDevice device = (MyNetDevice) o;
			Adapter adapter = new AdapterImpl() {
				@Override
				public void notifyChanged(Notification n) {
					// Detaching an adapter itself sends a REMOVING_ADAPTER notification, which
					// needs no redraw.
					if (n.getEventType() == Notification.REMOVING_ADAPTER || viewer.getTable().isDisposed()) {
						return;
					}
					// Model changes can arrive on any thread, such as a device connection thread
					// that sets the status, so the redraw is posted to the display. Disposal is
					// checked again because the view may close before the posted task runs.
					viewer.getTable().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							if (!viewer.getTable().isDisposed()) {
								viewer.refresh(device);
							}
						}
					});
				}
			};
			device.eAdapters().add(adapter);
			adapters.put(device, adapter);
		}
		// The input is a snapshot: a device added later appears only after the Rafraîchir button
		// is pressed.
		viewer.setInput(adapters.keySet().toArray());
	}

	private void removeAdapters() {
		for (Map.Entry<MyNetDevice, Adapter> e : adapters.entrySet()) {
			e.getKey().eAdapters().remove(e.getValue());
		}
		adapters.clear();
	}

	@Override
	public void setFocus() {
		viewer.getTable().setFocus();
	}

	@Override
	public void dispose() {
		// Without this the devices would keep adapters that hold on to this view after it closes.
		removeAdapters();
		super.dispose();
	}
}
