/*
 * Background finishes for steel widgets; SteelButton sends the chosen constant's name as its
 * backgroundColor property.
 */
package org.d2002.swt.widget.steelseries4rap;

public enum EnumSteelBackgroundColor {
	DARK_GRAY, SATIN_GRAY, LIGHT_GRAY, WHITE, BLACK, BEIGE, BROWN, RED, GREEN, BLUE, ANTHRACITE, MUD, PUNCHED_SHEET, CARBON, STAINLESS, BRUSHED_METAL, BRUSHED_STAINLESS, TURNED, TRANSPARENT;
}
