/*
 * Identifies which decoder SimisFile used for the body.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

public enum SimisFileType {

	ACE,
	JINX,
	
}
