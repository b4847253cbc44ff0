/*
 * Shows one picture per attribute of an EMF object and keeps each picture in step with the
 * attribute's current value. A subclass registers entries through the add methods inside
 * createPictoPanelEntries; the constructor then builds a hidden Label per attribute, an edit
 * toolbar button, and an EMF adapter. The adapter picks the entry whose value matches, then sets
 * the label's image, tooltip and visibility. Double-clicking a label or pressing the button opens
 * PictoDialog over the same list, and dispose detaches the adapter.
 */
package org.d2002.swt.widget;

import java.util.ArrayList;
import java.util.List;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.swt.util.SWTHelper;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.wb.swt.ResourceManager;

import swing2swt.layout.FlowLayout;

public abstract class PictoPanel extends Composite {
	private FormToolkit toolkit;

	/**
	 * May be null; then no adapter is attached and every label stays hidden.
	 */
	private EObject eObject;
	private Adapter listener;

	public static final Image imageUnused = ResourceManager.getPluginImage("org.d2002.util", "resources/UndefiedPicto.png");

	public PictoPanel(Composite parent, int style, EObject eObject) {
		super(parent, style);
		this.toolkit = FormToolkitHelper.getFormToolkit(this);
		this.eObject = eObject;
		setLayout(new FlowLayout(3, 2, 2));

		// Runs from this constructor, so subclass field initializers have not run yet; only
		// entries registered here get a label.
		createPictoPanelEntries();

		for (final PictoPanelLabel panel : pictoPanelList) {
			panel.label = new Label(this, SWT.NONE);
			// get(0) cannot fail: add only creates a group together with its first entry.
			panel.label.setImage(panel.pictoEntryList.get(0).image);
			panel.label.setToolTipText(panel.pictoEntryList.get(0).tooltip);
			// Stays hidden until the first adapter refresh picks the entry for the current value.
			panel.label.setVisible(false);

			panel.label.addMouseListener(new MouseListener() {

				public void mouseDoubleClick(MouseEvent e) {
					System.out.println("PictoPanel Mouse double click");
					PictoDialog.show(getShell(), new Point(500, 500), eObject, pictoPanelList);
					System.out.println("PictoPanel Mouse double click completed");
				}

				@Override
				public void mouseDown(MouseEvent e) {
					System.out.println("PictoPanel Mouse down");
				}

				@Override
				public void mouseUp(MouseEvent e) {
					System.out.println("PictoPanel Mouse up");
				}

			});
		}

		// The edit button opens the same dialog as a double-click on a label.
		ToolBar toolbar = new ToolBar(this, SWT.NONE);
		toolkit.adapt(toolbar, true, true);
		final ToolItem tltmModify = new ToolItem(toolbar, SWT.NONE);
		tltmModify.setImage(ResourceManager.getPluginImage("org.d2002.util", "resources/Edit16.PNG"));

		tltmModify.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				System.out.println("PictoPanel modify click");
				PictoDialog.show(getShell(), new Point(500, 500), eObject, pictoPanelList);
				System.out.println("PictoPanelmodify click completed");
			}
		});

		if (eObject == null) {
			return;
		}
		listener = new AdapterImpl() {
			@Override
			public void notifyChanged(final Notification notification) {
				SWTHelper.runInsideGUI(PictoPanel.this, new Runnable() {

					@Override
					public void run() {
						for (PictoPanelLabel label : pictoPanelList) {
							// A null notification refreshes every label; otherwise only labels
							// whose attribute is the changed feature.
							if ((notification == null) || label.attribute.equals(notification.getFeature())) {
								if (eObject == null) {
									label.label.setEnabled(false);
								} else {
									Object value = eObject.eGet(label.attribute);
									if (!label.label.isDisposed()) {
										// Hiding first means a value with no matching entry leaves
										// the label hidden; if several entries match, the last one
										// wins.
										label.label.setVisible(false);
										for (PictoPanelEntry entry : label.pictoEntryList) {
											if (entry.value.equals(value)) {
												label.label.setImage(entry.image);
												label.label.setToolTipText(entry.tooltip);
												label.label.setVisible(entry.displayImage);
											}
										}
										// Visibility changes alter the flow layout, so the parent
										// is laid out again.
										label.label.getParent().layout();
									}
								}
							}
						}
					}
				});
			}
		};
		eObject.eAdapters().add(listener);
		// Initial sync, passing null so all labels take the current values.
		listener.notifyChanged(null);
	}

	@Override
	public void dispose() {
		if (eObject != null) {
			// Detaches the adapter so later model changes no longer reach this disposed panel.
			eObject.eAdapters().remove(listener);
		}
		super.dispose();
	}

	/**
	 * Left empty so SWT accepts a subclass of Composite.
	 */
	@Override
	protected void checkSubclass() {
	}

	/**
	 * Subclasses register their entries here with add, addUnused or addBoolean.
	 */
	protected abstract void createPictoPanelEntries();

	class PictoPanelEntry {
		Image image;
		String tooltip;
		Object value;
		boolean displayImage;

	}

	class PictoPanelLabel {
		Label label;
		ImageCombo combo;
		EAttribute attribute;
		List<PictoPanelEntry> pictoEntryList = new ArrayList<PictoPanelEntry>();
	}

	private List<PictoPanelLabel> pictoPanelList = new ArrayList<PictoPanelLabel>();

	/**
	 * Groups entries by attribute; the first add for an attribute fixes that label's position in
	 * the panel.
	 */
	private void add(Image image, String tooltip, boolean displayImage, EAttribute attribute, Object value) {
		PictoPanelEntry entry = new PictoPanelEntry();
		assert image != null;
		entry.image = image;
		entry.tooltip = tooltip;
		entry.value = value;
		entry.displayImage = displayImage;

		PictoPanelLabel label = getPictoPanelLabel(attribute);
		if (label == null) {
			label = new PictoPanelLabel();
			label.attribute = attribute;
			pictoPanelList.add(label);
		}
		label.pictoEntryList.add(entry);
	}

	/**
	 * The image argument is not used: the entry gets imageUnused and keeps the label hidden when
	 * its value is current.
	 */
	protected void addUnused(Image image, String tooltip, EAttribute attribute, Object value) {
		add(imageUnused, tooltip, false, attribute, value);
	}

	protected void add(Image image, String tooltip, EAttribute attribute, Object value) {
		add(image, tooltip, true, attribute, value);
	}

	/**
	 * Example: for a boolean attribute, false hides the label (placeholder, tooltip "Non équipé"),
	 * true shows the given image with the given tooltip.
	 */
	protected void addBoolean(Image image, String tooltip, EAttribute attribute) {
		addUnused(image, "Non équipé", attribute, false);
		add(image, tooltip, attribute, true);
	}

	/**
	 * Linear search by attribute equality; returns null when the attribute has no group yet.
	 */
	private PictoPanelLabel getPictoPanelLabel(EAttribute attribute) {
		for (PictoPanelLabel panel : pictoPanelList) {
			if (panel.attribute.equals(attribute)) {
				return panel;
			}
		}
		return null;
	}
}
