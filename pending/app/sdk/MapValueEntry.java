/*
 * Map entry for one key of an AbstractMapBase that caches the key's array index. When the map has
 * a delegate Map, reads and writes go to it by key; otherwise refreshIndex revalidates the index
 * before each access.
 */
package app.sdk;

import java.util.Map;

public final class MapValueEntry
  extends AbstractEntry
{
  public int index;
  public final AbstractMapBase map;
  public final Object key;
  
  public MapValueEntry(AbstractMapBase map, int index)
  {
    this.map = map;
    Object sentinel = AbstractMapBase.mapSentinel;
    key = map.keys()[index];
    this.index = index;
  }
  
  /**
   * Looks the key up again when the index is -1, out of range or pointing at another key; for
   * example, a cached 3 becomes 2 after a removal moves the key, or -1 if the key is gone.
   */
  public final void refreshIndex()
  {
    int current = index;
    // The cached index goes stale once the map is modified
    if ((current == -1) || (current >= map.size()) || (!ArrayCopier.nullSafeEquals(key, map.keys()[index])))
    {
      Object sentinel = AbstractMapBase.mapSentinel;
      index = map.indexOf(key);
    }
  }
  
  @Override
  public final Object getKey()
  {
    return key;
  }
  
  @Override
  public final Object getValue()
  {
    Map delegate = map.delegate();
    if (delegate != null) {
      return delegate.get(key);
    }
    refreshIndex();
    int current = index;
    return current == -1 ? null : map.valueArray()[current];
  }
  
  @Override
  public final Object setValue(Object value)
  {
    Map delegate = map.delegate();
    if (delegate != null) {
      return delegate.put(key, value);
    }
    refreshIndex();
    int current = index;
    // The key is gone, so it is put back and null is returned.
    if (current == -1)
    {
      map.put(key, value);
      return null;
    }
    Object previous = map.valueArray()[current];
    map.valueArray()[index] = value;
    return previous;
  }
}
