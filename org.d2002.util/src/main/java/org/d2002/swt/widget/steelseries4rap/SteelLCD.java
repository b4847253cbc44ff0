/*
 * Wraps a browser-drawn steel LCD that shows a number, built on a base class with mouse-wheel
 * support. Setters validate the widget, store the value and pass it on through set, and resizes
 * are forwarded with changeRemoteSize. Incoming set and notify messages are passed straight to the
 * base class without any handling here.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidgetWithMouseWheelSupport;
import org.d2002.swt.widget.common.d2002CW;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

public class SteelLCD extends CustomWidgetWithMouseWheelSupport {

	// value of widget
	private EnumSteelLcdColor lcdColor = EnumSteelLcdColor.STANDARD;
	private double value = 0;
	private boolean digitalFont = false;

	public SteelLCD(Composite parent, int style) {
		super(parent, style, SteelLCD.class);

		this.setMinSize(64, 32);

		// load dependencies for using widget
		registerResource("jquery.min.js", true);
		registerResource("tween-min.js", true);
		registerLibrary(d2002CW.class, true);

		// load base handler for linking java and javascript
		registerResource("steelseries4rap.js", false);
		registerResource("steelseries4rapHandler.js", false);

		// init widget
		createCustomWidget();

		this.addControlListener(new ControlListener() {

			@Override
			public void controlResized(ControlEvent e) {
				changeRemoteSize();
			}

			@Override
			public void controlMoved(ControlEvent e) {
			}
		});

	}

	@Override
	public void handleSet(JsonObject properties) {
		super.handleSet(properties);
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
		super.handleNotify(event, properties);
	}

	/**
	 * gets the lcd color
	 * 
	 * @return lcd color
	 */
	public EnumSteelLcdColor getLcdColor() {
		return lcdColor;
	}

	/**
	 * sets the lcd color
	 * 
	 * @param lcdColor
	 *            lcd color
	 */
	public void setLcdColor(EnumSteelLcdColor lcdColor) {
		checkWidget();
		// The value must not be null, since the constant's name is sent with toString.
		this.lcdColor = lcdColor;
		set("lcdColor", lcdColor.toString());
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		checkWidget();
		// The value is sent as given; no range check or rounding is applied here.
		this.value = value;
		set("value", this.value);
	}

	public boolean isDigitalFont() {
		return digitalFont;
	}

	public void setDigitalFont(boolean digitalFont) {
		checkWidget();
		this.digitalFont = digitalFont;
		set("digitalFont", this.digitalFont);
	}

}
