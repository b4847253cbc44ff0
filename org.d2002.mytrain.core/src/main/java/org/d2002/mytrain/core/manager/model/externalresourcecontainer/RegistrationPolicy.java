/*
 * Decides whether an imported resource replaces an existing one: a policy built with a fixed
 * answer always returns that answer, and one built with a monitor asks the user each time.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Fixed answer, or a question to the user (Yes = REPLACE, No or failure = REUSE).
 */
public class RegistrationPolicy {

	private ERegistrationPolicy fixed;
	private IProgressMonitor monitor;

	public RegistrationPolicy(IProgressMonitor monitor) {
		this.monitor = monitor;
	}

	public RegistrationPolicy(ERegistrationPolicy fixed) {
		this.fixed = fixed;
	}

	public ERegistrationPolicy getRegistrationPolicy(String question, String newDesc, String existingDesc, String existingID) {
		if (fixed != null) {
			return fixed;
		}
		try {
			// The existingID argument is not put into the question text.
			String text = question + "\n\nNouveau :\n" + newDesc + "\n\nExistant :\n" + existingDesc
					+ "\n\nRemplacer le fichier existant ?";
			return JobAnyWhere.openQuestion(monitor, "Import de ressource", "%s", text) ? ERegistrationPolicy.REPLACE
					: ERegistrationPolicy.REUSE;
		} catch (Exception e) {
			return ERegistrationPolicy.REUSE;
		}
	}
}
