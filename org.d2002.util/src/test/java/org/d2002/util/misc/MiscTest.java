/*
 * Unit tests for Misc.resolveRelativeFile, the one-line Properties parser,
 * Classes.getParameterType and the replay of PersistentEventNotifier.
 */
package org.d2002.util.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

class MiscTest {

	@Test
	void resolveRelativeFile() {
		// The '..' cancels 'a' and the '.' is dropped. The expected value goes through
		// File.getPath so the separator matches the platform.
		assertEquals(new File("b/c.ace").getPath(), Misc.resolveRelativeFile(null, "a\\..\\b\\.\\c.ace").getPath());
		// The '..' removes the base directory itself, leaving a bare file name.
		assertEquals("x.ace", Misc.resolveRelativeFile(new File("cab"), "..\\x.ace").getPath());
	}

	@Test
	void properties() {
		// 'bad' has no '=' and is skipped, and only the first '=' splits, so V gets '1.2=3'. Keys
		// and values are trimmed, which leaves 4 properties.
		Properties p = new Properties("E=0A;D=1F ; T = 3;bad;V=1.2=3", ";");
		assertEquals("1F", p.getProperty("D"));
		assertEquals("3", p.getProperty("T"));
		assertEquals("1.2=3", p.getProperty("V"));
		assertEquals(4, p.size());
	}

	static class Base<M, T> {
	}

	static class Middle<T> extends Base<String, T> {
	}

	@Test
	void parameterType() {
		// M is bound directly by Middle's extends clause. T needs the anonymous subclass, whose
		// own superclass type carries Integer or List<String>.
		assertEquals(String.class, Classes.getParameterType(new Middle<Integer>() {}, Base.class, "M"));
		assertEquals(List.class, Classes.getParameterType(new Middle<List<String>>() {}, Base.class, "T"));
		// Without an anonymous subclass the argument is erased, so T resolves to its bound,
		// Object.
		assertEquals(Object.class, Classes.getParameterType(new Middle<Integer>(), Base.class, "T"));
	}

	public interface Listener {
		void changed(String value);
	}

	@Test
	void persistentEventNotifierReplaysLastEvent() {
		PersistentEventNotifier<Listener> notifier = new PersistentEventNotifier<>();
		StringBuilder seen = new StringBuilder();
		notifier.addListener(new Listener() {
			@Override
			public void changed(String value) {
				seen.append("1").append(value);
			}
		});
		// notifyEvent is protected; the test reaches it because it shares the package.
		notifier.notifyEvent("changed", new Object[] { "a" });
		notifier.notifyEvent("changed", new Object[] { "b" });
		notifier.addListener(new Listener() {
			@Override
			public void changed(String value) {
				seen.append("2").append(value);
			}
		});
		// On registration the second listener receives only the last stored "changed" call, b.
		assertEquals("1a1b2b", seen.toString());
	}
}
