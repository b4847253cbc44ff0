package org.d2002.mytrain.core.manager.factory;

/**
 * Receives what factories create for a location: actions, contribution items or controls.
 */
public abstract class UWLInceptionManager {

	public abstract Object[] getChildren();

	public abstract Object getParent();

	public void prepare() {
	}

	public abstract void complete();

	public abstract void addErrorMessage(String message, Exception e);

	/** Missing anchor: appended. */
	public abstract void addAfter(Object item, String anchorId);

	public abstract void addFirst(Object item);

	public abstract void addLast(Object item);

}
