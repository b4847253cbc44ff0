package org.d2002.mytrain.core.rwt;

import org.eclipse.rap.rwt.application.AbstractEntryPoint;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.swt.widgets.Composite;

/**
 * Base of the plain pages: server push (background changes reach the browser) and a tool bar of views.
 */
public abstract class MyTrainEntryPoint extends AbstractEntryPoint {

	private MyTrainToolBars toolBars;

	@Override
	public int createUI() {
		new ServerPushSession().start();
		return super.createUI();
	}

	protected void buildToolBars(Composite parent) {
		toolBars = new MyTrainToolBars(parent);
	}

	protected MyTrainToolBars getToolBars() {
		return toolBars;
	}
}
