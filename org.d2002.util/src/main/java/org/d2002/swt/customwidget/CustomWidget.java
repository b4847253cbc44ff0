/*
 * Before createCustomWidget, subclasses call registerResource or registerLibrary to collect script
 * paths. createCustomWidget then loads those scripts, creates the remote object, and flushes
 * values queued by set. The set overloads convert values to JSON and send them, or queue them
 * until the remote object exists. Client set and notify operations reach the abstract handleSet
 * and handleNotify. listen, call and getRemoteId use the remote object directly, so they need
 * createCustomWidget to have run first.
 */
package org.d2002.swt.customwidget;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.json.JsonValue;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.JavaScriptLoader;
import org.eclipse.rap.rwt.remote.AbstractOperationHandler;
import org.eclipse.rap.rwt.remote.RemoteObject;
import org.eclipse.rap.rwt.service.ResourceManager;
import org.eclipse.rap.rwt.widgets.WidgetUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Composite drawn in the browser by a JavaScript type handler "d2002.&lt;simple class name&gt;",
 * linked through one RAP RemoteObject. Scripts are registered once per application and loaded in
 * the order of registration.
 */
public abstract class CustomWidget extends Composite {

	/**
	 * Gives the package used to locate this widget's own scripts and the simple name used in the
	 * remote type.
	 */
	private final Class<? extends CustomWidget> widgetClass;
	/**
	 * Script paths for this instance, in the order they were first registered; null until the
	 * first registration.
	 */
	private List<String> resources;
	/**
	 * Keeps insertion order; setting a queued name again replaces its value but keeps its original
	 * position.
	 */
	private Map<String, JsonValue> pendingValues;
	private RemoteObject remoteObject;
	/**
	 * Null means no floor on the computed size.
	 */
	private Point minSize;

	protected CustomWidget(Composite parent, int style, Class<? extends CustomWidget> widgetClass) {
		super(parent, style);
		this.widgetClass = widgetClass;
		// The remote object is destroyed only if createCustomWidget got as far as creating it.
		addListener(SWT.Dispose, new Listener() {
			@Override
			public void handleEvent(Event e) {
				if (remoteObject != null)
					remoteObject.destroy();
			}
		});
	}

	/**
	 * Called when the client sends a set operation to the remote object.
	 */
	public abstract void handleSet(JsonObject properties);

	public abstract void handleNotify(String event, JsonObject properties);

	protected void setMinSize(int width, int height) {
		minSize = new Point(width, height);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		// Each axis is raised to the minimum separately, e.g. 30x10 with minimum 48x48 gives
		// 48x48, and 60x10 gives 60x48.
		Point size = super.computeSize(wHint, hHint, changed);
		if (minSize != null) {
			size.x = Math.max(size.x, minSize.x);
			size.y = Math.max(size.y, minSize.y);
		}
		return size;
	}

	protected void registerResource(String name, boolean thirdParty) {
		register(widgetClass, name);
	}

	protected void registerLibrary(Class<? extends ICustomWidgetLibrary> library, boolean thirdParty) {
		try {
			// Creates a throwaway library instance through its no-argument constructor and
			// registers each path against the library's class.
			for (String name : library.getDeclaredConstructor().newInstance().getResourcePaths())
				register(library, name);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load library " + library.getName(), e);
		}
	}

	private void register(Class<?> owner, String name) {
		// Example: owner in package org.d2002.swt.widget.common and name "d2002CW.js" give
		// "org/d2002/swt/widget/common/d2002CW.js"; getResourceAsStream resolves the relative name
		// in the same package.
		String path = owner.getPackage().getName().replace('.', '/') + "/" + name;
		ResourceManager manager = RWT.getResourceManager();
		// The class-wide lock makes the isRegistered check and register one step, so two sessions
		// cannot register the same path twice.
		synchronized (CustomWidget.class) {
			if (!manager.isRegistered(path)) {
				try (InputStream in = owner.getResourceAsStream(name)) {
					if (in == null)
						throw new IllegalStateException("Missing resource " + path);
					manager.register(path, in);
				} catch (IOException e) {
					throw new IllegalStateException("Cannot read resource " + path, e);
				}
			}
		}
		// The instance list is appended even when the path was already registered
		// application-wide, because each widget must still require it.
		if (resources == null)
			resources = new ArrayList<>();
		if (!resources.contains(path))
			resources.add(path);
	}

	protected void createCustomWidget() {
		JavaScriptLoader loader = RWT.getClient().getService(JavaScriptLoader.class);
		// Scripts are required before the remote object exists, so the client's type handler is
		// loaded when the create operation arrives.
		if (resources != null)
			for (String path : resources)
				loader.require(RWT.getResourceManager().getLocation(path));
		remoteObject = RWT.getUISession().getConnection().createRemoteObject("d2002." + widgetClass.getSimpleName());
		remoteObject.setHandler(new AbstractOperationHandler() {
			@Override
			public void handleSet(JsonObject properties) {
				CustomWidget.this.handleSet(properties);
			}

			@Override
			public void handleNotify(String event, JsonObject properties) {
				CustomWidget.this.handleNotify(event, properties);
			}
		});
		// Links the client object to this composite's widget id so it is placed inside it.
		remoteObject.set("parent", WidgetUtil.getId(this));
		changeRemoteSize();
		// Queued values are sent in insertion order after the initial size. The map is then
		// dropped, so later set calls go straight to the remote object.
		if (pendingValues != null)
			for (Map.Entry<String, JsonValue> entry : pendingValues.entrySet())
				remoteObject.set(entry.getKey(), entry.getValue());
		pendingValues = null;
	}

	public String getRemoteId() {
		return remoteObject.getId();
	}

	/**
	 * Turns client notifications for event on or off.
	 */
	protected void listen(String event, boolean listen) {
		remoteObject.listen(event, listen);
	}

	protected void changeRemoteSize() {
		// Example: a 200x48 client area sends size {"width":200,"height":48}.
		Rectangle area = getClientArea();
		set("size", new JsonObject().add("width", area.width).add("height", area.height));
	}

	protected void set(String name, int value) {
		set(name, JsonValue.valueOf(value));
	}

	protected void set(String name, double value) {
		set(name, JsonValue.valueOf(value));
	}

	protected void set(String name, boolean value) {
		set(name, JsonValue.valueOf(value));
	}

	protected void set(String name, String value) {
		set(name, JsonValue.valueOf(value));
	}

	protected void set(String name, Font font) {
		set(name, getCssFont(font));
	}

	/** Before the remote object exists, the value is kept for createCustomWidget. */
	protected void set(String name, JsonValue value) {
		// Sends immediately when the remote object exists; before that, the value is queued.
		if (remoteObject != null) {
			remoteObject.set(name, value);
		} else {
			if (pendingValues == null)
				pendingValues = new LinkedHashMap<>();
			pendingValues.put(name, value);
		}
	}

	protected void call(String method, JsonObject parameters) {
		remoteObject.call(method, parameters);
	}

	public void setDraggable(boolean draggable) {
		set("draggable", draggable);
	}

	/**
	 * Example: red 255, green 128, blue 0 gives "rgb(255,128,0)".
	 */
	protected String getCssColor(Color color) {
		return "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
	}

	protected String getCssFont(Font font) {
		// Only the first FontData is used. Example: bold italic Arial at height 12 gives "italic
		// bold 12px Arial", because the height is written as px without conversion.
		FontData data = font.getFontData()[0];
		return ((data.getStyle() & SWT.ITALIC) != 0 ? "italic " : "") + ((data.getStyle() & SWT.BOLD) != 0 ? "bold " : "")
				+ data.getHeight() + "px " + data.getName();
	}
}
