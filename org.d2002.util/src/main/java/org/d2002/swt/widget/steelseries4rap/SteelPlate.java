/*
 * Container whose steel background is drawn by client scripts while its SWT children sit on top.
 * The constructor makes the plate's own background fully transparent and forces it onto
 * descendants. It then registers the scripts, creates the remote widget and sends the initial
 * background colour. After that, setters push single properties and a resize listener keeps the
 * remote size in step. The zoom is sent to the client only and keeps no server-side state.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.widget.common.d2002CW;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGBA;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Container drawing a steel background behind its children.
 */
public class SteelPlate extends CustomWidget {

	/**
	 * Sent as its toString value in the backgroundColor property; the field keeps the current
	 * choice on the server.
	 */
	private EnumSteelBackgroundColor backgroundColor = EnumSteelBackgroundColor.ANTHRACITE;

	public SteelPlate(Composite parent, int style) {
		super(parent, style, SteelPlate.class);
		// transparent for the plain composites and labels laid on the plate
		setBackground(new Color(getDisplay(), new RGBA(0, 0, 0, 0)));
		// INHERIT_FORCE passes the transparent background to every descendant, including controls
		// that would not inherit it by default.
		setBackgroundMode(SWT.INHERIT_FORCE);
		registerResource("jquery.min.js", true);
		registerResource("tween-min.js", true);
		registerLibrary(d2002CW.class, true);
		registerResource("steelseries4rap.js", false);
		registerResource("steelseries4rapHandler.js", false);
		createCustomWidget();
		set("backgroundColor", backgroundColor.toString());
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

	public void setBackgroundColor(EnumSteelBackgroundColor backgroundColor) {
		checkWidget();
		// A null colour is stored and then throws NullPointerException at toString, so nothing is
		// sent.
		this.backgroundColor = backgroundColor;
		set("backgroundColor", backgroundColor.toString());
	}

	/**
	 * Client side only: a content point p is drawn at offset + ratio * p.
	 */
	public void setZoom(double ratio, Point offset, Point center) {
		// Packs the values into one nested JSON object with ratio, offset x/y and center x/y. A
		// null offset or center throws NullPointerException before anything is sent.
		checkWidget();
		set("zoom", new JsonObject().add("ratio", ratio).add("offset", new JsonObject().add("x", offset.x).add("y", offset.y))
				.add("center", new JsonObject().add("x", center.x).add("y", center.y)));
	}
}
