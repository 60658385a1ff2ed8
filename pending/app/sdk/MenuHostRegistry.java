/*
 * Keeps menu providers in a copy-on-write list and, for each provider, one K01 record pairing a
 * lifecycle with an observer. Adding or removing a provider runs onChanged, and a selected item is
 * offered to providers in insertion order. Registering a provider again first clears its old
 * record by calling c on the old lifecycle with the old observer and then nulling that observer.
 */
package app.sdk;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostRegistry {
   public final HashMap lifecycleCleanups;
   public final Runnable onChanged;
   public final CopyOnWriteArrayList providers;

   public MenuHostRegistry(Runnable onChanged) {
      this.onChanged = onChanged;
      this.providers = new CopyOnWriteArrayList();
      this.lifecycleCleanups = new HashMap();
   }

   public final void addProvider(d11 provider, WR0 owner) {
      this.providers.add(provider);
      this.onChanged.run();
      JR0 lifecycle = owner.getLifecycle();
      HashMap cleanups = this.lifecycleCleanups;
      K01 previous = (K01) cleanups.remove(provider);
      if (previous != null) {
         previous.a.c(previous.b);
         previous.b = null;
      }

      // The record keeps the lifecycle and the yJ observer together, so a later re-registration or
      // removal can detach that observer.
      yJ observer = new yJ(3, this, provider);
      cleanups.put(provider, new K01(lifecycle, observer));
   }

   /**
    * Unlike addProvider, this neither adds the provider to the list nor runs onChanged; only the
    * K01 record with a J01 observer built from the registry, state and provider is stored.
    */
   public final void addProviderWithState(d11 provider, WR0 owner, IR0 state) {
      JR0 lifecycle = owner.getLifecycle();
      HashMap cleanups = this.lifecycleCleanups;
      K01 previous = (K01) cleanups.remove(provider);
      if (previous != null) {
         previous.a.c(previous.b);
         previous.b = null;
      }

      J01 observer = new J01(this, state, provider);
      cleanups.put(provider, new K01(lifecycle, observer));
   }

   /**
    * Each provider is cast to Lm0 and asked through a.p(item); the first true stops the loop. The
    * result is false when none handles the item or the list is empty. Iteration runs on a
    * snapshot, so changes made during the loop do not affect it.
    */
   public final boolean onMenuItemSelected(MenuItem item) {
      Iterator iterator = this.providers.iterator();

      d11 provider;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         provider = (d11)iterator.next();
      } while(!((Lm0)provider).a.p(item));

      return true;
   }

   public final void removeProvider(d11 provider) {
      this.providers.remove(provider);
      K01 previous = (K01) this.lifecycleCleanups.remove(provider);
      if (previous != null) {
         previous.a.c(previous.b);
         previous.b = null;
      }

      this.onChanged.run();
   }
}
