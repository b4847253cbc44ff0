/*
 * EMF model interface for a numbered configuration variable and its value.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.eclipse.emf.ecore.EObject;

public interface ConfigurationVariable extends EObject {
	int getNumber();
	void setNumber(int value);
	int getValue();
	void setValue(int value);
}
