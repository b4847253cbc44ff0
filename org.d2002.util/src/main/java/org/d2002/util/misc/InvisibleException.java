package org.d2002.util.misc;

/**
 * Unchecked wrapper of a failure already reported.
 */
public class InvisibleException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvisibleException(Throwable cause) {
		super(cause);
	}
}
