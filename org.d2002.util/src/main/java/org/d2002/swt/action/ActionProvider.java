/*
 * Registry of JFace actions by string id. Subclasses override makeActions and call addAction to
 * fill it.
 */
package org.d2002.swt.action;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IAction;

/**
 * Actions of a controller by id. makeActions() runs once, at the first getAction.
 */
public class ActionProvider {

	private final Map<String, IAction> actions = new HashMap<>();
	private boolean actionsMade;

	/**
	 * Example: owner org.x.Foo and name "run" give "org.x.Foo.run".
	 */
	public static String createId(Class<?> owner, String name) {
		return owner.getName() + "." + name;
	}

	protected void makeActions() {
	}

	protected void addAction(IAction action, String id) {
		// An id already set on the action is kept, but the map key is always the id argument.
		if (action.getId() == null)
			action.setId(id);
		actions.put(id, action);
	}

	public IAction getAction(String id) {
		synchronized (actions) {
			if (!actionsMade) {
				// The flag is set before makeActions, so a getAction call made from inside
				// makeActions does not start it again.
				actionsMade = true;
				makeActions();
			}
		}
		return actions.get(id);
	}
}
