/*
 * Composite that places a combo bound to one EMF feature beside an edit button and an add button,
 * laid out as three columns. The combo's binder drives the edit button: each value change enables
 * it only for a non-null value, and pressing it opens the editor on the combo's current EMF
 * selection. A FormToolkit styles the composite and its controls and is disposed together with the
 * composite.
 */
package org.d2002.mytrain.core.emf.ewidget;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinderAdpater;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.core.rwt.ResourceManager;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ECombo2 extends EObjectBindedComposite<EObject> {

	/**
	 * The toolkit uses the display of the thread that constructs the composite, which
	 * Display.getCurrent() gives only on a UI thread.
	 */
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
	private ECombo combo;
	private EStructuralFeature eFeature;
	private ILabelProvider labelProvider;
	private Button btnAdd;
	private Button btnEdit;

	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 * @param eFeature
	 * @param labelProvider
	 */
	public ECombo2(Composite parent, int style, EStructuralFeature eFeature, ILabelProvider labelProvider) {
		super(parent, style);
		// Fields are set before createContents, which hands them to the combo.
		this.eFeature = eFeature; 
		this.labelProvider = labelProvider; 
		
		createContents();
	}

	/**
	 * Create contents of the composite.
	 */
	private void createContents() {

		// The toolkit belongs to this composite, so it is released when the composite is disposed.
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {    	
				toolkit.dispose();
			}
		});

		toolkit.adapt(this);
		FormToolkitHelper.paintBordersFor(toolkit, this);
		// Three columns with no margins: the combo takes the spare width and the two buttons keep
		// their own size.
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		setLayout(gridLayout);

		combo = new ECombo(this, SWT.NONE,eFeature,labelProvider);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		toolkit.adapt(combo);

		combo.getBinder().addListener(new IBinderAdpater<Object>() {
			@Override
			public void notifyValueChanged(final IBinder<Object> binder, Object oldValue, Object newValue) {
				// The button may already be disposed when a notification arrives; syncExec runs
				// the update on the UI thread and waits for it, so notifications from other
				// threads can change the enabled state.
				if (!btnEdit.isDisposed()) {
					btnEdit.getDisplay().syncExec(new Runnable() {
						public void run() {
							btnEdit.setEnabled(newValue != null);
						}
					});
				}
			}
		});
		
		btnEdit = new Button(this, SWT.NONE);
		btnEdit.setToolTipText("Ouvrir l'editeur");
		btnEdit.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(btnEdit, true, true);
		btnEdit.setImage(ResourceManager.Overlay.OVL_EDIT.getImage());
		// Stays disabled until the binder reports a non-null value.
		btnEdit.setEnabled(false);
		btnEdit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The selection is read at click time; a null selection opens nothing.
				EObject selection = combo.getEMFSelection();
				if (selection != null) {
					EMFObjectEditor.openEditor(selection);
				}
			}
		});
		
		btnAdd = new Button(this, SWT.NONE);
		btnAdd.setToolTipText("Ajouter un nouvel element");
		btnAdd.setEnabled(false);
		btnAdd.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(btnAdd, true, true);
		
		btnAdd.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ADD));


	}   


}
