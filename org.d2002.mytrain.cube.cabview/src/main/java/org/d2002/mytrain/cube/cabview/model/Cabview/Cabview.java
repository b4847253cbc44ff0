/*
 * Model interface for a cab view, with plain get/set pairs for its name, type, bound, source file
 * descriptors and documentation.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.eclipse.emf.common.util.EList;

/**
 * A cab view imported from an MSTS CVF file: window bounds, cab image and controls.
 */
public interface Cabview extends IdentifiableItem {
	String getCVFName();

	void setCVFName(String value);

	CabType getType();

	void setType(CabType value);

	/**
	 * The bound is an ImageBound, the same type that Control uses for its position and image size.
	 */
	ImageBound getBound();

	void setBound(ImageBound value);

	FileResourceDescriptor getCVFFile();

	void setCVFFile(FileResourceDescriptor value);

	FileResourceDescriptor getACEFile();

	void setACEFile(FileResourceDescriptor value);

	/**
	 * Controls and import messages have getters only, so callers change these lists in place.
	 */
	EList<Control> getControl();

	EList<Message> getImportMessage();

	ExternalResourceDescriptor getDocumentation();

	void setDocumentation(ExternalResourceDescriptor value);

}
