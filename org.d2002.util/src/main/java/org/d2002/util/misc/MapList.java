/*
 * Keeps a list of values per key: inserts create the list on demand, and removals drop a key once
 * its list empties.
 */
package org.d2002.util.misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapList<K,V> extends HashMap<K, List<V>>{

  public List<V> putItem(K key, V value) {
    List<V> list = super.get(key);
    if (list==null) {
      list = new ArrayList<V>();
      super.put(key, list);
    }
    list.add(value);
    return list;
  }

  public List<V> putItem(K key, int pos, V value) {
    List<V> list = super.get(key);
    if (list==null) {
      list = new ArrayList<V>();
      super.put(key, list);
    }
    // Positions outside 0..size, such as -1 or 5 for three items, append instead.
    if (pos>=0 && pos <=list.size())
      list.add(pos, value);
    else
      list.add(value);
    return list;
  }  
  
  public void removeItem(K key, V value) {
    List<V> list = super.get(key);
    if (list!=null) {
      list.remove(value);
      if (list.size() == 0) {
        super.remove(key);
      }
    }
  }

  /** remove value in list (all keys)
   * @param value
   */
  public void removeItem(V value) {
    // Keys are snapshotted, so removing emptied keys does not disturb the iteration.
    for ( Object key : super.keySet().toArray()) {
      removeItem((K)key, value);
    }
  }

}
