/*
 * setEnabledMouseWheel sends the flag as a property and turns client "mousewheel" notifications on
 * or off. handleNotify turns each notification into an SWT Event carrying the client's detail and
 * passes it to every registered listener.
 */
package org.d2002.swt.customwidget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * Custom widget forwarding the client's "mousewheel" notifications to MouseWheelListeners.
 */
public abstract class CustomWidgetWithMouseWheelSupport extends CustomWidget {

	private boolean enabledMouseWheel;
	/**
	 * Copy-on-write lets listeners be added while a notification is being dispatched.
	 */
	private final List<MouseWheelListener> mouseWheelListeners = new CopyOnWriteArrayList<>();

	protected CustomWidgetWithMouseWheelSupport(Composite parent, int style, Class<? extends CustomWidget> widgetClass) {
		super(parent, style, widgetClass);
	}

	public boolean isEnabledMouseWheel() {
		return enabledMouseWheel;
	}

	public void setEnabledMouseWheel(boolean enabledMouseWheel) {
		// checkWidget throws if the widget is disposed or called off its UI thread.
		checkWidget();
		this.enabledMouseWheel = enabledMouseWheel;
		set("enabledMouseWheel", enabledMouseWheel);
		// listen uses the remote object directly, so this needs createCustomWidget to have run.
		listen("mousewheel", enabledMouseWheel);
	}

	public void addMouseWheelListener(MouseWheelListener listener) {
		mouseWheelListeners.add(listener);
	}

	@Override
	public void handleSet(JsonObject properties) {
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
		// Notifications arriving after disposal are dropped.
		if (event.equals("mousewheel") && !isDisposed()) {
			Event e = new Event();
			e.widget = this;
			e.display = getDisplay();
			// The client's "detail" value is copied as an int into the event.
			e.detail = properties.get("detail").asInt();
			for (MouseWheelListener listener : mouseWheelListeners)
				listener.mouseWheelMoved(e);
		}
	}
}
