/*
 * Opens and hosts a multi-page form editor for a single EMF object. The static openEditor methods
 * either open the editor in the active workbench page or, when no workbench is available, send the
 * browser to a workbench URL that names the object's id. During init the editor takes its object
 * from an EMFObjectEditorInput, closes itself when that object is detached from its resource, and
 * publishes a selection with the object. addPages lets registered view factories add pages, adds a
 * fallback page when they add none, and always finishes with a Properties tab. The editor also
 * acts as its own selection provider and serves a lazily created property sheet page through
 * getAdapter.
 */
package org.d2002.mytrain.core.editors;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.model.IAttachementListener;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.swt.job.IShellRunnableWithException;
import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.ui.view.ExtendedPropertySheetPage;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.wb.swt.ResourceManager;

public class EMFObjectEditor extends FormEditor implements ISelectionProvider {
	/**
	 * Editor id passed to IWorkbenchPage.openEditor in openEditor, so the workbench creates this
	 * class for an EMFObjectEditorInput.
	 */
	public static final String ID = "org.d2002.mytrain.core.editors.EMFObjectEditor";

	/**
	 * Assigned once in init from the editor input, and read afterwards by addPages, the Properties
	 * tab and the initial selection.
	 */
	private EObject eObject;

	/**
	 * Wraps the two-argument openEditor in a runnable handed to JobAnyWhere.syncExec with the
	 * given monitor; any exception thrown there is logged, not passed on to the caller.
	 */
	public static void openEditor(IProgressMonitor monitor, final EObject eObject) {
		try {
			JobAnyWhere.syncExec(monitor, new IShellRunnableWithException() {
				@Override
				public Object run(final Shell shell) throws Exception {
					EMFObjectEditor.openEditor(eObject, null);
					return null;
				}
			});
		} catch (Exception e) {
			Activator.logger.error(e);
		}
	}

	public static void openEditor(EObject eObject) {
		openEditor(eObject, null);
	}

	/**
	 * Same as the monitor variant above, but it also forwards pageName so the matching tab is
	 * activated after opening.
	 */
	public static void openEditor(IProgressMonitor monitor, final EObject eObject, final String pageName) {
		try {
			JobAnyWhere.syncExec(monitor, new IShellRunnableWithException() {
				@Override
				public Object run(final Shell shell) throws Exception {
					EMFObjectEditor.openEditor(eObject, pageName);
					return null;
				}
			});
		} catch (Exception e) {
			Activator.logger.error(e);
		}
	}
	
	/**
	 * openEditor uses this to choose between opening in the workbench and redirecting the browser;
	 * it is true whenever the lookup does not throw.
	 */
	public static boolean canOpenEditor(){
		try {
			Workbench.getInstance().getActiveWorkbenchWindow(); // May fail if rap user had not requested an eclipseworkbench (eg. only jsp connection)
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Without a workbench, the client is redirected to the sibling "workbench" entry point, and
	 * eObject must then be an IdentifiableItem. For example, "/app/entry" leads to
	 * "/app/workbench?eoeid=<id>&pageid=<pageName>".
	 */
	public static void openEditor(EObject eObject, String pageName) {
		if (!canOpenEditor()) {
			UrlLauncher launcher = RWT.getClient().getService(UrlLauncher.class);
			try {
				String uri = RWT.getRequest().getRequestURI();
				uri = uri.substring(0, uri.lastIndexOf("/"));
				// If eObject is not an IdentifiableItem, the cast throws ClassCastException, which
				// the catch below shows in an error box; the method then returns without opening
				// anything.
				URL url = new URL(RWT.getRequest().getScheme(), RWT.getRequest().getServerName(),
						RWT.getRequest().getServerPort(), uri + "/workbench?eoeid="
								+ ((IdentifiableItem) eObject).getId() + "&pageid=" + pageName);
				launcher.openURL(url.toString());
			} catch (Exception e) {
				Activator.logger.openErrorBox(e);
			}
			return;
		}
		// From here on a workbench is known to exist, so the editor is opened in the active page
		// of the active window.
		IWorkbenchPage page = Workbench.getInstance().getActiveWorkbenchWindow().getActivePage();
		EMFObjectEditorInput input = new EMFObjectEditorInput(eObject);
		try {
			IEditorPart editor = page.openEditor(input, EMFObjectEditor.ID);
			if (pageName != null && editor instanceof EMFObjectEditor) {
				EMFObjectEditor emfEditor = (EMFObjectEditor) editor;
				// Every tab is compared by its text and there is no break, so if several tabs
				// share the name the last one is activated; if none matches, the page the editor
				// opened on stays active.
				for (int i = 0; i < emfEditor.getPageCount(); i++)
					if (pageName.equals(emfEditor.getPageText(i)))
						emfEditor.setActivePage(i);
			}
		} catch (Exception e) {
			Activator.logger.error("Unable to open editor for EMF object " + eObject, e);
		}
	}

	public EObject getEObject() {
		return eObject;
	}

	/* Adding the page to the FormEditor */
	void createPageProperty() {
		// This Properties tab builds its own property sheet page, separate from the
		// propertySheetPage field that getAdapter hands out, and feeds it a selection that holds
		// only the edited object.
		Composite composite = new Composite(getContainer(), SWT.NONE);
		FillLayout layout = new FillLayout();
		composite.setLayout(layout);
		// Add the property sheet as a page
		int index = addPage(composite);

		// Add a property sheet viewer to the page
		ExtendedPropertySheetPage propertySheetPage = ModelManager.getInstance().createPropertySheetPage();
		propertySheetPage.createControl(composite);
		// Show the edited object's properties
		propertySheetPage.selectionChanged(this, new StructuredSelection(eObject));

		setPageText(index, "Properties");
	}

	/**
	 * Created lazily by getPropertySheetPage and disposed with the editor; it stays null until
	 * something asks for the adapter.
	 */
	protected PropertySheetPage propertySheetPage;

	public IPropertySheetPage getPropertySheetPage() {
		// The first call creates the page through ModelManager, and later calls return that same
		// instance.
		if (propertySheetPage == null) {
			propertySheetPage = ModelManager.getInstance().createPropertySheetPage();
		}
		return propertySheetPage;
	}

	@Override
	public void dispose() {
		// Only a page that getPropertySheetPage actually created needs disposing, hence the null
		// check.
		if (propertySheetPage != null) {
			propertySheetPage.dispose();
		}
		super.dispose();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Saving only refreshes the adapter property sheet page, and only if one has been created.
		if (propertySheetPage != null) {
			propertySheetPage.refresh();
		}
	}

	@Override
	public void doSaveAs() {
		showMessage("DoSaveAs");
	}

	@Override
	public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException {
		if (!(editorInput instanceof EMFObjectEditorInput)) {
			throw new PartInitException("Invalid Input: Must be EMFObjectEditorInput");
		}
		eObject = ((EMFObjectEditorInput) editorInput).getEObject();
		// Registered before super.init, so if the edited object is later detached from its
		// resource, the editor closes without saving; attachment events are ignored.
		ModelManager.getInstance().getResourceManager().addAttachementListener(eObject, new IAttachementListener() {
			@Override
			public void notifyDetachment(boolean isUnloading, Resource resource, EObject object) {
				close(false);
			}

			@Override
			public void notifyAttachment(boolean isLoading, Resource resource, EObject object) {
				// doNothing
			}
		});
		super.init(site, editorInput);
		setPartName(ModelManager.getInstance().getLabelProvider().getText(eObject));
		setTitleImage(ResourceManager.getScaledImage(ModelManager.getInstance().getLabelProvider().getImage(eObject),32));
		// Registering this editor as the site's selection provider lets the setSelection call
		// below reach workbench listeners such as the Properties view.
		site.setSelectionProvider(this);
		// Publish an initial selection holding the edited object.
		setSelection(new StructuredSelection(eObject));
	}

	@Override
	public boolean isSaveAsAllowed() {
		return true;
	}

	/**
	 * True until the first page change, so the delayed relayout below runs at most once per editor
	 * instance.
	 */
	private boolean forceLayout = true;

	@Override
	protected void pageChange(int newPageIndex) {
		super.pageChange(newPageIndex);
		if (forceLayout) {
			forceLayout = false;
			// The new page is cast to FormPage because its managed form body supplies the Display
			// and is the composite that gets relaid out.
			final FormPage activeFormPage = (FormPage) pages.get(newPageIndex);
			final Display display = activeFormPage.getManagedForm().getForm().getBody().getDisplay();
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// The one-second sleep runs on a separate thread so the UI thread is not
						// blocked; an interruption just ends the wait early.
						Thread.sleep(1000);
					} catch (Exception e) {
						// doNothing
					}
					// SWT widgets may only be touched on the display thread, so the layout call is
					// posted back to it with asyncExec.
					display.asyncExec(new Runnable() {
						@Override
						public void run() {
							activeFormPage.getManagedForm().getForm().getBody().layout();
						}
					});
				}
			}).start();
		}
	}

	private void showMessage(String message) {
		MessageDialog.openInformation(getSite().getShell(), getPartName(), message);
	}

	@Override
	public Object getAdapter(Class key) {
		// The workbench asks for IPropertySheetPage through this method, and it gets the lazily
		// created page; every other key goes to FormEditor.
		if (key.equals(IPropertySheetPage.class)) {
			return getPropertySheetPage();
		}
		return super.getAdapter(key);
	}

	/*
	 * ISelectionProvider management. We are not exactly a selection provider,
	 * we are just a selection wrapper.
	 */
	protected Collection<ISelectionChangedListener> selectionChangedListeners = new ArrayList<ISelectionChangedListener>();
	/**
	 * Starts empty and is replaced on each setSelection; getSelection returns whatever was stored
	 * last.
	 */
	protected ISelection editorSelection = StructuredSelection.EMPTY;

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		// Backed by an ArrayList, so a listener added twice is notified twice and needs two
		// removals.
		selectionChangedListeners.add(listener);
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		selectionChangedListeners.remove(listener);
	}

	@Override
	public ISelection getSelection() {
		return editorSelection;
	}

	@Override
	public void setSelection(ISelection selection) {
		editorSelection = selection;
		// Each listener receives its own event that carries this editor as the source and the new
		// selection.
		for (ISelectionChangedListener listener : selectionChangedListeners) {
			listener.selectionChanged(new SelectionChangedEvent(this, selection));
		}
	}

	@Override
	protected void addPages() {
		try {
			int contributionCount = contributeToEMFObjectEditor(eObject);
			// A zero count means no factory added a page, so a fallback page bound to the object
			// is shown instead.
			if (contributionCount == 0) {
				NoContributorFormPage frm = new NoContributorFormPage(this, "NoContributorFormPage", "Informations");
				frm.getBinder().setModel(eObject);
				addPage(frm);
			}
			// The Properties tab is added after all other pages, so it is always the last tab.
			createPageProperty();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private int contributeToEMFObjectEditor(EObject model) {
		int contributionCount = 0;
		// Factories are looked up by the object's runtime class, so a subclass instance gets the
		// factories registered for that class.
		List<IEMFObjectEditorViewFactory> controllerFactoryList = FactoryManager.getInstance().getFactories(
				IEMFObjectEditorViewFactory.class, model.getClass());
		for (IEMFObjectEditorViewFactory factory : controllerFactoryList) {
			try {
				Activator.logger.debug(0, "FactoryManager>> Contribute to view for " + model);
				int currentPageCount = getPageCount();
				factory.contributeToEMFObjectEditor(model, this);
				// Each factory's contribution is measured by the change in page count; for
				// example, 2 pages before and 3 after adds 1.
				contributionCount += getPageCount() - currentPageCount;
			} catch (Throwable e) {
				Activator.logger.error("Unable to contribute to view for model" + model, e);
			}
		}
		return contributionCount;
	}

}
