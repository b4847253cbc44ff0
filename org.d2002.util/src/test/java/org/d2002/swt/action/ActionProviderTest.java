/*
 * Checks that an ActionProvider calls makeActions lazily and only once, on the first getAction.
 * Also checks that the id from createId, the class name plus "." plus the key, ends up on the
 * action.
 */
package org.d2002.swt.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.jface.action.Action;
import org.junit.jupiter.api.Test;

class ActionProviderTest {

	static final String ID = ActionProvider.createId(ActionProviderTest.class, "go");

	@Test
	void makeActionsOnceAtFirstGet() {
		// A one-element array lets the anonymous subclass count its calls.
		int[] made = { 0 };
		Action action = new Action() {
		};
		ActionProvider provider = new ActionProvider() {
			@Override
			protected void makeActions() {
				made[0]++;
				addAction(action, ID);
			}
		};
		assertSame(action, provider.getAction(ID));
		provider.getAction(ID);
		assertEquals(1, made[0]);
		assertEquals("org.d2002.swt.action.ActionProviderTest.go", action.getId());
	}
}
