/*
 * Model interface for the object that links one Cabview to a list of stimuli. It also carries the
 * display and activation settings, the short and debug info texts and a modification date.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import java.util.Date;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Holds the chosen cab view, its stimuli and the display flags.
 */
public interface CabviewStimuliOwner extends EObject {
	Cabview getCabview();

	void setCabview(Cabview value);

	/**
	 * No setter exists, so stimuli are added to and removed from this list in place.
	 */
	EList<CabviewStimulus> getStimuli();

	Date getModificationDate();

	void setModificationDate(Date value);

	boolean isDisplayBorder();

	void setDisplayBorder(boolean value);

	int getSeatHeight();

	void setSeatHeight(int value);

	boolean isDisplayInfo();

	void setDisplayInfo(boolean value);

	String getInfoShort();

	void setInfoShort(String value);

	String getInfoDebug();

	void setInfoDebug(String value);

	boolean isActivated();

	void setActivated(boolean value);

	boolean isDisplayDoc();

	void setDisplayDoc(boolean value);

}
