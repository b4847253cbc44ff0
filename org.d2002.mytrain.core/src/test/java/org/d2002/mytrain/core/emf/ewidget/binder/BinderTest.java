/*
 * Tests the binder classes on plain Ecore objects, with no widgets. Each mono binder records every
 * GUI notification in calls, so the tests check model reads, edits, path following, detaching and
 * disposal by the order of recorded values.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage.Literals;
import org.junit.jupiter.api.Test;

/** Binders without controls on Ecore objects; the GUI callback is recorded in the calling thread. */
class BinderTest {

	private final List<Object> calls = new ArrayList<Object>();

	/**
	 * Root binder carrying the model; its own GUI notification does nothing, so only child binders
	 * record values.
	 */
	private BinderBindedControlReference<Object> root() {
		return new BinderBindedControlReference<Object>(() -> null) {
			@Override
			protected void notifyValueChangedGUI(Object value) {
			}
		};
	}

	/**
	 * guiCallback forwards to notifyValueChangedGUI, so every callback lands in calls in the order
	 * received.
	 */
	private <T> BinderMonoFeature<Object, T> mono(BinderGUI<?> parent, org.eclipse.emf.ecore.EStructuralFeature... f) {
		return new BinderMonoFeature<Object, T>(parent, f) {
			@Override
			protected void guiCallback(T value) {
				notifyValueChangedGUI(value);
			}

			@Override
			protected void notifyValueChangedGUI(T value) {
				calls.add(value);
			}
		};
	}

	private static EClass eClass(String name) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		return c;
	}

	@Test
	void boundValueFollowsModelAndEdits() {
		EClass a = eClass("A");
		BinderBindedControlReference<Object> root = root();
		BinderMonoFeature<Object, String> name = mono(root, Literals.ENAMED_ELEMENT__NAME);
		BinderMonoFeature<Object, String> other = mono(root, Literals.ENAMED_ELEMENT__NAME);
		assertTrue(calls.isEmpty()); // null -> null gives no callback
		root.setModel(a);
		assertEquals("A", name.getEValue());
		a.setName("B");
		// Each binder reports "A" on setModel, then "B" after the rename, in creation order: A, A,
		// B, B.
		assertEquals(List.of("A", "A", "B", "B"), calls);
		calls.clear();
		name.setEValue("C", false);
		assertEquals("C", a.getName());
		// Passing false to setEValue skips the editing binder's own callback, so only the other
		// binder records "C".
		assertEquals(List.of("C"), calls); // only the other binder's callback
		assertEquals("C", name.getEValue());
		a.setName("C");
		assertEquals(List.of("C"), calls); // duplicates suppressed
		other.dispose();
	}

	@Test
	void nestedBinderFollowsPathAndParent() {
		EClass a = eClass("A"), b = eClass("B");
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setEType(a);
		BinderBindedControlReference<Object> root = root();
		// Path eType then name: the value is the name of the attribute's current type.
		BinderMonoFeature<Object, String> typeName = mono(root, Literals.ETYPED_ELEMENT__ETYPE, Literals.ENAMED_ELEMENT__NAME);
		root.setModel(attribute);
		assertEquals("A", typeName.getEValue());
		attribute.setEType(b);
		assertEquals("B", typeName.getEValue());
		b.setName("B2");
		// Changing the type reports "B", then renaming that new type reports "B2".
		assertEquals(List.of("A", "B", "B2"), calls);
		root.setModel(null);
		assertNull(typeName.getEValue());
		typeName.dispose();
		// Disposal must remove the binder's adapters from every object on the path.
		assertTrue(attribute.eAdapters().isEmpty() && b.eAdapters().isEmpty());
	}

	@Test
	void setModelDetachesFromParent() {
		BinderBindedControlReference<Object> root = root();
		BinderMonoFeature<Object, String> name = mono(root, Literals.ENAMED_ELEMENT__NAME);
		root.setModel(eClass("A"));
		EClass own = eClass("Own");
		// Giving the child its own model detaches it, so later root changes leave it on "Own".
		name.setModel(own);
		root.setModel(eClass("Z"));
		assertSame(own, name.getModel());
		assertEquals("Own", name.getEValue());
	}

	@Test
	void modelOfAnotherClassBecomesNull() {
		BinderBindedControlReference<Object> root = root();
		BinderMonoFeature<Object, String> name = mono(root, Literals.ENAMED_ELEMENT__NAME);
		root.setModel(eClass("A"));
		// EAnnotation has no name feature, so the bound value becomes null, recorded after "A".
		root.setModel(EcoreFactory.eINSTANCE.createEAnnotation());
		assertNull(name.getEValue());
		assertEquals(Arrays.asList("A", null), calls);
	}

	@Test
	void identityBinderAndLinkChecks() {
		BinderBindedControlReference<Object> root = root();
		EClass a = eClass("A");
		root.setModel(a);
		assertSame(a, root.getEValue());
		assertThrows(InvalidParameterException.class,
				() -> new BindingFeature(Literals.ENAMED_ELEMENT__NAME).link(new BindingFeature(Literals.ENAMED_ELEMENT__NAME)));
		// The int lower bound feature maps to the Integer wrapper class.
		assertEquals(Integer.class, new BindingFeature(Literals.ETYPED_ELEMENT__LOWER_BOUND).getTClass());
	}
}
