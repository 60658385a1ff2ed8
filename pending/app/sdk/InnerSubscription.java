/*
 * Links an Observer2 to a BroadcastSubject and unregisters it at most once. The inherited
 * AtomicBoolean flips from false to true on the first dispose call, and only that call runs
 * upstream.removeInner.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InnerSubscription extends AtomicBoolean implements Releasable {
  private static final long serialVersionUID = 3562861878281475070L;
  public final BroadcastSubject upstream;
  public final Observer2 owner;

  public InnerSubscription(Observer2 owner, BroadcastSubject upstream) {
    this.owner = owner;
    this.upstream = upstream;
  }

  @Override
  public final void dispose() {
    if (compareAndSet(false, true)) {
      upstream.removeInner(this);
    }
  }
}
