package org.d2002.swt.widget.logview;

import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.util.SWTHelper;
import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * LogView for console output to web pages
 */
public class LogView extends CustomWidget {

	// value of widget
	private boolean autoScroll = true;

	/**
	 * Console-style view. Messages go to the browser side through the "addLogs" call, and the
	 * scroll flag is mirrored there as the "autoScroll" property.
	 */
	public LogView(Composite parent, int style) {
		super(parent, style, LogView.class);

		// set defaults for appearance as console view
		super.setForeground(SWTResourceManager.getColor(5, 137, 200));
		this.setMinSize(64, 64);

		// load base handler for linking java and javascript
		registerResource("LogViewHandler.js", false);

		// init widget
		createCustomWidget();

	}

	@Override
	public void handleSet(JsonObject properties) {

	}

	@Override
	public void handleNotify(String event, JsonObject properties) {

	}

	public boolean isAutoScroll() {
		return autoScroll;
	}

	public void setAutoScroll(boolean autoScroll) {
		checkWidget();
		this.autoScroll = autoScroll;
		set("autoScroll", this.autoScroll);
	}

	@Override
	public void setBackground(Color color) {
		// The local color is applied first, then sent to the client as a CSS color string.
		super.setBackground(color);
		checkWidget();
		set("background", getCssColor(color));
	}

	/**
	 * trace a new log message
	 * 
	 * @param msg
	 *            log message
	 */
	public void trace(String msg) {
		// The append is handed to runInsideGUI with this widget rather than run directly. Each
		// trace sends exactly one message through the varargs method below.
		SWTHelper.runInsideGUI(this, new Runnable() {
			@Override
			public void run() {
				addLogsImpl(msg);
			}
		});
	}

	/**
	 * clear all log messages
	 */
	public void clear() {
		// to send a method, construct always a payload containing the
		// parameters for this call, this payload must always be in the JSON
		// format!
		call("clearLogs", new JsonObject());
	}

	/**
	 * All given messages go in one "addLogs" call, as a JSON array under "logs". With no messages
	 * the method returns early, so the client never gets an empty call.
	 */
	private void addLogsImpl(String... logs) {
		if (logs.length == 0)
			return;
		// to send a method, construct always a payload containing the
		// parameters for this call, this payload must always be in the JSON
		// format!

		JsonObject jsParams = new JsonObject();

		// add logs to this JSON array
		JsonArray jsLogs = new JsonArray();
		for (String log : logs)
			jsLogs.add(log);

		jsParams.add("logs", jsLogs);

		// to send a method, just call it with a payload and the
		// name of the javascript JSON method
		call("addLogs", jsParams);
	}

}
