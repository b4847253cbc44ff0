/*
 * A featureless model class whose only behavior is to report the DECODER_FUNCTION_DESCRIPTION
 * metadata from the cube_dcc package.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class DecoderFunctionDescriptionImpl extends MinimalEObjectImpl.Container implements DecoderFunctionDescription {
	protected DecoderFunctionDescriptionImpl() {
		super();
	}

	/**
	 * Ties instances to the metadata that reflective calls and serialization use.
	 */
	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION;
	}
}
