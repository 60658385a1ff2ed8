package app.sdk;

import kotlin.jvm.functions.Function1;

/**
 * Runs lookups over a lazy list's items. Mode 0 maps a key to its index, and any other mode
 * scrolls to an index and returns true. The item provider is fetched afresh on each call.
 */
public final class LazyListScrollLookup extends LambdaBase implements Function1 {
   public final int mode;
   public final LazyListStateHolder state;

   public LazyListScrollLookup(LazyListStateHolder state, int mode) {
      super(1);
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0: {
            LazyItemProvider provider = (LazyItemProvider)this.state.itemProvider.invoke();
            int itemCount = provider.getItemCount();
            // A linear scan compares keys with equals: keys a, b, c and the value b give 1, and no
            // match gives -1.
            for (int index = 0; index < itemCount; index++) {
               if (provider.getKey(index).equals(value)) {
                  return index;
               }
            }

            return -1;
         }
         default: {
            int index = ((Number)value).intValue();
            LazyListStateHolder state = this.state;
            LazyItemProvider provider = (LazyItemProvider)state.itemProvider.invoke();
            // With 3 items, index 3 or -1 throws "Can't scroll to index 3, it is out of bounds [0,
            // 3)" (or the same text with -1).
            if (index < 0 || index >= provider.getItemCount()) {
               StringBuilder message = new StringBuilder("Can't scroll to index ");
               message.append(index);
               message.append(", it is out of bounds [0, ");
               message.append(provider.getItemCount());
               message.append(')');
               throw new IllegalArgumentException(message.toString().toString());
            }

            // The scroll is launched in the state's coroutine scope and true is returned at once,
            // before the scroll finishes.
            CoroutineScopeKt.launchDefault(state.getCoroutineScope(), null, null, new ScrollToIndexTask(state, index, null), 3);
            return Boolean.TRUE;
         }
      }
   }
}
