/*
 * Binder whose binding is a chain of feature links built from a list of structural features.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Control;

public abstract class BinderFeaturePath<T> extends BinderGUI<T> {

	public BinderFeaturePath(BinderGUI<?> parent, Control control) {
		super(parent, control);
	}

	/** Binds the chain feature[0] -> feature[1] -> ...; no feature clears the chain. */
	public void setEStructuralFeatures(EStructuralFeature... features) {
		// first is handed to setBinding, and last is the link the next feature is attached to.
		BindingAbstract first = null;
		BindingAbstract last = null;
		for (EStructuralFeature feature : features) {
			BindingFeature next = new BindingFeature(feature);
			if (first == null) {
				first = next;
			} else {
				last.link(next);
			}
			last = next;
		}
		// With features (a, b), the chain reads model.a then its b. An empty list passes null,
		// which disposes any previous binding and leaves none.
		setBinding(first);
	}
}
