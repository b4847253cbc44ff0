/*
 * Model interface for one control of a cab view. It holds the position and image size as
 * ImageBound, an enum type, style, unit, direction and orientation, a frame layout, values,
 * messages and an ACE file descriptor.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A cab view control; position is in the 640x480 cab space.
 */
public interface Control extends EObject {
	ImageBound getPosition();

	void setPosition(ImageBound value);

	ControlType getType();

	void setType(ControlType value);

	ControlStyle getStyle();

	void setStyle(ControlStyle value);

	ControlUnit getUnit();

	void setUnit(ControlUnit value);

	int getMouseControl();

	void setMouseControl(int value);

	String getId();

	void setId(String value);

	NumberOfFrame getFrame();

	void setFrame(NumberOfFrame value);

	/**
	 * Returns the list of Value objects, each carrying its own value and frame, not a single
	 * number.
	 */
	EList<Value> getValue();

	Direction getDirection();

	void setDirection(Direction value);

	Orientation getOrientation();

	void setOrientation(Orientation value);

	EList<Message> getImportMessage();

	ImageBound getImageSize();

	void setImageSize(ImageBound value);

	FileResourceDescriptor getACEFile();

	void setACEFile(FileResourceDescriptor value);

}
