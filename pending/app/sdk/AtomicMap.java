/*
 * Answers ScopeProvider lookups against a map held in a volatile field, which is read fresh and
 * cast on each call.
 */
package app.sdk;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicMap {

  private volatile Object current = Cb0.a;

  static {
    AtomicReferenceFieldUpdater.newUpdater(AtomicMap.class, Object.class, "current");
  }

  public final Object get(ScopeProvider key) {
    return ((Map) this.current).get(key);
  }
}
