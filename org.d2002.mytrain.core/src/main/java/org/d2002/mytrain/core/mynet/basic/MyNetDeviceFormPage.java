/*
 * Form page for a MyNet device with two rows, each pairing a fixed caption with a label bound to
 * one model feature. The binding comes from EObjectBindedFormPage and the ELabel widgets, which
 * take their value from the page's MyNetDevice through the given feature literals. No input
 * control is created, so the page only displays values.
 */
package org.d2002.mytrain.core.mynet.basic;

import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedFormPage;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Read-only page of a MyNet device: identifier and connection state.
 */
public class MyNetDeviceFormPage extends EObjectBindedFormPage<MyNetDevice> {

	public MyNetDeviceFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		managedForm.getForm().setText("MyNet");
		Composite body = managedForm.getForm().getBody();
		// Two columns: caption on the left, bound value on the right, filled row by row in
		// creation order.
		body.setLayout(new GridLayout(2, false));
		new Label(body, SWT.NONE).setText("Identifiant");
		// Bound to the device id feature; the GridData lets the value column take the extra width.
		new ELabel.ELabelString(body, SWT.NONE, MyTrainPackage.Literals.MY_NET_DEVICE__DEVICE_ID)
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(body, SWT.NONE).setText("Etat");
		// The empty braces make an anonymous subclass of ELabel, typed on MyNetDeviceStatus and
		// bound to the device status feature.
		new ELabel<MyNetDeviceStatus>(body, SWT.NONE, MyTrainPackage.Literals.MY_NET_DEVICE__DEVICE_STATUS) {
		}.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	}
}
