/*
 * EMF model interface with no features of its own.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.eclipse.emf.ecore.EObject;

public interface DecoderFunctionDescription extends EObject {
}
