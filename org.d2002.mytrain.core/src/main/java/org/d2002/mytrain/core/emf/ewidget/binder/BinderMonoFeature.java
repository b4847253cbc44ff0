package org.d2002.mytrain.core.emf.ewidget.binder;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Follows a feature path from its parent's value (M) to a final value (T).
 */
public abstract class BinderMonoFeature<M, T> extends BinderFeaturePath<T> {

	public BinderMonoFeature(BinderGUI<?> parent) {
		super(parent, parent.getControl());
	}

	public BinderMonoFeature(BinderGUI<?> parent, EStructuralFeature... features) {
		this(parent);
		setEStructuralFeatures(features);
	}
}
