/*
 * Makes a SteelLCDLabel act as the press surface of a SteelButton. A press inverts the label and,
 * through SWTHelper.runInsideGUI, changes the button's selection and then fires a synthetic
 * SWT.Selection event on the button. A toggle button flips on press, and a later task restores the
 * label. A momentary button is selected on press and deselected on release, with a second event.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.util.SWTHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Event;

class LCDButtonMouseListener implements MouseListener {

	private final SteelLCDLabel label;
	private final SteelButton button;

	LCDButtonMouseListener(SteelLCDLabel label, SteelButton button) {
		this.label = label;
		this.button = button;
	}

	@Override
	public void mouseDown(MouseEvent e) {
		try {
			label.setInverted(true);

			// A toggle button flips once per press, and its label is un-inverted by a task run
			// 500 ms later. A momentary button is selected on press and deselected in
			// mouseUp.
			if (button.isToggle()) {
				SWTHelper.runInsideGUI(-1, label, new Runnable() {
					@Override
					public void run() {
						// The current state is read inside the task, so each press flips whatever
						// is selected at that moment.
						button.setSelected(!button.isSelected());
						Event newEvent = new Event();
						newEvent.widget = button;
						newEvent.type = SWT.Selection;
						newEvent.display = button.getDisplay();
						// setSelected does not notify listeners, so the event is built and fired
						// here to reach the button's selection listeners.
						button.notifyListeners(SWT.Selection, newEvent);
					}
				});
				SWTHelper.runInsideGUI(500, label, new Runnable() {
					@Override
					public void run() {
						label.setInverted(false);
					}
				});
			} else
				SWTHelper.runInsideGUI(-1, label, new Runnable() {
					@Override
					public void run() {
						button.setSelected(true);
						Event newEvent = new Event();
						newEvent.widget = button;
						newEvent.type = SWT.Selection;
						newEvent.display = button.getDisplay();
						button.notifyListeners(SWT.Selection, newEvent);
					}
				});

		} catch (Exception ex) {
			// Failures are printed and not rethrown, so the mouse event ends normally.
			ex.printStackTrace();
		}
	}

	@Override
	public void mouseUp(MouseEvent e) {
		// Toggle buttons ignore release; their label is restored by the task scheduled in
		// mouseDown.
		if (!button.isToggle()) {
			label.setInverted(false);
			SWTHelper.runInsideGUI(-1, label, new Runnable() {
				@Override
				public void run() {
					button.setSelected(false);
					Event newEvent2 = new Event();
					newEvent2.widget = button;
					newEvent2.type = SWT.Selection;
					newEvent2.display = button.getDisplay();
					button.notifyListeners(SWT.Selection, newEvent2);
				}
			});
		}
	}

	/**
	 * Double clicks get no handling of their own.
	 */
	@Override
	public void mouseDoubleClick(MouseEvent e) {
	}
}
