/*
 * Identifies a user-interface location by its string id and whether it is a contribution location.
 */
package org.d2002.mytrain.core.manager.factory;

/**
 * User-interface location where factories contribute; a contribution location is a context menu.
 */
public class UWL {

	private final String id;
	private final boolean contribution;

	public UWL(String id, boolean contribution) {
		this.id = id;
		this.contribution = contribution;
	}

	public String getId() {
		return id;
	}

	public boolean isContribution() {
		return contribution;
	}

	@Override
	public boolean equals(Object o) {
		// Equality and hash use only the id, so the contribution flag never makes two locations
		// differ.
		return o instanceof UWL && ((UWL) o).id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
