/*
 * Abstract adapter that builds view holders from views and looks up an index by name. getChildren
 * defaults to an immutable empty list.
 */
package app.sdk;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewAdapterBase {
    public abstract ViewHolder createHolderForViews(View[] viewArr, int i);

    public abstract int indexOfName(String str);

    public List getChildren() {
        return Collections.emptyList();
    }

    public abstract ViewHolder createViewHolder(int position, View view);
}
