/*
 * EMF object with integer row, column and total counts, each with a getter and setter.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.eclipse.emf.ecore.EObject;

public interface NumberOfFrame extends EObject {
	int getRow();

	void setRow(int value);

	int getColumn();

	void setColumn(int value);

	int getTotal();

	void setTotal(int value);

}
