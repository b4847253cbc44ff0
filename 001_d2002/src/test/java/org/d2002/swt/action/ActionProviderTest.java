package org.d2002.swt.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.d2002.swt.util.ComposedStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.junit.jupiter.api.Test;

class ActionProviderTest {

	static final String ID = ActionProvider.createId(ActionProviderTest.class, "go");

	@Test
	void makeActionsOnceAtFirstGet() {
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

	@Test
	void composedStatus() {
		ComposedStatus status = new ComposedStatus("x");
		assertEquals(IStatus.OK, status.getSeverity());
		status.add(new Status(IStatus.ERROR, "p", "bad"));
		assertEquals(IStatus.ERROR, status.getSeverity());
	}
}
