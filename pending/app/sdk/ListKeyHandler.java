package app.sdk;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Key listener for one slot in a row of single-character inputs; the slot is given by index, the
 * focus targets by items, and the characters by state.
 */
public final class ListKeyHandler implements Function1 {
   public final int index;
   public final List items;
   public final WritableValue state;

   public ListKeyHandler(int index, List items, WritableValue state) {
      this.index = index;
      this.items = items;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      KeyEvent event = ((KeyEventHolder)arg).event;
      Checks.notNullParam(event, "it");
      // On backspace with an empty current slot, clear the previous slot and focus it
      if (DispatcherFactory.typeEquals(BoundsChecker.eventTypeOf(event), 2) && KeyCodes.same(KeyMapping.keyFor(event.getKeyCode()), KeyCodes.BACKSPACE)) {
         int position = this.index;
         // The first slot has no previous slot, so backspace there does nothing.
         if (position != 0) {
            MutableValue holder = this.state;
            // Acts only when the current slot holds no character; otherwise the normal backspace
            // clears it.
            if (CollectionJoiner.elementOrNull(position, (List)holder.getValue()) == null) {
               ((List)holder.getValue()).set(this.index - 1, ' ');
               ((ListItem)this.items.get(this.index - 1)).requestFocus();
            }
         }
      }

      // Always reports the event as not consumed, so default key handling still runs.
      return false;
   }
}
