/*
 * EMF object for a message with a MessageType, a title and a description string, each settable.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.eclipse.emf.ecore.EObject;

public interface Message extends EObject {
	MessageType getType();

	void setType(MessageType value);

	String getTitle();

	void setTitle(String value);

	String getDescription();

	void setDescription(String value);

}
