/*
 * Shows user notifications for the application. Every call is logged as a warning first. When the
 * caller is on a UI thread, it then builds a borderless always-on-top shell with the title, the
 * message and one button per action. The shell closes on a click, on an action button or after the
 * timer. notifyActionResult turns an IStatus into such a notification, with a button that opens
 * the status.
 */
package org.d2002.mytrain.core.alarm;

import org.d2002.mytrain.core.Activator;
import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.hexapixel.swt.widget.notifier.NotificationType;

/**
 * Notifications: always logged; on a UI thread also shown 8 s in a pop-up at the bottom right.
 */
public class AlarmManager2 {

	/**
	 * Created eagerly when the class loads; every caller shares this one instance.
	 */
	private static AlarmManager2 instance = new AlarmManager2();

	public static AlarmManager2 getInstance() {
		return instance;
	}

	public void displayNotification(String title, String message, NotificationType type) {
		// The empty array gives a pop-up with no buttons.
		displayNotification(title, message, type, new Action[0]);
	}

	public void displayNotification(String title, String message, NotificationType type, Action[] actions) {
		try {
			// Logged before the UI-thread check, so calls from background threads are at least
			// recorded.
			Activator.logger.warn("ALARM [%s] %s: %s", type, title, message);
			Display display = Display.getCurrent();
			// Display.getCurrent() is null off a UI thread, so background callers get the log line
			// only.
			if (display == null) {
				return;
			}
			final Shell shell = new Shell(display, SWT.ON_TOP | SWT.NO_TRIM);
			shell.setLayout(new GridLayout(1, false));
			Label t = new Label(shell, SWT.NONE);
			// Only ERROR gets the warning-sign prefix; a null type, as sent for OK statuses, shows
			// the bare title.
			t.setText((type == NotificationType.ERROR ? "\u26a0 " : "") + title);
			t.setFont(JFaceResources.getBannerFont());
			new Label(shell, SWT.WRAP).setText(message);
			// A null actions array is treated as an empty one.
			for (final Action action : actions == null ? new Action[0] : actions) {
				Button b = new Button(shell, SWT.PUSH);
				b.setText(action.getText());
				b.addListener(SWT.Selection, new Listener() {
					@Override
					public void handleEvent(Event e) {
						// The pop-up is disposed before the action runs, so anything the action
						// opens is not parented to it.
						shell.dispose();
						action.run();
					}
				});
			}
			shell.addListener(SWT.MouseDown, new Listener() {
				@Override
				public void handleEvent(Event e) {
					shell.dispose();
				}
			});
			shell.pack();
			Rectangle area = display.getClientArea();
			// Bottom-right corner with a 10-pixel margin. For example, a 1920x1080 client area and
			// a 300x120 shell give the location (1610, 950).
			shell.setLocation(area.width - shell.getSize().x - 10, area.height - shell.getSize().y - 10);
			shell.setVisible(true); // not open(): an active pop-up would become the shell of the jobs and dialogs started meanwhile
			// The check is needed because a click may already have disposed the shell before the
			// 8000 ms timer fires.
			display.timerExec(8000, new Runnable() {
				@Override
				public void run() {
					if (!shell.isDisposed()) {
						shell.dispose();
					}
				}
			});
		} catch (Throwable e) {
			Activator.logger.error("Notification failure", e);
		}
	}

	public void notifyActionResult(String title, IStatus status) {
		// The top message is followed by each child message on its own line. For example, "Done"
		// with children "a" and "b" gives "Done\na\nb".
		StringBuilder msg = new StringBuilder(status.getMessage());
		for (IStatus child : status.getChildren()) {
			msg.append("\n").append(child.getMessage());
		}
		displayNotification(title, msg.toString(), status.isOK() ? null : NotificationType.ERROR,
				new Action[] { JobAnyWhere.createActionOpenActionStatus(title, status) });
	}
}
