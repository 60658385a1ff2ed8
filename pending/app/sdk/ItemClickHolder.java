/*
 * Row holder for the country list. On click it reports the tapped item to the adapter's listener
 * and moves the adapter's single selection to that row.
 */
package app.sdk;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CountryItemBinding binding;
    public final CountryListAdapter adapter;

    public ItemClickHolder(CountryListAdapter adapter2, CountryItemBinding binding2) {
        super((ConstraintLayout) binding2.root);
        this.adapter = adapter2;
        this.binding = binding2;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = getAdapterPosition();
        // -1 means the row currently has no adapter position, such as during removal, so the click
        // is ignored rather than indexing items with -1.
        if (adapterPosition != -1) {
            if (this.adapter.listener != null) {
                ((OnItemSelectedListener) this.adapter.listener).onSelected(this.adapter.items[adapterPosition]);
            }
            // The old row is redrawn before selectedPosition changes, so both rows rebind. Moving
            // selection from 2 to 5 refreshes rows 2 and 5.
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            this.adapter.selectedPosition = adapterPosition;
            this.adapter.notifyItemChanged(adapterPosition);
        }
    }
}
