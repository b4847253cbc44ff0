/*
 * A subclass supplies a title control and a content control, and open builds a new undecorated
 * Shell around them on a SteelPlate of the chosen colour. The plate is a two-column grid: the
 * title and an X button share the first row, and the content spans both columns below. The X
 * button closes the shell. The size comes from pack, and the shell is placed centred on the
 * display.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.d2002.swt.widget.steelseries4rap.SteelPlate;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * A borderless window on a steel plate: a title row with a close button above the content.
 */
public abstract class DialogShell {

	private final Display display;
	private final EnumSteelBackgroundColor backgroundColor;
	/**
	 * Null until open is called; each call to open replaces it with a new Shell.
	 */
	private Shell shell;

	public DialogShell(Display display, EnumSteelBackgroundColor backgroundColor) {
		this.display = display;
		this.backgroundColor = backgroundColor;
	}

	protected abstract Control createTitle(Composite parent);

	protected abstract Control createContent(Composite parent);

	/**
	 * Builds and opens the window centred on the display; returns at once.
	 */
	public void open(boolean modal) {
		shell = new Shell(display, SWT.NO_TRIM | (modal ? SWT.APPLICATION_MODAL : SWT.NONE));
		shell.setLayout(new FillLayout());
		SteelPlate plate = new SteelPlate(shell, SWT.NONE);
		plate.setBackgroundColor(backgroundColor);
		plate.setLayout(new GridLayout(2, false));
		Control title = createTitle(plate);
		// A null title is allowed; the first row then holds only the close button.
		if (title != null) title.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Button close = new Button(plate, SWT.PUSH);
		close.setText("X");
		// Without a title, the button takes the spare width so it still sits at the right edge.
		close.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, title == null, false));
		close.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event e) {
				shell.close();
			}
		});
		Control content = createContent(plate);
		if (content != null) content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		shell.pack();
		Rectangle bounds = display.getBounds();
		Point size = shell.getSize();
		// Centring example: a display 1920 wide and a shell 600 wide give x = 660. Math.max pins a
		// shell larger than the display to the display's origin.
		shell.setLocation(bounds.x + Math.max(0, (bounds.width - size.x) / 2), bounds.y + Math.max(0, (bounds.height - size.y) / 2));
		shell.open();
	}

	public Shell getShell() {
		return shell;
	}
}
