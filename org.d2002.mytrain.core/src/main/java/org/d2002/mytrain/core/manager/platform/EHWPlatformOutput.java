/*
 * Hardware outputs a platform can turn on, off or blink.
 */
package org.d2002.mytrain.core.manager.platform;

public enum EHWPlatformOutput {
	STATUS_LED
}
