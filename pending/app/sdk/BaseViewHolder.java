/*
 * Abstract list view holder: subclasses fill it in bind and clear it in recycle, and by default it
 * accepts no dragged item.
 */
package app.sdk;

import android.view.View;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.o {
    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(Object obj);

    public abstract void recycle();

    public boolean accepts(DragItem dragItem) {
        return false;
    }
}
