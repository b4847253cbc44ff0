/*
 * Places factory output on an SWT composite: actions are wrapped as push buttons tagged with their
 * id, anything else is taken as a control already created on that composite, and each add reorders
 * it among the composite's children before complete lays out the whole tree again.
 */
package org.d2002.mytrain.core.manager.factory;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Factories create their controls on the composite; actions become push buttons.
 */
public class UWLInceptionCompositeManager extends UWLInceptionManager {

	private Composite parent;

	public UWLInceptionCompositeManager(Composite parent) {
		this.parent = parent;
	}

	/**
	 * Text and enabled state are copied from the action once, at creation; the id stored under the
	 * data key "id" is what addAfter matches anchors against.
	 */
	private Control toControl(Object item) {
		if (item instanceof IAction) {
			final IAction action = (IAction) item;
			Button button = new Button(parent, SWT.PUSH);
			button.setText(action.getText());
			button.setData("id", action.getId());
			button.setEnabled(action.isEnabled());
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					action.run();
				}
			});
			return button;
		}
		return (Control) item;
	}

	@Override
	public Object[] getChildren() {
		return parent.getChildren();
	}

	@Override
	public Object getParent() {
		return parent;
	}

	@Override
	public void complete() {
		parent.layout(true, true);
	}

	@Override
	public void addErrorMessage(String message, Exception e) {
		new Label(parent, SWT.WRAP).setText(message);
	}

	@Override
	public void addAfter(Object item, String anchorId) {
		Control control = toControl(item);
		// The new control itself is skipped so it can't anchor on itself; with no match it falls
		// to the bottom.
		for (Control child : parent.getChildren()) {
			if (child != control && anchorId != null && anchorId.equals(child.getData("id"))) {
				control.moveBelow(child);
				return;
			}
		}
		control.moveBelow(null);
	}

	@Override
	public void addFirst(Object item) {
		toControl(item).moveAbove(null);
	}

	@Override
	public void addLast(Object item) {
		toControl(item).moveBelow(null);
	}
}
