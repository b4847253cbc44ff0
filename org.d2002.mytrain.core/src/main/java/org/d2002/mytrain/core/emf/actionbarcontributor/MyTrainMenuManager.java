/*
 * A JFace MenuManager built from a menu text, with no added behaviour.
 */
package org.d2002.mytrain.core.emf.actionbarcontributor;

import org.eclipse.jface.action.MenuManager;

public class MyTrainMenuManager extends MenuManager {

	public MyTrainMenuManager(String text) {
		super(text);
	}
}
