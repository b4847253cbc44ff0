/*
 * Wraps a browser-drawn steel selector that shows a list of items and tracks a selected index;
 * each item has an id, a name and an image URL. Every change to the list resends the whole list as
 * the "items" property through updateItemList. The client reports a pick with a "selection"
 * notification carrying an "index"; handleNotify stores it and then fires SWT.Selection to
 * listeners added by addSelectionListener. The index refers to positions in the items list, and
 * getSelectedItem maps it back to an item.
 */
package org.d2002.swt.widget.steelseries4rap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.d2002.swt.customwidget.CustomWidgetWithMouseWheelSupport;
import org.d2002.swt.widget.common.DragDropTouch;
import org.d2002.swt.widget.common.d2002CW;
import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TypedListener;

public class SteelSelector extends CustomWidgetWithMouseWheelSupport {

	// value of widget
	private List<SteelSelectorItem> items = new ArrayList<>();
	/**
	 * A value of -1 means nothing is selected; getSelectedItem then returns null.
	 */
	private int selection = -1;

	public SteelSelector(Composite parent, int style) {
		super(parent, style, SteelSelector.class);

		this.setMinSize(64, 32);

		// load dependencies for using widget
		registerResource("jquery.min.js", true);
		registerResource("tween-min.js", true);
		registerLibrary(d2002CW.class, true);
		// Besides the shared resources, this widget also registers the DragDropTouch library.
		registerLibrary(DragDropTouch.class, true);

		// load base handler for linking java and javascript
		registerResource("steelseries4rap.js", false);
		registerResource("steelseries4rapHandler.js", false);

		// init widget
		createCustomWidget();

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

	}

	@Override
	public void handleSet(JsonObject properties) {
		super.handleSet(properties);
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
		// The base class sees every notification first; only "selection" is handled here.
		super.handleNotify(event, properties);
		if (event.equals("selection")) {
			// The index is stored before listeners run, so getSelection and getSelectedItem inside
			// a listener give the new pick.
			this.selection = properties.get("index").asInt();
			// new selection event
			Event newEvent = new Event();
			newEvent.widget = this;
			newEvent.type = SWT.Selection;
			newEvent.display = getDisplay();
			newEvent.data = properties;
			// notify listeners
			super.notifyListeners(SWT.Selection, newEvent);
		}
	}

	public int getSelection() {
		return selection;
	}

	/**
	 * There is no bounds check: an index outside the list is sent as is, and getSelectedItem
	 * returns null for it.
	 */
	public void setSelection(int selection) {
		checkWidget();
		this.selection = selection;
		set("selection", this.selection);
	}

	public void clearItems() {
		// The selection index is kept, so after clearing, getSelectedItem returns null until an
		// item exists at that position again.
		this.items.clear();
		updateItemList();
	}

	public void addItem(String id, String name, String imageURL) {
		SteelSelectorItem newItem = new SteelSelectorItem();
		newItem.id = id;
		newItem.name = name;
		newItem.imageURL = imageURL;
		// check if item already exists
		for (SteelSelectorItem item : items) {
			// Items are matched by id with Objects.equals, so two null ids also match. Example:
			// addItem("a","A",u) then addItem("a","B",v) updates the first item in place, and the
			// list stays at size 1.
			if (Objects.equals(item.id, newItem.id)) {
				item.name = newItem.name;
				item.imageURL = newItem.imageURL;
				updateItemList();
				return;
			}
		}
		// add new item
		this.items.add(newItem);
		updateItemList();
	}

	public void addItems(List<SteelSelectorItem> newItems, boolean clearList) {
		if (clearList)
			this.items.clear();
		// Unlike addItem, this does no id check, so duplicate ids can be added; the given item
		// objects themselves are stored.
		this.items.addAll(newItems);
		updateItemList();
	}

	private void updateItemList() {
		// The full list is rebuilt and sent each time in list order, which is the order that
		// selection indexes refer to.
		JsonArray jsItems = new JsonArray();
		for (SteelSelectorItem item : items) {
			JsonObject jsItem = new JsonObject();
			jsItem.add("id", item.id);
			jsItem.add("name", item.name);
			jsItem.add("imageURL", item.imageURL);
			jsItems.add(jsItem);
		}
		set("items", jsItems);
	}

	public SteelSelectorItem getItem(int index) {
		// Out-of-range indexes, including -1, give null instead of an exception.
		if (index < 0)
			return null;
		if (index >= items.size())
			return null;
		return items.get(index);
	}

	public SteelSelectorItem getSelectedItem() {
		return getItem(selection);
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);

		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * A mutable holder; changing its fields after adding does not reach the client until the next
	 * list update.
	 */
	public static class SteelSelectorItem {

		public SteelSelectorItem() {
		}

		public String id;
		public String name;
		public String imageURL;
	}

}
