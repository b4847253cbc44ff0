/*
 * Contributor item that also owns cab stimuli and exposes a readable, writable cancel-inertia
 * flag.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;

public interface DecoderCabviewContributor extends ContributorItem, CabviewStimuliOwner {
	boolean isCancelInertia();

	void setCancelInertia(boolean value);

}
