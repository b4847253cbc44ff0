/*
 * Compares two EMF object graphs feature by feature and collects each mismatch as an
 * EqualityDifference holding a dotted path, a French description and the two values. equals resets
 * state and calls equalsObject, which settles nulls, identity, earlier pairings, proxies and class
 * before passing each compared feature to haveEqualFeature. References continue in
 * haveEqualReference and equalsList, attributes in haveEqualAttribute, with feature maps handled
 * by equalFeatureMaps and equalFeatureMapValues. The inherited pairing map and the featurePath
 * stack are shared across all these calls, so one instance can run only one comparison at a time.
 */
package org.d2002.mytrain.core.emf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

/**
 * Records objects already paired in both directions, so a reference cycle ends at the lookups
 * below instead of recursing forever. Entries are cleared at each call to equals.
 */
public class MyEqualityHelper extends HashMap<EObject, EObject> {

	private static final long serialVersionUID = 1L;

	/**
	 * Mismatches of the current comparison, in the order found; getDifferences hands out this same
	 * list, which the next equals call empties.
	 */
	private List<EqualityDifference> differences = new ArrayList<>();

	/**
	 * Stack of features and Integer positions describing where the comparison currently is; each
	 * method that pushes an entry pops it before its normal return, so addDifference sees the path
	 * to the value being compared.
	 */
	private List<Object> featurePath = new ArrayList<>();

	/**
	 * When true, transient features are skipped; derived features are skipped whatever this flag
	 * says.
	 */
	public boolean ignoreTranscient = false;
	

	public MyEqualityHelper() {
		super();
	}


	private void addDifference(String description,Object value1,Object value2) {

		// Feature names are joined by dots, positions become [i] and anything else is wrapped in
		// braces; for example the feature wagons, position 2 and the feature name give
		// wagons[2].name, with no dot before the first name because the buffer is still empty
		// then.
		StringBuffer path = new StringBuffer();
		for (Object part : featurePath) {
			if (part instanceof EStructuralFeature) {
				if (path.length()!=0) {
					path.append(".");
				}
				path.append(((EStructuralFeature)part).getName());
			}  else if (part instanceof Integer) {
				path.append("[" + part.toString() + "]");
			} else {
				path.append("{" + part.toString() + "}");
			}
		}
		differences.add(new EqualityDifference(path.toString(), description, value1, value2));
	}

	/**
	 * Clears the differences and the pairing map so the instance can be reused, then compares. The
	 * two checks after the comparison throw a RuntimeException when the result and the recorded
	 * differences disagree: a true result with differences, or a false result with none.
	 */
	public boolean equals(EObject object1, EObject object2) {

		differences.clear();
		clear();
		boolean res = equalsObject(object1, object2);
		if (res && differences.size() != 0) throw new RuntimeException("ERROR1 in comparison " + res + "\n" + join(differences));
		if (!res && differences.size() == 0) throw new RuntimeException("ERROR2 in comparison " + res + "\n" + join(differences));
		return res;
	}

	public List<EqualityDifference> getDifferences() {
		return differences;
	}

	protected boolean equalsObject(EObject eObject1, EObject eObject2) {
		if (eObject1 == null && eObject2 != null) {
			addDifference("Premier objet non défini",eObject1 == null ? "<non défini>" : EMFHelper.getText(eObject1), eObject2 == null ? "<non défini>" : EMFHelper.getText(eObject2));
			return false;
		}

		if (eObject1 != null && eObject2 == null) {
			addDifference("Second objet non défini",eObject1 == null ? "<non défini>" : EMFHelper.getText(eObject1), eObject2 == null ? "<non défini>" : EMFHelper.getText(eObject2));
			return false;
		}

		// Also covers two null arguments, since the one-null cases have already returned; nothing
		// is recorded or paired here.
		if (eObject1 == eObject2) {
			return true;
		}

		// A recorded partner matches only the object it was paired with. This applies to pairs
		// being compared higher up the stack as well as pairs already proven equal.
		Object eObject1MappedValue = get(eObject1);
		if (eObject1MappedValue != null) {
			if (eObject1MappedValue != eObject2) {
				addDifference("Objet déjà apparié à un autre objet", eObject1MappedValue, eObject2);
			}
			return eObject1MappedValue == eObject2;
		}

		Object eObject2MappedValue = get(eObject2);
		if (eObject2MappedValue != null) {
			if (eObject2MappedValue != eObject1) {
				addDifference("Objet déjà apparié à un autre objet", eObject1, eObject2MappedValue);
			}
			return eObject2MappedValue == eObject1;
		}
		// Proxies are compared without being resolved, and only when both sides are proxies; a
		// proxy against a resolved object falls through to the class check below.
		if (eObject1.eIsProxy() && eObject2.eIsProxy()) {
			if (((InternalEObject)eObject1).eProxyURI().lastSegment().equals(((InternalEObject)eObject2).eProxyURI().lastSegment())) {
				// Proxy pointent sur la même ressource réprésenté par le dernier segment de l'adresse
				put(eObject1, eObject2);
				put(eObject2, eObject1);
				return true;
			} else {
				// Proxy ne pointent pas sur la même ressource
				addDifference("Adresses différents", ((InternalEObject)eObject1).eProxyURI().lastSegment(), ((InternalEObject)eObject2).eProxyURI().lastSegment());
				return false;
			}
		}

		EClass eClass = eObject1.eClass();
		if (eClass != eObject2.eClass()) {
			addDifference("Objets de type différent",eObject1.eClass(), eObject2.eClass());
			return false;
		}

		// Both directions are recorded so a later lookup from either side finds the partner; both
		// entries are removed again if any feature differs.
		put(eObject1, eObject2);
		put(eObject2, eObject1);

		boolean same = true;
		for (int i = 0, size = eClass.getFeatureCount(); i < size; i++) {
			EStructuralFeature feature = eClass.getEStructuralFeature(i);
			// The loop does not stop at the first differing feature, so every differing feature
			// adds its own differences; once one differs, the pairing is dropped and later lookups
			// no longer treat the two objects as matched.
			if (!feature.isDerived() && (!feature.isTransient() || !ignoreTranscient) && !haveEqualFeature(eObject1, eObject2, feature)) {
				remove(eObject1);
				remove(eObject2);
				same = false;
			}
		}

		if (!same) {
			return false;
		}
		return true;
	}

	/**
	 * Compares two lists position by position after checking their sizes; a size mismatch returns
	 * false without visiting any element. Each index is pushed on featurePath while its pair is
	 * compared, and the loop continues past failures so all differing positions are recorded. With
	 * asObject true each pair goes to equalsObject; otherwise the IDs decide first.
	 */
	public boolean equalsList(List<EObject> list1, List<EObject> list2,boolean asObject) {

		int size = list1.size();
		if (size != list2.size()) {
			addDifference("Nombre d'élement différent",list1.size(), list2.size());
			return false;
		}
		boolean sameList = true;
		for (int i = 0; i < size; ++i) {
			featurePath.add(Integer.valueOf(i));
			EObject eObject1 = list1.get(i);
			EObject eObject2 = list2.get(i);
			if (asObject) { // 2 objet sont egaux s'ils ont les même propriété avec les autres objets
				if (!equalsObject(eObject1, eObject2)) {
					sameList = false;
				}
			} else {
				String ID1 = getID(eObject1);
				String ID2 = getID(eObject2);
				// Elements with equal IDs are accepted here without comparing their features;
				// different IDs lead to a full equalsObject comparison.
				if (ID1 != null || ID2 != null) {
					if (ID1 == null) {
						addDifference("Premier element de la cellule " + i + " non défini",ID1, ID2);
						sameList = false;
					} else if (ID2 == null) {
						addDifference("Second element de la cellule " + i + " non défini",ID1, ID2);
						sameList = false;
					} else if (!ID1.equals(ID2)) {
						sameList &= equalsObject(eObject1, eObject2);
					}
				}
			}
			featurePath.remove(featurePath.size() - 1);
		}

		return sameList;
	}

	/**
	 * Values are compared only when both objects have the feature set; a feature set on neither
	 * side counts as equal, and one set on a single side is a difference showing the set value's
	 * text against <indéfini>.
	 */
	protected boolean haveEqualFeature(EObject eObject1, EObject eObject2,EStructuralFeature feature) {
		featurePath.add(feature);
		boolean isSet1 = eObject1.eIsSet(feature);
		boolean isSet2 = eObject2.eIsSet(feature);
		boolean same = true;

		if (isSet1 && isSet2) {
			if (feature instanceof EReference) {
				same = haveEqualReference(eObject1.eGet(feature), eObject2.eGet(feature), (EReference)feature);
			} else {
				same = haveEqualAttribute(eObject1.eGet(feature), eObject2.eGet(feature), (EAttribute)feature);
			}
		} else if (isSet1 != isSet2) {
			addDifference("Une des propriétés est non définie",isSet1 ? EMFHelper.getText(eObject1.eGet(feature)) : "<indéfini>",isSet2 ? EMFHelper.getText(eObject2.eGet(feature)) : "<indéfini>");
			same = false;
		}

		featurePath.remove(featurePath.size() - 1);
		return same;
	}

	/**
	 * Many-valued references are compared as lists in the ID mode of equalsList, a lone value
	 * being wrapped in a one-element list first. Single references are compared by getID: equal
	 * IDs are accepted at once, and only different IDs lead to equalsObject on the two targets.
	 */
	@SuppressWarnings("unchecked")
	protected boolean haveEqualReference(Object value1, Object value2,EReference reference) {

		if (reference.isMany()) {

			if (!(value1 instanceof List<?>)) {
				List<EObject> list1 = new ArrayList<EObject>();
				list1.add((EObject)value1);
				value1 = list1;
			}
			if (!(value2 instanceof List<?>)) {
				List<EObject> list2 = new ArrayList<EObject>();
				list2.add((EObject)value2);
				value2 = list2;
			}
			return equalsList((List<EObject>)value1, (List<EObject>)value2,false);
		}

		// Comparaison des Id des éléments pointés
		String ID1 = getID(value1);
		String ID2 = getID(value2);

		if (ID1 == null && ID2 == null) {
			return true;
		} else if (ID1 == null) {
			addDifference("Première reference non définie",ID1, ID2);
			return false;
		} else if (ID2 == null) {
			addDifference("Seconde reference non définie",ID1, ID2);
			return false;
		} else if (ID1.equals(ID2)) {
			return true;
		}

		return equalsObject((EObject)value1, (EObject)value2);
	}

	/**
	 * Two nulls are equal and a single null is a difference; non-null values go to
	 * equalFeatureMaps for a feature-map attribute, otherwise to Object.equals, so Integer 3
	 * matches Integer 3 but not Long 3.
	 */
	protected boolean haveEqualAttribute(Object value1, Object value2,EAttribute attribute) {

		if (value1 == null && value2 == null) {
			return true;
		} else if (value1 == null) {
			addDifference("Première propriété non définie",value1 == null ? "<non défini>" : EMFHelper.getText(value1), value2 == null ? "<non défini>" : EMFHelper.getText(value2));
			return false;
		} else if (value2 == null) {
			addDifference("Seconde propriété non définie",value1 == null ? "<non défini>" : EMFHelper.getText(value1), value2 == null ? "<non défini>" : EMFHelper.getText(value2));
			return false;
		}

		if (FeatureMapUtil.isFeatureMap(attribute)) {
			FeatureMap featureMap1 = (FeatureMap)value1;
			FeatureMap featureMap2 = (FeatureMap)value2;
			return equalFeatureMaps(featureMap1, featureMap2);
		} else {
			
			if (!value1.equals(value2)) {
				addDifference("Propriétés inégales",EMFHelper.getText(value1), EMFHelper.getText(value2));
				return false;
			} else {
				return true;
			}

		}
	}


	/**
	 * Both maps must have the same size and, at each position, the identical feature before values
	 * are compared. The position is pushed before equalFeatureMapValues pushes the feature, so
	 * under a feature mixed a mismatch reads mixed[1].name.
	 */
	protected boolean equalFeatureMaps(FeatureMap featureMap1,FeatureMap featureMap2) {
		int size = featureMap1.size();
		if (size != featureMap2.size()) {
			addDifference("Nombre d'élements différent",featureMap1.size(), featureMap2.size());
			return false;
		}

		boolean same = true;
		for (int i = 0; i < size; i++) {
			featurePath.add(i);
			EStructuralFeature feature = featureMap1.getEStructuralFeature(i);
			if (feature != featureMap2.getEStructuralFeature(i)) {
				addDifference("Changement de type",featureMap1.getEStructuralFeature(i), featureMap2.getEStructuralFeature(i));
				same = false;
			} else {
				Object value1 = featureMap1.getValue(i);
				Object value2 = featureMap2.getValue(i);

				if (!equalFeatureMapValues(value1, value2, feature)) {
					same = false;
				}
			}

			featurePath.remove(featurePath.size() - 1);
		}
		return same;
	}

	/**
	 * References inside a feature map reuse haveEqualReference and its ID rules; other values
	 * follow the same null rules as haveEqualAttribute and then Object.equals.
	 */
	protected boolean equalFeatureMapValues(Object value1, Object value2,EStructuralFeature feature) {
		featurePath.add(feature);
		boolean same = true;
		if (feature instanceof EReference) {
			same = haveEqualReference(value1, value2, (EReference)feature);
		} else if (value1 == null && value2 == null) {
			same = true;
		} else if (value1 == null) {
			addDifference("Première valeur non définie",value1 == null ? "<non défini>" : EMFHelper.getText(value1), value2 == null ? "<non défini>" : EMFHelper.getText(value2));
			same = false;
		} else if (value2 == null) {
			addDifference("Seconde valeur non définie",value1 == null ? "<non défini>" : EMFHelper.getText(value1), value2 == null ? "<non défini>" : EMFHelper.getText(value2));
			same = false;
		} else if (!value1.equals(value2)) {
			addDifference("Valeurs inégales",EMFHelper.getText(value1), EMFHelper.getText(value2));
			same = false;
		}
		featurePath.remove(featurePath.size() - 1);
		return same;
	}

	// Identifiant dérivé du hash code de l'objet
	String getID(Object object) {
		return "@" + object.hashCode();
	}

	/**
	 * Builds the text of the exceptions thrown by equals, one difference per line, each ending
	 * with a newline.
	 */
	String join(List<EqualityDifference> difs) {
		String res = "";
		for (EqualityDifference dif : difs) {
			res += dif.toString() + "\n";
		}
		return res;
	}
}
