package org.d2002.swt.customwidget;

/**
 * Scripts shared by custom widgets; paths are relative to the implementing class's package.
 */
public interface ICustomWidgetLibrary {
	String[] getResourcePaths();
}
