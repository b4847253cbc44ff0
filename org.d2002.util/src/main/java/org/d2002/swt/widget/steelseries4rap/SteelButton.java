/*
 * Wraps a browser-drawn steel button as an SWT widget. Each setter validates the widget, stores
 * the value in a field and passes it on through set under a property key of the same name. The
 * constructor registers the script resources, creates the widget, subscribes to "selection"
 * notifications and forwards every resize through changeRemoteSize. When the client reports a
 * selection, handleNotify copies it into the field and fires SWT.Selection, which reaches
 * listeners added by addSelectionListener.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.widget.common.d2002CW;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TypedListener;
import org.eclipse.wb.swt.SWTResourceManager;

public class SteelButton extends CustomWidget {

	// value of widget
	private boolean selection = false;
	/**
	 * LCDButtonMouseListener reads this to choose between flip-on-press and press-and-release
	 * handling.
	 */
	private boolean toggle = false;
	private boolean fullScreen = false;
	private String text = "";
	/**
	 * Sent as the constant's name, for example "ANTHRACITE".
	 */
	private EnumSteelBackgroundColor backgroundColor = EnumSteelBackgroundColor.ANTHRACITE;

	public SteelButton(Composite parent, int style) {
		super(parent, style, SteelButton.class);

		// set default foreground color
		super.setForeground(SWTResourceManager.getColor(5, 137, 200));
		this.setMinSize(32, 32);

		// load dependencies for using widget
		registerResource("jquery.min.js", true);
		registerResource("tween-min.js", true);
		registerLibrary(d2002CW.class, true);

		// load base handler for linking java and javascript
		registerResource("steelseries4rap.js", false);
		registerResource("steelseries4rapHandler.js", false);

		// init widget
		createCustomWidget();

		// Subscribes to the client's "selection" notification, which handleNotify processes.
		listen("selection", true);

		this.addControlListener(new ControlListener() {

			@Override
			public void controlResized(ControlEvent e) {
				changeRemoteSize();
			}

			@Override
			public void controlMoved(ControlEvent e) {
			}
		});

		// Runs the overriding setFont once with the inherited font, so the client receives a font
		// value from the start.
		this.setFont(this.getFont());
	}

	@Override
	public void handleSet(JsonObject properties) {
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
		if (event.equals("selection")) {
			// Expects a boolean "selection" member in the payload. The field is updated before
			// listeners run, so isSelected inside a listener returns the new state.
			this.selection = properties.get("selection").asBoolean();
			// new selection event
			Event newEvent = new Event();
			newEvent.widget = this;
			newEvent.type = SWT.Selection;
			newEvent.display = getDisplay();
			// Listeners get the raw payload as event data.
			newEvent.data = properties;
			// notify listeners
			super.notifyListeners(SWT.Selection, newEvent);
		}
	}

	public boolean isSelected() {
		return selection;
	}

	/**
	 * Updates only the field and the client property; no SWT.Selection event is fired here.
	 */
	public void setSelected(boolean selection) {
		checkWidget();
		this.selection = selection;
		set("selection", this.selection);
	}

	public boolean isToggle() {
		return toggle;
	}

	public void setToggle(boolean toggle) {
		checkWidget();
		this.toggle = toggle;
		set("toggle", this.toggle);
	}

	@Override
	public void setForeground(Color foreground) {
		checkWidget();
		// A null color falls back to the same blue (5, 137, 200) that the constructor sets.
		if (foreground == null)
			foreground = SWTResourceManager.getColor(5, 137, 200);
		set("foreground", getCssColor(foreground));
		// The CSS form goes to the client first, and then the color is applied locally.
		super.setForeground(foreground);
	}

	/**
	 * gets the background color
	 * 
	 * @return background color
	 */
	public EnumSteelBackgroundColor getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * sets the background color
	 * 
	 * @param backgroundColor
	 *            background color
	 */
	public void setBackgroundColor(EnumSteelBackgroundColor backgroundColor) {
		checkWidget();
		// The value must not be null, because the constant's name is taken with toString.
		this.backgroundColor = backgroundColor;
		set("backgroundColor", this.backgroundColor.toString());
	}

	@Override
	public void setFont(Font font) {
		checkWidget();
		set("font", font);

		// set font for local display
		super.setFont(font);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		checkWidget();
		this.text = text;
		set("text", this.text);
	}

	public boolean isFullScreen() {
		return fullScreen;
	}

	public void setFullScreen(boolean fullScreen) {
		checkWidget();
		this.fullScreen = fullScreen;
		set("fullScreen", this.fullScreen);
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);

		// One wrapper serves both Selection and DefaultSelection events.
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		// Passing the listener itself works because SWT's removeListener overload for event
		// listeners finds the TypedListener that wraps it.
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

}
