/*
 * Label provider for MyXN stations: the text is the station's name, or "Centrale" when the name is
 * null or empty.
 */
package org.d2002.mytrain.cube.myxn.model.myxn.provider;

import org.d2002.mytrain.core.model.MyTrain.provider.IdentifiableItemItemProvider;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.eclipse.emf.common.notify.AdapterFactory;

public class CommandStationMyXNItemProvider extends IdentifiableItemItemProvider {
	public CommandStationMyXNItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public String getText(Object object) {
		// The object is cast to CommandStation, so only stations may be passed in.
		String label = ((CommandStation) object).getName();
		return label == null || label.length() == 0 ? "Centrale" : label;
	}
}
