/*
 * Holds an owner, an integer state and a list of observers; c() returns whatever createTarget()
 * yields, which is null unless a subclass overrides it.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collections;

public class Ky0 extends cO implements Cf0 {
   public final ArrayList observers;
   public final zV1 owner;
   public final int x;

   public Ky0(zV1 constraintState, int state) {
      super(constraintState);
      this.observers = new ArrayList();
      this.owner = constraintState;
      this.x = state;
   }

   @Override
   public void a() {
   }

   @Override
   public final sO c() {
      return this.createTarget();
   }

   public final void addObservers(Object... observers) {
      Collections.addAll(this.observers, observers);
   }

   public My0 createTarget() {
      return null;
   }

   public final void notifyStart() {
      super.a();
   }
}
