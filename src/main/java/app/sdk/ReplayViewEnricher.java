/*
 * Adds a view_has_replay flag, fixed at construction, to the map it receives and returns Unit. Any
 * existing entry under that key is overwritten.
 */
package app.sdk;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ReplayViewEnricher extends Lambda implements Function1 {

  public final boolean hasReplay;

  public ReplayViewEnricher(boolean hasReplay) {
    super(1);
    this.hasReplay = hasReplay;
  }

  @Override
  public final Object invoke(Object obj) {
    Map map = (Map) obj;
    // A null map throws here, before the put.
    Intrinsics.checkNotNullParameter(map, "currentRumContext");
    map.put("view_has_replay", hasReplay);
    return Unit.INSTANCE;
  }
}
