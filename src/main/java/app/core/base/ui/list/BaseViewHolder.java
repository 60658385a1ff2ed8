package app.core.base.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's list rows. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * RecyclerView.ViewHolder refuses a null itemView with an IllegalArgumentException.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
