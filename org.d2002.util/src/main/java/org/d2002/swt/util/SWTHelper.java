/*
 * Every runInsideGUI overload ends in the Display variant. The Widget variants resolve the display
 * first and skip the runnable if the widget is disposed by the time it runs. The Display variant
 * picks asyncExec or timerExec according to the delay and the calling thread.
 */
package org.d2002.swt.util;

import org.d2002.util.rap.Activator;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.JavaScriptExecutor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Widget;

/**
 * Runs code on the UI thread. Changes made from other threads reach the browser only while a
 * ServerPushSession is active.
 */
public class SWTHelper {

	public static void runInsideGUI(Display display, Runnable runnable) {
		runInsideGUI(0, display, runnable);
	}

	public static void runInsideGUI(Widget widget, Runnable runnable) {
		runInsideGUI(0, widget, runnable);
	}

	public static void runInsideGUI(int delayMs, Widget widget, Runnable runnable) {
		// A null widget means the current thread's display, which is null off the UI thread. A
		// disposed widget yields null silently, without the warning.
		Display display = widget != null ? (widget.isDisposed() ? null : widget.getDisplay()) : Display.getCurrent();
		if (display == null) {
			if (widget == null)
				Activator.logger.warn("SWTHelper.runInsideGUI without widget nor display");
			return;
		}
		runInsideGUI(delayMs, display, new Runnable() {
			@Override
			public void run() {
				// Checked again because the widget may be disposed between queuing and running.
				if (widget == null || !widget.isDisposed())
					runnable.run();
			}
		});
	}

	public static void runInsideGUI(int delayMs, Display display, Runnable runnable) {
		// Work for a null or disposed display is dropped.
		if (display == null || display.isDisposed())
			return;
		if (delayMs <= 0) {
			// A delay of zero or less always goes through asyncExec, even on the UI thread, so the
			// runnable never runs inline.
			display.asyncExec(runnable);
		} else if (display.getThread() == Thread.currentThread()) {
			// timerExec must be called on the display's thread, so only this branch may call it
			// directly.
			display.timerExec(delayMs, runnable);
		} else {
			// From another thread, asyncExec first hops to the UI thread; e.g. delayMs 500 then
			// waits 500 ms from that hop, not from the call.
			display.asyncExec(new Runnable() {
				@Override
				public void run() {
					display.timerExec(delayMs, runnable);
				}
			});
		}
	}

	/** Toggles the browser's full screen (browsers may refuse it outside a user gesture). */
	public static Listener buildFullScreenClientListener() {
		return new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Each event sends this script to the browser, toggling full screen on the whole
				// document.
				RWT.getClient().getService(JavaScriptExecutor.class).execute(
						"if(!document.fullscreenElement) document.documentElement.requestFullscreen(); else document.exitFullscreen();");
			}
		};
	}
}
