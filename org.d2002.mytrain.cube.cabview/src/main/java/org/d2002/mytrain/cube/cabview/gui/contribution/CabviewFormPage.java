/*
 * Form page showing a Cabview's CVF name, type and documentation reference, plus a read-only
 * summary of its bounds, import messages and controls. The controller's import and export actions
 * go on the page's toolbar. An EContentAdapter on the bound cab view hears changes anywhere in its
 * contents. Each change queues at most one asyncExec refresh on the display, so a burst of changes
 * collapses into one rebuild of the summary. updateAfterBindedValueChanged moves the adapter when
 * the bound value changes, and dispose removes it.
 */
package org.d2002.mytrain.cube.cabview.gui.contribution;

import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.core.emf.ewidget.widget.EReferenceSelectionPanel;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.cube.cabview.controller.CabviewController;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage.Literals;
import org.d2002.mytrain.cube.cabview.model.Cabview.Control;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Message;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Page "Configuration" of a Cabview: CVF name, type, documentation and a summary of the import.
 */
public class CabviewFormPage extends EObjectBindedFormPage<Cabview> {

	private Label lblType;
	private Text txtSummary;
	/**
	 * The cab view that carries the adapter; refresh reads this field rather than the binder.
	 */
	private Cabview observed;
	/**
	 * True while a refresh is queued; it is guarded by the page's monitor because scheduleRefresh
	 * and the queued runnable can run on different threads.
	 */
	private boolean refreshPending;

	private final EContentAdapter adapter = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification n) {
			// Calling super keeps EContentAdapter attaching itself to newly added children, so
			// changes inside added controls are heard too.
			super.notifyChanged(n);
			scheduleRefresh();
		}
	};

	public CabviewFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		form.setText("Cabine");
		managedForm.getToolkit().decorateFormHeading(form.getForm());
		Composite body = form.getBody();
		body.setLayout(new GridLayout(2, false));

		managedForm.getToolkit().createLabel(body, "Fichier CVF : ");
		ELabel.ELabelString lblName = new ELabel.ELabelString(body, SWT.NONE, Literals.CABVIEW__CVF_NAME);
		lblName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		managedForm.getToolkit().createLabel(body, "Type : ");
		lblType = managedForm.getToolkit().createLabel(body, "");
		lblType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		EReferenceSelectionPanel<Cabview> doc = new EReferenceSelectionPanel<Cabview>(body, SWT.NONE, "Documentation : ", Literals.CABVIEW__DOCUMENTATION, getBinder().getEValue()) {
		};
		doc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		txtSummary = new Text(body, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		txtSummary.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		CabviewController controller = FactoryManager.getInstance().getController(getBinder().getEValue(), true);
		// With no controller the toolbar stays empty.
		if (controller != null) {
			form.getToolBarManager().add(controller.getAction(CabviewController.ACTION_IMPORT));
			form.getToolBarManager().add(controller.getAction(CabviewController.ACTION_EXPORT));
			form.updateToolBar();
		}
	}

	@Override
	protected void updateAfterBindedValueChanged(Cabview value) {
		// Detaching before switching keeps the page listening to one cab view at most.
		if (observed != null) observed.eAdapters().remove(adapter);
		observed = value;
		if (value != null) value.eAdapters().add(adapter);
		refresh();
	}

	@Override
	public void dispose() {
		if (observed != null) observed.eAdapters().remove(adapter);
		super.dispose();
	}

	private synchronized void scheduleRefresh() {
		// Returns early while a refresh is already queued, or while the summary widget is not yet
		// created or is disposed; e.g. ten notifications before the display runs give one refresh.
		if (refreshPending || txtSummary == null || txtSummary.isDisposed()) return;
		refreshPending = true;
		txtSummary.getDisplay().asyncExec(new Runnable() {
			public void run() {
				synchronized (CabviewFormPage.this) {
					// The flag is cleared before refresh runs, so a change made during the refresh
					// queues another one instead of being lost.
					refreshPending = false;
				}
				refresh();
			}
		});
	}

	private void refresh() {
		// Reads observed once, so the whole summary comes from a single cab view.
		Cabview cabview = observed;
		if (txtSummary == null || txtSummary.isDisposed() || cabview == null) return;
		lblType.setText(String.valueOf(cabview.getType()));
		StringBuilder sb = new StringBuilder();
		// Layout: bounds, the cab view's messages, the control count, then one line per control
		// (class name, type, style, position) with its messages indented four spaces.
		sb.append("Limites : ").append(bound(cabview.getBound())).append('\n');
		appendMessages(sb, "", cabview.getImportMessage());
		sb.append("Contrôles : ").append(cabview.getControl().size()).append('\n');
		for (Control c : cabview.getControl()) {
			sb.append("  ").append(c.eClass().getName()).append(' ').append(c.getType()).append(' ').append(c.getStyle()).append(' ').append(bound(c.getPosition())).append('\n');
			appendMessages(sb, "    ", c.getImportMessage());
		}
		txtSummary.setText(sb.toString());
	}

	private static void appendMessages(StringBuilder sb, String indent, Iterable<Message> messages) {
		for (Message m : messages) {
			sb.append(indent).append(m.getType()).append(' ').append(m.getTitle()).append('\n');
		}
	}

	private static String bound(ImageBound b) {
		// e.g. x 10, y 20, width 300, height 100 print "10,20,300,100"; a missing bound prints
		// "-".
		return b == null ? "-" : b.getX() + "," + b.getY() + "," + b.getWidth() + "," + b.getHeight();
	}

}
