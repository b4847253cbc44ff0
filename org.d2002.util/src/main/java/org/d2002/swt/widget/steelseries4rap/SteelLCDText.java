/*
 * Wraps a browser-drawn steel LCD whose content is one of three kinds: a number, plain text, or a
 * script with arguments. All three go to the client under the single "value" property as an object
 * whose "format" field tells them apart: the decimal count (0 or more) for a number, -1 for text
 * and -2 for a script. Each content setter records its kind and clears the other two fields, so at
 * most one of the three getters returns a non-null value at any time. Appearance setters store the
 * value and pass it on through set, and resizes are forwarded through changeRemoteSize.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.widget.common.d2002CW;
import org.eclipse.core.runtime.Assert;
import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

public class SteelLCDText extends CustomWidget {

	// value of widget
	private EnumSteelLcdColor lcdColor = EnumSteelLcdColor.STANDARD;

	/**
	 * numeric value of text value
	 */
	private Double numericValue = null;

	/**
	 * text value of text value
	 */
	private String textValue = "";

	/**
	 * script of text value
	 */
	private String scriptValue = null;

	private boolean digitalFont = false;
	private double borderSize = 0;
	private double borderRound = 4;

	/**
	 * The decimal count doubles as the numeric format code; it must be 0 or more when a number is
	 * sent.
	 */
	private int decimals = 2;

	private boolean scrolling = false;
	private boolean autoScrolling = false;

	public SteelLCDText(Composite parent, int style) {
		super(parent, style, SteelLCDText.class);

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
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
	}

	public int getDecimals() {
		return decimals;
	}

	public void setDecimals(int decimals) {
		checkWidget();
		this.decimals = decimals;
		// Resends the number with the new count. If text or a script is shown, the count is only
		// stored and takes effect with the next setNumericValue. Example: with 3.14159 shown,
		// setDecimals(0) sends {"format":0,"value":3.14159}.
		if (numericValue != null)
			setNumericValue(numericValue);
	}

	public Double getNumericValue() {
		return this.numericValue;
	}

	public void setNumericValue(double value) {
		checkWidget();
		// A negative count would clash with the -1 and -2 codes for text and script, so Assert
		// throws an AssertionFailedException here instead.
		Assert.isTrue(decimals >= 0);
		JsonObject codedValue = new JsonObject();
		// Only the count is sent, not a rounded value. For example, decimals 2 and 3.14159 give
		// {"format":2,"value":3.14159}.
		codedValue.add("format", decimals);
		codedValue.add("value", value);
		numericValue = value;
		textValue = null;
		scriptValue = null;
		set("value", codedValue);
	}

	public String getTextValue() {
		return textValue;
	}

	public void setTextValue(String value) {
		checkWidget();
		// A null value is shown as empty text, so getTextValue does not return null right after
		// this call.
		if (value == null)
			value = "";
		JsonObject codedValue = new JsonObject();
		codedValue.add("format", -1);
		codedValue.add("value", value);
		numericValue = null;
		textValue = value;
		scriptValue = null;
		set("value", codedValue);
	}

	public String getScript() {
		return scriptValue;
	}

	public void setScript(String value, Object... args) {
		checkWidget();
		// The script text must not be null; Assert throws otherwise.
		Assert.isNotNull(value);
		JsonObject codedValue = new JsonObject();
		codedValue.add("format", -2);
		codedValue.add("value", value);
		JsonArray codedArgs = new JsonArray();
		// Strings, Integers, Doubles, Longs, Floats and Booleans keep their JSON type, and any
		// other argument is sent as its toString text. With no arguments, the payload has no
		// "args" member.
		for (Object arg : args) {
			if (arg instanceof String)
				codedArgs.add((String) arg);
			else if (arg instanceof Integer)
				codedArgs.add((Integer) arg);
			else if (arg instanceof Double)
				codedArgs.add((Double) arg);
			else if (arg instanceof Long)
				codedArgs.add((Long) arg);
			else if (arg instanceof Float)
				codedArgs.add((Float) arg);
			else if (arg instanceof Boolean)
				codedArgs.add((Boolean) arg);
			else if (arg instanceof Float)
				codedArgs.add((Float) arg);
			else
				codedArgs.add(arg.toString());
			codedValue.add("args", codedArgs);
		}
		numericValue = null;
		textValue = null;
		scriptValue = value;
		set("value", codedValue);
	}

	/**
	 * Sends new arguments under "scriptArgs" with the same conversion, leaving the stored script
	 * unchanged.
	 */
	public void setScriptArgs(Object... args) {
		JsonArray codedArgs = new JsonArray();
		for (Object arg : args)
			if (arg instanceof String)
				codedArgs.add((String) arg);
			else if (arg instanceof Integer)
				codedArgs.add((Integer) arg);
			else if (arg instanceof Double)
				codedArgs.add((Double) arg);
			else if (arg instanceof Long)
				codedArgs.add((Long) arg);
			else if (arg instanceof Float)
				codedArgs.add((Float) arg);
			else if (arg instanceof Boolean)
				codedArgs.add((Boolean) arg);
			else if (arg instanceof Float)
				codedArgs.add((Float) arg);
			else
				codedArgs.add(arg.toString());
		set("scriptArgs", codedArgs);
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
		// The value must not be null, since its name is sent with toString.
		this.lcdColor = lcdColor;
		set("lcdColor", lcdColor.toString());
	}

	public boolean isDigitalFont() {
		return digitalFont;
	}

	public void setDigitalFont(boolean digitalFont) {
		checkWidget();
		this.digitalFont = digitalFont;
		set("digitalFont", this.digitalFont);
	}

	public double getBorderSize() {
		return borderSize;
	}

	public void setBorderSize(double borderSize) {
		checkWidget();
		this.borderSize = borderSize;
		set("borderSize", this.borderSize);
	}

	public double getBorderRound() {
		return borderRound;
	}

	public void setBorderRound(double borderRound) {
		checkWidget();
		this.borderRound = borderRound;
		set("borderRound", this.borderRound);
	}

	public boolean isScrolling() {
		return scrolling;
	}

	public void setScrolling(boolean scrolling) {
		checkWidget();
		this.scrolling = scrolling;
		set("scrolling", this.scrolling);
	}

	public boolean isAutoScrolling() {
		return autoScrolling;
	}

	public void setAutoScrolling(boolean autoScrolling) {
		checkWidget();
		this.autoScrolling = autoScrolling;
		set("autoScrolling", this.autoScrolling);
	}

}
