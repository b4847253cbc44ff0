/*
 * Sets up the main workbench window of the RAP application and connects it to the hardware
 * platform and model managers. preWindowOpen configures the shell and bars, tells
 * HWPlatformManager that the application context is ready and passes the wait-hint timeout
 * preference to the web client. postWindowCreate maximizes the shell. postWindowOpen creates the
 * fast views, opens an editor for a model object named in the startup URL parameters, then signals
 * that the window is ready, so the two manager notifications come before and after the window
 * opens.
 */
package org.d2002.mytrain.workbench;

import org.d2002.crossplatform.CrossPlatformHelper;
import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.workbench.preferences.PreferenceConstants;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.StartupParameters;
import org.eclipse.rap.rwt.internal.client.ConnectionMessages;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.internal.WorkbenchPage;

public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	private IWorkbenchWindow window;

	public ApplicationWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	public ActionBarAdvisor createActionBarAdvisor(
			IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}

	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		configurer.setShellStyle(SWT.NO_TRIM);
		// This size only applies until postWindowCreate maximizes the shell.
		configurer.setInitialSize(new Point(800, 600));
		configurer.setShowCoolBar(false);
		configurer.setShowStatusLine(true);
		configurer.setShowMenuBar(true);
		configurer.setShowProgressIndicator(true);
		configurer.setShowFastViewBars(true);
		if (CrossPlatformHelper.isRAP()) {
			configurer.setShellStyle(SWT.NO_TRIM);
		} 
		HWPlatformManager.getInstance().notifyApplicationContextReady();
		
		// set long processing server answer timeout
		int waitHintTimeout = PreferenceConstants.getWaitHintTimeout();
		System.out.println("Set long processing server answer timeout to : " + waitHintTimeout);
		ConnectionMessages cm = RWT.getClient().getService( ConnectionMessages.class );
		cm.setWaitHintTimeout(waitHintTimeout);		
	}

	public void postWindowCreate() {
		Shell shell = getWindowConfigurer().getWindow().getShell();
		// Maximizing replaces the 800x600 initial size set in preWindowOpen.
		shell.setMaximized(true);
	}

	@Override
	public void postWindowOpen() {
		super.postWindowOpen();
		
		//force fast views creation to be able to reference them via the fast_view_ids mechanism		
		IViewReference[] fastViews = ((WorkbenchPage)getWindowConfigurer().getWindow().getActivePage()).getFastViews();
		for (IViewReference ref : fastViews) {
			ref.getPart(true);
		}
		
		// open given input in parameters
		StartupParameters s = RWT.getClient().getService(StartupParameters.class);
		String eoeid = s.getParameter("eoeid");
		String pageid = s.getParameter("pageid");
		// When eoeid is absent or matches no object, no editor opens. pageid selects the editor
		// page, and without it the editor opens on its default page.
		if (eoeid != null) {
			EObject o = ModelManager.getInstance().getResourceManager().getObjectByID(eoeid);
			if (o != null) {
				if (pageid != null) {
					EMFObjectEditor.openEditor(o, pageid);	
				} else {
					EMFObjectEditor.openEditor(o);					
				}
			}
			
		}
		// This runs after any editor has opened, so listeners see the window in its final startup
		// state.
		HWPlatformManager.getInstance().notifyApplicationWindowReady();
		
	}	 

	private void minimizeBehavior() {
	} 

	private void hookPopupMenu() {
	}

	public void dispose() {
	}

}
