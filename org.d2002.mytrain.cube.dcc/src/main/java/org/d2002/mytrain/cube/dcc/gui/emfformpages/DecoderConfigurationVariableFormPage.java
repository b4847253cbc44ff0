/*
 * Shows a decoder's CV list as a read-only two-column table of numbers and values. The table is
 * rebuilt from the bound decoder by refresh. Refresh runs on each binder-reported feature change,
 * when the bound value changes, and when the page becomes active.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMultiFeature;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * The decoder's configuration variables as last read or written.
 */
public class DecoderConfigurationVariableFormPage extends EObjectBindedFormPage<Decoder> {

	/**
	 * Null until createFormContent runs; refresh skips it until then and after disposal.
	 */
	private TableViewer viewer;

	public DecoderConfigurationVariableFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		form.setText("Variables de configuration (CV)");
		managedForm.getToolkit().decorateFormHeading(form.getForm());
		form.getBody().setLayout(new FillLayout());
		viewer = new TableViewer(form.getBody(), SWT.BORDER | SWT.FULL_SELECTION);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		column("CV", true);
		column("Valeur", false);
	}

	/**
	 * Both columns show the same ConfigurationVariable rows; number picks the CV number or its
	 * value.
	 */
	private void column(String title, final boolean number) {
		TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(title);
		column.getColumn().setWidth(120);
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ConfigurationVariable cv = (ConfigurationVariable) element;
				return String.valueOf(number ? cv.getNumber() : cv.getValue());
			}
		});
	}

	@Override
	protected void createBinders() {
		// Each decoder feature change this binder reports rebuilds the whole table, not only CV
		// changes.
		new BinderMultiFeature<Decoder>(getBinder()) {
			@Override
			protected void notifyValueChangedGUI(EStructuralFeature feature) {
				refresh();
			}
		};
	}

	@Override
	protected void updateAfterBindedValueChanged(Decoder value) {
		refresh();
	}

	@Override
	public void setActive(boolean active) {
		super.setActive(active);
		// Only activation reloads; deactivation leaves the table as it is.
		if (active) refresh();
	}

	private void refresh() {
		Decoder d = getBinder().getEValue();
		// A missing decoder gives an empty table; toArray hands the viewer a snapshot, so later
		// list changes show only at the next refresh.
		if (viewer != null && !viewer.getTable().isDisposed()) viewer.setInput(d == null ? new Object[0] : d.getCv().toArray());
	}
}
