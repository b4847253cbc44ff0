/*
 * Server side of a text widget that client scripts render. The constructor registers the script
 * resources and creates the remote widget. Each setter calls checkWidget and then pushes one
 * property to the client with set. Only the text and the border are also kept on the server,
 * because computeSize derives the preferred height from them. A resize listener keeps the remote
 * size in step, and both client handlers are empty.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.widget.common.d2002CW;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Transparent LCD-style text (markup) laid over a SteelLCD. Mouse events reach the composite.
 */
public class SteelLCDLabel extends CustomWidget {

	/**
	 * Never null, because setText maps null to the empty string; computeSize splits it.
	 */
	private String text = "";
	private double border;

	public SteelLCDLabel(Composite parent, int style) {
		super(parent, style, SteelLCDLabel.class);
		registerResource("jquery.min.js", true);
		registerResource("tween-min.js", true);
		registerLibrary(d2002CW.class, true);
		registerResource("steelseries4rap.js", false);
		registerResource("steelseries4rapHandler.js", false);
		createCustomWidget();
		addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event e) {
				changeRemoteSize();
			}
		});
	}

	@Override
	public void handleSet(JsonObject properties) {
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
	}

	public void setText(String text) {
		checkWidget();
		this.text = text == null ? "" : text;
		set("text", this.text);
	}

	public void setAlign(int align) {
		checkWidget();
		set("align", align == SWT.CENTER ? "center" : align == SWT.RIGHT ? "right" : "left");
	}

	public void setVerticalAlign(int align) {
		checkWidget();
		set("verticalAlign", align == SWT.CENTER ? "center" : align == SWT.BOTTOM ? "bottom" : "top");
	}

	/** Inner margin of the text, in em. */
	public void setBorder(double border) {
		checkWidget();
		this.border = border;
		set("border", border);
	}

	public void setInverted(boolean inverted) {
		checkWidget();
		set("inverted", inverted);
	}

	@Override
	public void setFont(Font font) {
		checkWidget();
		set("font", font);
		super.setFont(font);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point size = super.computeSize(wHint, hHint, changed);
		// Only the height is recomputed. The width, and the whole size when a height hint is
		// given, come from the superclass.
		if (hHint == SWT.DEFAULT) {
			int fontHeight = getFont().getFontData()[0].getHeight();
			// Counts one line per "<br/>"-separated piece, each line being the font height plus 4,
			// and adds the border in em above and below; the font height is used directly as
			// pixels. Example: text "a<br/>b", height 10, border 0.5 gives 2 * 14 + 10 = 38. The
			// -1 limit keeps trailing empty pieces, so "a<br/>" counts as two lines.
			size.y = text.split("<br/>", -1).length * (fontHeight + 4) + (int) (2 * border * fontHeight);
		}
		return size;
	}
}
