/*
 * Records one difference found when comparing two values: the feature path, the reason, and the
 * two values that differ.
 */
package org.d2002.mytrain.core.emf;

public class EqualityDifference {
	private String featurePath;
	private String reason;
	private Object value1;
	private Object value2;

	EqualityDifference(String featurePath, String reason, Object value1, Object value2) {
		super();
		this.featurePath = featurePath;
		this.reason = reason;
		this.value1 = value1;
		this.value2 = value2;
	}
	
	@Override
	public String toString(){
		// Prints both values by their EMF labels, so null values show as empty text.
		return String.format("%s %s [%s!=%s]", featurePath, reason,EMFHelper.getText(value1),EMFHelper.getText(value2));
	}
}
