/*
 * Routes a click on a list row to one of the adapter's callbacks. Kind 0 calls onItemClickAt with
 * the item and its position, and any other kind calls onItemClick with the item alone. Both
 * branches read the holder's binding adapter position at click time and fetch the item from the
 * adapter.
 */
package app.sdk;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BindingViewHolder viewHolder;
    public final ClickableListAdapter adapter;

    public ItemClickListener(BindingViewHolder holder, ClickableListAdapter listAdapter, int kind) {
        this.kind = kind;
        this.viewHolder = holder;
        this.adapter = listAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                androidx.recyclerview.widget.o holder = this.viewHolder;
                ClickableListAdapter listAdapter = this.adapter;
                Intrinsics.y(listAdapter, "this$0");
                // The position is read when the click happens, so it follows any moves in the
                // list. RecyclerView reports -1 when the holder has no position, and that click is
                // ignored.
                int position = holder.getBindingAdapterPosition();
                if (position > -1) {
                    LambdaBase onItemClickAt = listAdapter.onItemClickAt;
                    Object item = listAdapter.getItem(position);
                    Intrinsics.x(item, "getItem(position)");
                    ((Function2) onItemClickAt).invoke(item, Integer.valueOf(position));
                }
                break;
            }
            default: {
                androidx.recyclerview.widget.o holder = this.viewHolder;
                Intrinsics.y(holder, "$viewHolder");
                ClickableListAdapter listAdapter = this.adapter;
                Intrinsics.y(listAdapter, "this$0");
                int position = holder.getBindingAdapterPosition();
                // As in kind 0, a holder without a position triggers no callback.
                if (position > -1) {
                    Function1 onItemClick = listAdapter.onItemClick;
                    Object item = listAdapter.getItem(position);
                    Intrinsics.x(item, "getItem(position)");
                    onItemClick.invoke(item);
                }
                break;
            }
        }
    }
}
