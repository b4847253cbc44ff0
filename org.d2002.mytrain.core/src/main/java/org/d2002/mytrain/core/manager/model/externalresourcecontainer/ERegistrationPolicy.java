/*
 * Answers to an import clash: reuse the existing resource, or replace it.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

public enum ERegistrationPolicy {
	REUSE, REPLACE
}
