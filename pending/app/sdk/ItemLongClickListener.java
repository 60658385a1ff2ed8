/*
 * Long-click handler for a list item view: it looks up the holder's current adapter position and
 * passes the item at that position, with the position, to the adapter's long-click callback.
 */
package app.sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final BaseViewHolder viewHolder;
   public final ItemListAdapter owner;

   public ItemLongClickListener(BaseViewHolder viewHolder, ItemListAdapter owner) {
      this.viewHolder = viewHolder;
      this.owner = owner;
   }

   @Override
   public final boolean onLongClick(View view) {
      RecyclerView.ViewHolder holder = this.viewHolder;
      // Both captured references are checked first, so a null holder or adapter fails fast.
      Intrinsics.checkNotNullParameter(holder, "$viewHolder");
      ItemListAdapter adapter = this.owner;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      int position = holder.getBindingAdapterPosition();
      // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder is not bound to an
      // adapter position; then no callback runs.
      if (position > -1) {
         SuspendFunction2 listener = adapter.onItemLongClick;
         Object item = adapter.getItem(position);
         Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
         listener.invoke(item, position);
      }

      // The click is always reported as consumed, even when no item was found.
      return true;
   }
}
