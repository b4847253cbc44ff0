/*
 * Declares a custom widget library whose only resource is the DragDropTouch.js script.
 */
package org.d2002.swt.widget.common;

import org.d2002.swt.customwidget.ICustomWidgetLibrary;

public class DragDropTouch implements ICustomWidgetLibrary {
  @Override
  public String[] getResourcePaths() {
    return new String[] {"DragDropTouch.js"};
  }
}
