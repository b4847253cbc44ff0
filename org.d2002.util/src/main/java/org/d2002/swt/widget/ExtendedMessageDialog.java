/*
 * Extends MessageDialog to show a message as RAP markup, with line breaks, plus an optional custom
 * area made by a QuestionCustomAreaAbstract builder. The static open chooses button labels, keeps
 * only the sheet style bit, opens the dialog and returns the pressed button together with the
 * builder's response. openActionStatus and openStatus turn an IStatus into a dialog: the severity
 * sets the dialog kind, and the status shape chooses between a plain message, an escaped status
 * message and a status custom area.
 */
package org.d2002.swt.widget;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Extended MessageDialog
 */
@SuppressWarnings("restriction") 
public class ExtendedMessageDialog  extends MessageDialog {


	/**
	 * May be null; createCustomArea and open both check for this.
	 */
	private QuestionCustomAreaAbstract customerAreaBuilder = null;


	ExtendedMessageDialog(Shell parentShell, String dialogTitle, Image dialogTitleImage, String dialogMessage, int dialogImageType, String[] dialogButtonLabels, int defaultIndex, QuestionCustomAreaAbstract customerAreaBuilder) {
		// Newlines become <br/> because createMessageArea switches the message label to RAP markup.
		// A null message throws here.
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage.replace("\n", "<br/>"), dialogImageType, dialogButtonLabels, defaultIndex);
		this.customerAreaBuilder = customerAreaBuilder;
	}



	/**
	 * RAP accepts markup only on a label without text: the label is created empty, then markup is
	 * enabled before the text is set.
	 */
	@Override
	protected Control createMessageArea(Composite composite) {
		String text = message;
		message = "";
		Control res = super.createMessageArea(composite);
		// Enable multiline RAP
		messageLabel.setData(RWT.MARKUP_ENABLED, Boolean.TRUE);
		messageLabel.setText(message = text);
		return res;
	}

	/**
	 * A null builder gives no custom area.
	 */
	@Override
	protected Control createCustomArea(Composite parent) {

		return customerAreaBuilder==null? null : customerAreaBuilder.createCustomArea(parent);
	}



	/**
	 * Holds the index returned by dialog.open() and the builder's response, which is read after
	 * the dialog returns.
	 */
	static public class MessageDialogAnswer<I> {
		I response;
		int button;

		public I getResponse() {
			// Only the first button (index 0) validates the response
			
			if(button==0) {
				return response;
			}
			else {
				return null;
			}
		}

		public int getPressedButton() {
			return button;
		}

	}


	public static <I> MessageDialogAnswer<I> open(int kind, Shell parent, String title, String message, int style, QuestionCustomAreaAbstract<I> customerAreaBuilder) {

		// The default button is index 0. For QUESTION with no builder labels that is Yes, so
		// getResponse returns the response only when Yes is pressed.
		ExtendedMessageDialog dialog = new ExtendedMessageDialog(parent, title, null, message, kind, getButtonLabels(kind, customerAreaBuilder), 0, customerAreaBuilder);

		// Only the sheet bit of the given style is kept
		style &= SWT.SHEET;
		dialog.setStyle(style);

		MessageDialogAnswer<I> res = new MessageDialogAnswer<I>();
		res.button = dialog.open();
		res.response = customerAreaBuilder == null ? null : customerAreaBuilder.getResponse(); 

		return res;
	}



	/**
	 * The bits are ORed into the current shell style, so this only adds bits and never removes
	 * them.
	 */
	public void setStyle(int style) {
		this.setShellStyle(this.getShellStyle() | style);
	}

	
	/**
	 * The builder starts from defaultValue. Any button other than the first gives null, whatever
	 * was typed.
	 */
	public static String openTextQuestion(Shell parent, String title, String message, String defaultValue) {

		QuestionCustomAreaText customerAreaBuilder = new QuestionCustomAreaText();
		customerAreaBuilder.response = defaultValue;

		return open(MessageDialog.QUESTION,  parent, title, message, SWT.NONE, customerAreaBuilder).getResponse();
	}



	@SuppressWarnings("rawtypes")
	static String[] getButtonLabels(int kind, QuestionCustomAreaAbstract customerAreaBuilder) {
		String[] dialogButtonLabels = null;

		// Labels from the builder take precedence. When the builder gives null or is absent, the
		// labels follow the kind.
		if(customerAreaBuilder!=null) {
			dialogButtonLabels = customerAreaBuilder.getButtonLabels();
		}

		if(dialogButtonLabels != null) {
			return dialogButtonLabels;
		}
		
		switch (kind) {
		case MessageDialog.ERROR:
		case MessageDialog.INFORMATION:
		case MessageDialog.WARNING:
			dialogButtonLabels = new String[] { IDialogConstants.get().OK_LABEL, };
			break;
		case MessageDialog.QUESTION:
			dialogButtonLabels = new String[] { IDialogConstants.get().YES_LABEL,
					IDialogConstants.get().NO_LABEL };
			break;
		case MessageDialog.CONFIRM:
			dialogButtonLabels = new String[] { IDialogConstants.get().OK_LABEL, IDialogConstants.get().CANCEL_LABEL, };
			break;
		// Gives three buttons: Yes at 0, No at 1 and Cancel at 2. Any kind not listed throws
		// IllegalArgumentException.
		case MessageDialog.QUESTION_WITH_CANCEL:
			dialogButtonLabels = new String[] { IDialogConstants.get().YES_LABEL,
					IDialogConstants.get().NO_LABEL, IDialogConstants.get().CANCEL_LABEL };
			break;
		default:
			throw new IllegalArgumentException(
					"Illegal value for kind in MessageDialog.open()"); //$NON-NLS-1$
		}

		return dialogButtonLabels;
	}

	
	public static int openActionStatus(Shell parent, String actionName, IStatus status, boolean showOKAlso) {
		
		String title = "Rapport d'erreur";
		
		// With showOKAlso false, an OK status opens no dialog and returns SWT.CANCEL.
		if(showOKAlso==false && status.isOK()) {
			return SWT.CANCEL;
		}
		
		else if(status.getSeverity()==Status.CANCEL) {
			MessageDialog.openInformation(parent, title, "Opération annulée par l'utilisateur");
			return SWT.CANCEL;
		}
		
		else if(status.isOK()) {
			return openStatus(parent, title, "Opération <b>" + actionName + "</b> complété sans erreur", SWT.OK, status);
		}
		
		else {
			return openStatus(parent, title, "Erreur lors de l'opération <b>" + actionName + "</b>", SWT.OK, status);
		}
		
	}
	
	
	public static int openStatus(Shell parent, String title, String message, int style, IStatus status) {
		
		// OK and INFO map to INFORMATION, WARNING and CANCEL map to WARNING, and every other
		// severity maps to ERROR.
		int kind = 0;
		switch (status.getSeverity()) {
		case Status.OK:
			kind = MessageDialog.INFORMATION;
			break;
		case Status.INFO:
			kind = MessageDialog.INFORMATION;
			break;
		case Status.WARNING:
		case Status.CANCEL:
			kind = MessageDialog.WARNING;
			break;
		default:
			kind = MessageDialog.ERROR;
			break;
		}			
		
		// Only a status equal to OK_STATUS gets the bare message. Another status with OK severity
		// falls to the next branches and shows its own message.
		if(status.equals(Status.OK_STATUS)) {
			ExtendedMessageDialog dialog = new ExtendedMessageDialog(parent, title, null, message, kind, getButtonLabels(kind, null), 0, new QuestionCustomAreaBlank());
			// style is not masked to SWT.SHEET here, unlike in open. The caller's bits are added
			// to the shell style as given.
			dialog.setStyle(style);
			return dialog.open();
		}
		else if(status.getChildren().length==0) {
			// The status message is plain text: escaped, as the label shows markup.
			ExtendedMessageDialog dialog = new ExtendedMessageDialog(parent, title, null, message + "\n" + status.getMessage().replace("&", "&amp;").replace("<", "&lt;"), kind, getButtonLabels(kind, null), 0, new QuestionCustomAreaBlank());
			dialog.setStyle(style);
			return dialog.open();
		}
		else {
			// A multi-status is shown through a custom area built from the whole status, and the
			// message is left unchanged.
			ExtendedMessageDialog dialog = new ExtendedMessageDialog(parent, title, null, message, kind, getButtonLabels(kind, null), 0, new QuestionCustomAreaStatus(status));
			dialog.setStyle(style);
			return dialog.open();
		}
			
	}

}
