/*
 * Hardware inputs whose state a platform can report.
 */
package org.d2002.mytrain.core.manager.platform;

public enum EHWPlatformInput {
	POWER_BUTTON
}
