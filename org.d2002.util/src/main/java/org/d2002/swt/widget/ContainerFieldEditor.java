package org.d2002.swt.widget;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Base field editor for containers.
 */
public abstract class ContainerFieldEditor extends FieldEditor {

  /**
   * Creates a container field editor.
   * 
   * @param name
   *          the name of the preference this field editor works on
   * @param labelText
   *          the label text of the field editor
   * @param parent
   *          the parent composite
   */
  public ContainerFieldEditor(String name, String labelText, Composite parent) {
    super(name, labelText, parent);
  }

  /**
   * Reads the current setting from the preference store.
   */
  protected void doLoad() {
    String name = getPreferenceName();
    getPreferenceStore().getString(name);
  }

  /**
   * Nothing to load by default.
   */
  protected void doLoadDefault() {
  }

  /**
   * Stores an empty value for this preference.
   */
  protected void doStore() {
    // Always writes the empty string, replacing any value stored under this preference.
    getPreferenceStore().setValue(getPreferenceName(), "");
  }

  /**
   * The number of columns is not used.
   */
  protected void adjustForNumColumns(int numColumns) {
  }

  /*
   * @see FieldEditor.getNumberOfControls
   */
  public int getNumberOfControls() {
    // One control, so the field editor page counts a single column for it.
    return 1;
  }

}
