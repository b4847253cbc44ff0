/*
 * Builds the editor page for one SCC camera: a three-column grid of labels and model-bound fields
 * (name, host, timeout, last known address, on-screen display), a log view on the right, a row of
 * two buttons and a camera renderer along the bottom. Each field widget takes its model feature
 * when it is created and is tied to the camera through the page's binder. The renderer and log
 * view are kept in fields because button listeners and the binder's log-event handler reach them
 * after the form is built. SCCCameraLogEvent notifications arriving through the binder are written
 * to the log view, which is cleared first when the event asks for it.
 */
package org.d2002.mytrain.cube.camera.scc;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.mytrain.core.emf.ewidget.EButtonBoolean;
import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.ETextString;
import org.d2002.mytrain.core.emf.ewidget.binder.BinderEvent;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.cube.camera.gui.widget.CameraRenderer;
import org.d2002.mytrain.cube.camera.model.Camera.CameraPackage;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;
import org.d2002.swt.widget.logview.LogView;
import org.d2002.util.misc.FontHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.wb.swt.SWTResourceManager;

public class SCCCameraFormPage extends EObjectBindedFormPage<SCCCamera> {
	
	public SCCCameraFormPage(String id, String title) {
		super(id, title);
	}
	public SCCCameraFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}
	
	/**
	 * Shared by the clear button and the log-event handler in createBinders; assigned in
	 * createFormContent.
	 */
	private LogView logView;
	/**
	 * Created last in createFormContent; the auto-size checkbox and the connect button listeners
	 * only read it when clicked, by which time it is set.
	 */
	private CameraRenderer cameraRenderer;

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText("MyCam");
		// Getting body of the form
		Composite body = form.getBody();
		FormToolkitHelper.paintBordersFor(toolkit, body);

		toolkit.decorateFormHeading(form.getForm());
		
		// The body holds a single column that contains the whole grid composite.
		managedForm.getForm().getBody().setLayout(new GridLayout(1, false));

		Composite cmpC1 = new Composite(managedForm.getForm().getBody(), SWT.NONE);
		// Three columns hold a label, its field and the log view; the grid fills row by row and
		// skips the cells the log view spans.
		cmpC1.setLayout(new GridLayout(3, false));
		cmpC1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		managedForm.getToolkit().adapt(cmpC1);
		
		/** Nom **/
		Label lblName = new Label(cmpC1, SWT.NONE);
		GridData gd_lblName = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblName.widthHint = 128;
		lblName.setLayoutData(gd_lblName);
		FontHelper.modifyFont(lblName, SWT.BOLD, null, null, null);
		managedForm.getToolkit().adapt(lblName, true, true);
		lblName.setText("Nom: ");

		/** CG Name **/
		ETextString eTxtName = new ETextString(cmpC1, SWT.BORDER, CameraPackage.Literals.CAMERA__NAME);
		GridData gd_eTxtName = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_eTxtName.widthHint = 128;
		eTxtName.setLayoutData(gd_eTxtName);
		managedForm.getToolkit().adapt(eTxtName, true, true);

		/** Log View **/
		logView = new LogView(cmpC1, SWT.BORDER);
		// Spans 7 rows of the third column, so the next six label/field pairs fill only the first
		// two columns; it grabs extra width but not extra height, and asks for 160 pixels.
		GridData gd_logView = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 7);
		gd_logView.heightHint = 160;
		logView.setLayoutData(gd_logView);
		managedForm.getToolkit().adapt(logView);
		logView.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		
		/** Adresse **/
		Label lblHost = new Label(cmpC1, SWT.NONE);
		GridData gd_lblHost = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblHost.widthHint = 128;
		lblHost.setLayoutData(gd_lblHost);
		FontHelper.modifyFont(lblHost, SWT.BOLD, null, null, null);
		managedForm.getToolkit().adapt(lblHost, true, true);
		lblHost.setText("Adresse: ");

		/** CG HOST **/
		ETextString eTxtHost = new ETextString(cmpC1, SWT.BORDER, CameraPackage.Literals.SCC_CAMERA__HOST);
		GridData gd_eTxtHost = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_eTxtHost.widthHint = 128;
		eTxtHost.setLayoutData(gd_eTxtHost);
		managedForm.getToolkit().adapt(eTxtHost, true, true);

		/** Timeout **/
		Label lblTimeout = new Label(cmpC1, SWT.NONE);
		GridData gd_lblTimeout = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblTimeout.widthHint = 128;
		lblTimeout.setLayoutData(gd_lblTimeout);
		FontHelper.modifyFont(lblTimeout, SWT.BOLD, null, null, null);
		managedForm.getToolkit().adapt(lblTimeout, true, true);
		lblTimeout.setText("Timeout: ");

		/** CG Timeout **/
		ETextInteger eTxtTimeout = new ETextInteger(cmpC1, SWT.BORDER, CameraPackage.Literals.SCC_CAMERA__TIMEOUT);
		GridData gd_eTxtTimeout = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_eTxtTimeout.widthHint = 128;
		eTxtTimeout.setLayoutData(gd_eTxtTimeout);
		managedForm.getToolkit().adapt(eTxtTimeout, true, true);

		/** Dernière adresse connue **/
		Label lblLastIP = new Label(cmpC1, SWT.NONE);
		GridData gd_lblLastIP = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		// This label's text is longer, so its width hint is 180 rather than the 128 used for the
		// other labels.
		gd_lblLastIP.widthHint = 180;
		lblLastIP.setLayoutData(gd_lblLastIP);
		FontHelper.modifyFont(lblLastIP, SWT.BOLD, null, null, null);
		managedForm.getToolkit().adapt(lblLastIP, true, true);
		lblLastIP.setText("Dernière adresse connue: ");

		/** CG lastIP **/
		Label eTxtLastIP = new ELabel.ELabelString(cmpC1, SWT.BORDER, CameraPackage.Literals.SCC_CAMERA__LAST_IP);
		GridData gd_eTxtLastIP = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_eTxtLastIP.widthHint = 128;
		eTxtLastIP.setLayoutData(gd_eTxtLastIP);
		managedForm.getToolkit().adapt(eTxtLastIP, true, true);
		
		/** Info **/
		Label lblOSD = new Label(cmpC1, SWT.NONE);
		managedForm.getToolkit().adapt(lblOSD, true, true);
		lblOSD.setText("Affichage sur image");
		
		/** check box **/
		EButtonBoolean ebb = new EButtonBoolean(cmpC1, SWT.CHECK, CameraPackage.Literals.SCC_CAMERA__ON_SCREEN_DISPLAY);
		managedForm.getToolkit().adapt(ebb, true, true);
		
		/** AutoSize **/
		Label lblAutosize = new Label(cmpC1, SWT.NONE);
		managedForm.getToolkit().adapt(lblAutosize, true, true);
		lblAutosize.setText("Autosize");
		
		/** autosize checkbox **/
		Button chkAutoSize = new Button(cmpC1, SWT.CHECK);
		chkAutoSize.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				cameraRenderer.setAutoSize(chkAutoSize.getSelection());
			}
		});
		managedForm.getToolkit().adapt(chkAutoSize, true, true);
		
		/** Emplacement **/
		new Label(cmpC1, SWT.NONE);
		new Label(cmpC1, SWT.NONE);
		new Label(cmpC1, SWT.NONE);
		new Label(cmpC1, SWT.NONE);
		
		
		Composite composite = new Composite(cmpC1, SWT.NONE);
		managedForm.getToolkit().adapt(composite);
		composite.setLayout(new RowLayout(SWT.HORIZONTAL));
		
		/** Connecter/Deconnecter **/
		Button btnNewButton = new Button(composite, SWT.NONE);
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Toggles only the renderer's visibility; because the renderer starts hidden, the
				// first click shows it.
				cameraRenderer.setVisible(!cameraRenderer.isVisible());
			}
		});
		managedForm.getToolkit().adapt(btnNewButton, true, true);
		btnNewButton.setText("Connecter/Deconnecter");
		
		/** Clear **/
		Button btnClear = new Button(composite, SWT.NONE);
		btnClear.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logView.clear();
			}
		});
		managedForm.getToolkit().adapt(btnClear, true, true);
		btnClear.setText("Effacer les traces");
		
		/** CameraRenderer **/
		cameraRenderer = new CameraRenderer(cmpC1, SWT.BORDER);
		cameraRenderer.setVisible(false);
		cameraRenderer.setAutoSize(false);
		cameraRenderer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 3, 1));

		cameraRenderer.setAutoSize(false);
		managedForm.getToolkit().adapt(cameraRenderer);
	}

	@Override
	protected void createBinders() {
		new BinderEvent<SCCCamera, SCCCameraLogEvent>(getBinder()) {

			@Override
			protected void notifyEvent(SCCCameraLogEvent event) {
				// Clearing happens before tracing, so a clearing event empties the view and then
				// writes its own message.
				if( event.shallClear() ) logView.clear();
				logView.trace(event.getMessage());
				
			}
			
		};
	}


}
