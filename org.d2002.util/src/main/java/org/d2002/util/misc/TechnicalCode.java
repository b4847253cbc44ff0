package org.d2002.util.misc;

import java.util.ArrayList;
import java.util.List;

/** classe générique de code géré par une machine. avec gestion des valeurs accordées.<br/>
 *  Les codes créés sont enregistrés par classe.
 *
 */
public class TechnicalCode implements Comparable<TechnicalCode>{

  private int   value;
  private String name;

  private static MapList<Class<? extends TechnicalCode>, TechnicalCode> map = new MapList<Class<? extends TechnicalCode>, TechnicalCode>();
  
  /** constructeur
   * @param value valeur du code
   * @param name nom du code
   */
  public TechnicalCode(int value, String name) {
    super();
    this.value = value;
    this.name = name;
    // Every instance is registered under its runtime class in a static registry that is never
    // cleared, so each subclass gets its own list.
    map.putItem(this.getClass(), this);
  }
  
  /** just getter */
  public int getValue() {
    return value;
  }

  /** just getter */
  public String getName() {
    return name;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  public int compareTo(TechnicalCode other) {
    // Ordering depends on value alone; the name plays no part.
    return value - other.value;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    if (obj instanceof TechnicalCode) {
      // Equality is by value only, so codes with different names or classes but the same value are
      // equal.
      return compareTo((TechnicalCode) obj)==0 ? true : false;
    }
    else 
    return super.equals(obj);
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Equal codes share their value, so the value is the hash.
    return value;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // For example, value 26 with name "X" gives "X(0x001a)".
    return String.format("%s(0x%04x)", name, value);
  }
  
  protected static <T extends TechnicalCode> List<T> getDeclaredCodes(Class<T> clazz) {
    List<T> res = new ArrayList<T>();
    // Only instances whose runtime class is exactly clazz are listed. If none was created, the list
    // is empty.
    for (TechnicalCode code : map.getOrDefault(clazz, new ArrayList<TechnicalCode>())) {
      res.add((T) code);
    }
    return res;
  }

  
  
}
