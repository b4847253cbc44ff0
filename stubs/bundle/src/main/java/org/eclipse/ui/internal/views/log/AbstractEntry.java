// Stand-in for the Eclipse log view internals (org.eclipse.ui.internal.views.log, not served for RAP): the members QuestionCustomAreaStatus uses.
package org.eclipse.ui.internal.views.log;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEntry {

	protected final List<AbstractEntry> children = new ArrayList<>();
	protected AbstractEntry parent;

	public Object[] getChildren(Object parent) {
		return children.toArray();
	}

	public Object getParent(Object obj) {
		return parent;
	}
}
