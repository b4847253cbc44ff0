/*
 * EMF object holding a float minimum and maximum, each settable.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.eclipse.emf.ecore.EObject;

public interface Range extends EObject {
	float getMin();

	void setMin(float value);

	float getMax();

	void setMax(float value);

}
