/*
 * Feeds factory output to a JFace contribution manager such as a context menu: actions are wrapped
 * in action contribution items, other objects must already be contribution items, and complete
 * forces a refresh.
 */
package org.d2002.mytrain.core.manager.factory;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.ContributionManager;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IContributionManager;

public class UWLInceptionContributionManager extends UWLInceptionManager {

	private IContributionManager manager;

	public UWLInceptionContributionManager(IContributionManager manager) {
		this.manager = manager;
	}

	private IContributionItem toItem(Object item) {
		return item instanceof IAction ? new ActionContributionItem((IAction) item) : (IContributionItem) item;
	}

	@Override
	public Object[] getChildren() {
		return manager.getItems();
	}

	@Override
	public Object getParent() {
		return manager;
	}

	@Override
	public void complete() {
		manager.update(true);
	}

	@Override
	public void addErrorMessage(String message, Exception e) {
		// Errors show as a disabled entry labelled with the message, appended at the end.
		Action action = new Action(message) {
		};
		action.setEnabled(false);
		addLast(action);
	}

	@Override
	public void addAfter(Object item, String anchorId) {
		// Insertion follows the anchor only when the manager holds an item with that id; otherwise
		// the item is appended.
		if (manager.find(anchorId) != null) {
			manager.insertAfter(anchorId, toItem(item));
		} else {
			manager.add(toItem(item));
		}
	}

	@Override
	public void addFirst(Object item) {
		((ContributionManager) manager).insert(0, toItem(item));
	}

	@Override
	public void addLast(Object item) {
		manager.add(toItem(item));
	}
}
