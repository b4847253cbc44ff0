package org.d2002.util.misc;

import java.util.regex.Pattern;

/**
 * Properties read from one line, e.g. "E=0A;D=1F;T=3" with separator ";". A part without '=' is
 * ignored.
 */
public class Properties extends java.util.Properties {

	private static final long serialVersionUID = 1L;

	public Properties(String line, String separator) {
		for (String part : line.split(Pattern.quote(separator))) {
			int index = part.indexOf('=');
			if (index >= 0)
				setProperty(part.substring(0, index).trim(), part.substring(index + 1).trim());
		}
	}
}
