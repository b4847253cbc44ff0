package org.d2002.swt.widget.steelseries4rap;

/**
 * LcdColor names of the steelseries library; sent to the client by name.
 */
public enum EnumSteelLcdColor {
	BEIGE, BLUE, ORANGE, RED, YELLOW, WHITE, GRAY, BLACK, GREEN, BLUE2, BLUE_BLACK, BLUE_DARKBLUE, BLUE_GRAY, STANDARD, STANDARD_GREEN, BLUE_BLUE, RED_DARKRED, DARKBLUE, LILA, BLACKRED, DARKGREEN, AMBER, LIGHTBLUE, SECTIONS;
}
