/*
 * EMF object pairing a double value with an integer frame.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.eclipse.emf.ecore.EObject;

public interface Value extends EObject {
	double getValue();

	void setValue(double value);

	int getFrame();

	void setFrame(int value);

}
