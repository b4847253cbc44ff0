/*
 * Role check against the current RWT request.
 */
package org.d2002.mytrain.core.rwt;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.rap.rwt.RWT;

public final class UserRightsHelper {

	private UserRightsHelper() {
	}

	/** False without a request (no RAP context). */
	public static boolean isUserInRole(String role) {
		try {
			HttpServletRequest request = RWT.getRequest();
			return request != null && request.isUserInRole(role);
		} catch (IllegalStateException e) {
			return false;
		}
	}
}
