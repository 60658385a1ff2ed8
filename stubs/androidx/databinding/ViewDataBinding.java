// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served by the
// registries): a layout's generated binding holds its root view and re-runs its bindings when a
// bound value changes. Only the members the app's bindings call.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        if (root != null) {
            // Uses the view's plain tag; the library keeps the binding under a keyed tag.
            root.setTag(this);
        }
    }

    public View getRoot() {
        return mRoot;
    }

    /** Applies the bound values to the views at once (the real one defers to the next frame). */
    protected void requestRebind() {
        executeBindings();
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** The binding a root view was bound with, or null. */
    public static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }
}
