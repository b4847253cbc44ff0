/*
 * Reflective broadcast with replay. notifyEvent stores the arguments under the method name and
 * calls a public method of that name and argument count on each listener. addListener replays
 * every stored call to the new listener, in the order the names were first notified. Listeners
 * live in a copy-on-write list, so iteration is not disturbed by concurrent add or remove. The map
 * of last events is guarded by its own monitor.
 */
package org.d2002.util.misc;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls a method by name on every listener and remembers the last arguments of each method, so a
 * listener added later receives them at once.
 */
public class PersistentEventNotifier<L> {

	private final List<L> listeners = new CopyOnWriteArrayList<>();
	/**
	 * One entry per method name. A repeated name replaces its arguments but keeps its original
	 * LinkedHashMap position.
	 */
	private final Map<String, Object[]> lastEvents = new LinkedHashMap<>();

	public void addListener(L listener) {
		listeners.add(listener);
		Map<String, Object[]> events;
		synchronized (lastEvents) {
			// The snapshot is taken under the lock so the reflective calls run without holding it.
			events = new LinkedHashMap<>(lastEvents);
		}
		for (Map.Entry<String, Object[]> event : events.entrySet())
			invoke(listener, event.getKey(), event.getValue());
	}

	public void removeListener(L listener) {
		listeners.remove(listener);
	}

	protected void notifyEvent(String methodName, Object[] args) {
		synchronized (lastEvents) {
			lastEvents.put(methodName, args);
		}
		for (L listener : listeners)
			invoke(listener, methodName, args);
	}

	private void invoke(L listener, String methodName, Object[] args) {
		int count = args == null ? 0 : args.length;
		// Calls the first match in getMethods order and then stops; when no method matches,
		// nothing happens. Argument types are not compared, so a mismatch throws inside invoke and
		// is printed.
		for (Method method : listener.getClass().getMethods()) {
			if (method.getName().equals(methodName) && method.getParameterCount() == count) {
				try {
					// Needed when the listener's class is not public, such as an anonymous class;
					// its public methods cannot otherwise be invoked reflectively from this
					// package.
					method.setAccessible(true);
					method.invoke(listener, args);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
		}
	}
}
