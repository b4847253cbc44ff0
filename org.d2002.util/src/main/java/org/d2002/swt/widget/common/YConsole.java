package org.d2002.swt.widget.common;

import org.d2002.swt.customwidget.ICustomWidgetLibrary;

/**
 * An ICustomWidgetLibrary that loads the support for the YConsole CustomWidget.
 */
public class YConsole implements ICustomWidgetLibrary {

  /**
   * The path is relative and names the script that this library contributes.
   */
  @Override
  public String[] getResourcePaths() {
    return new String[] {"YConsole.js"};
  }
}
