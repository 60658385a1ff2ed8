package app.sdk;

/**
 * Merges consecutive item-change notifications into one range before passing them to the adapter.
 * Type 0 means nothing is pending, 1 insert, 2 remove, 3 change.
 */
public final class BatchingUpdateCallback {
   public final CompositeAdapter adapter;
   public int count;
   public Object payload;
   public int position;
   public int type;

   public BatchingUpdateCallback(CompositeAdapter adapter) {
      this.adapter = adapter;
      this.type = 0;
      this.position = -1;
      this.count = -1;
      this.payload = null;
   }

   /**
    * Sends the pending event, if any, and then resets to type 0. Position and count are left as
    * they are, but they are overwritten before they are used again.
    */
   public final void dispatchLastEvent() {
      int type = this.type;
      if (type != 0) {
         CompositeAdapter adapter = this.adapter;
         if (type != 1) {
            if (type != 2) {
               if (type == 3) {
                  int position = this.position;
                  int count = this.count;
                  Object payload = this.payload;
                  ((androidx.recyclerview.widget.g)adapter.target).notifyItemRangeChanged(position, count, payload);
               }
            } else {
               adapter.notifyRemoved(this.position, this.count);
            }
         } else {
            adapter.notifyInserted(this.position, this.count);
         }

         this.payload = null;
         this.type = 0;
      }
   }

   public final void onChanged(int position, int count, Object payload) {
      if (this.type == 3) {
         int lastPosition = this.position;
         int lastCount = this.count;
         // Merges only when the ranges overlap or touch and the payload is the same object. For
         // example, pending (5,3) and new (8,2) become (5,5).
         if (position <= lastPosition + lastCount && position + count >= lastPosition && this.payload == payload) {
            this.position = Math.min(position, lastPosition);
            this.count = Math.max(lastPosition + lastCount, position + count) - this.position;
            return;
         }
      }

      this.dispatchLastEvent();
      this.position = position;
      this.count = count;
      this.payload = payload;
      this.type = 3;
   }

   public final void onMoved(int fromPosition, int toPosition) {
      // A move cannot be merged, so the pending event is sent first to keep the order.
      this.dispatchLastEvent();
      ((androidx.recyclerview.widget.g)this.adapter.target).notifyItemMoved(fromPosition, toPosition);
   }
}
