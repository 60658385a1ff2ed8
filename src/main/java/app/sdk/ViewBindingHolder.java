package app.sdk;

import android.view.View;

/**
 * The change-region screen's view binding: root, description, the terms item (an ItemBinding), the
 * progress bar, the region list, the reminder text and the set-region button.
 */
public final class ViewBindingHolder {
    public final View root;
    public final View description;
    /**
     * Typed as Object, so users cast it to the terms item's binding.
     */
    public final Object termsBinding;
    public final View progressBar;
    public final View recyclerView;
    public final View reminder;
    public final View button;

    public ViewBindingHolder(View root, View description, Object termsBinding, View progressBar, View recyclerView, View reminder, View button) {
        this.root = root;
        this.description = description;
        this.termsBinding = termsBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reminder = reminder;
        this.button = button;
    }

    /**
     * The same view as the root field.
     */
    public View getRoot() {
        return root;
    }
}
