// Stand-in for org.hexapixel.swt.widget.notifier.NotificationType (Hexapixel notifier widget, not served by any registry).
package org.hexapixel.swt.widget.notifier;

public enum NotificationType {
	ERROR, UNPLUGGED
}
