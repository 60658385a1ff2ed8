package app.sdk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of ListAdapter2's region list; a tap tells the adapter's listener which region was chosen.
 */
public final class RegionItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ListAdapter2 adapter;
    public final ItemBinding binding;

    public RegionItemHolder(ListAdapter2 adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // NO_POSITION shows up while the row is detached or being removed.
        int position = getAdapterPosition();
        // NO_POSITION while the row is detached or removed: the tap is ignored.
        if (position != RecyclerView.NO_POSITION && adapter.listener != null) {
            // The position indexes regions directly, so the array must match the rows the adapter
            // shows. With no listener set, taps do nothing.
            adapter.listener.onCountrySelected(adapter.regions[position]);
        }
    }
}
