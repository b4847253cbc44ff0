package org.d2002.swt.util;

import org.eclipse.core.runtime.MultiStatus;

/**
 * Status made of child statuses; OK while empty, else the worst child severity.
 */
public class ComposedStatus extends MultiStatus {

	public ComposedStatus(String message) {
		super("org.d2002.util", 0, message, null);
	}
}
