/*
 * Cross-platform helpers: isRAP tests whether SWT reports the "rap" platform, and
 * getProvidedBundle lists the bundles wired to a given bundle.
 */
package org.d2002.crossplatform;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.osgi.framework.Bundle;
import org.osgi.framework.wiring.BundleWire;
import org.osgi.framework.wiring.BundleWiring;

public class CrossPlatformHelper {

	public static boolean isRAP() {
		return "rap".equals(SWT.getPlatform());
	}

	/**
	 * The bundles depending on bundle (Require-Bundle or Import-Package), without itself.
	 */
	public static List<Bundle> getProvidedBundle(Bundle bundle) {
		List<Bundle> res = new ArrayList<>();
		BundleWiring wiring = bundle.adapt(BundleWiring.class);
		// An unresolved bundle has no wiring, so it gets an empty list.
		if (wiring == null)
			return res;
		// The null namespace returns wires in all namespaces, covering both bundle and package
		// wires.
		for (BundleWire wire : wiring.getProvidedWires(null)) {
			Bundle requirer = wire.getRequirerWiring().getBundle();
			// Self-wires are dropped, and a requirer with several wires is listed only once.
			if (requirer != bundle && !res.contains(requirer))
				res.add(requirer);
		}
		return res;
	}
}
