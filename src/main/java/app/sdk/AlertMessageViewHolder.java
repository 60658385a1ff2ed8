/*
 * Binds an alert message model to an icon, a tinted bordered container, a title and a message text
 * view. setUiModel stores the model, sets a dirty bit under the object's lock and requests a
 * rebind. Later, executeBindings takes and clears the dirty flags in one locked step, reads the
 * model and pushes its values into the views. hasPendingBindings reports whether any dirty bit is
 * still waiting. An empty message hides the message view.
 */
package app.sdk;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ViewDataBinding;

import com.peltenor.flowcore.common.model.AlertMessageUiModel;
import com.peltenor.peltenor.R;

public final class AlertMessageViewHolder extends ViewDataBinding {
    public static final int NO_FLAGS;
    public AlertMessageUiModel uiModel;
    /**
     * Bit 1 is set by setUiModel. The field is always read and written under the object's lock.
     */
    public long mDirtyFlags;
    public final ImageView iconView;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView messageView;

    static {
        NO_FLAGS = 0;
    }

    public AlertMessageViewHolder(View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.iconView = imageView;
        this.container = constraintLayout;
        this.titleView = textView;
        this.messageView = textView2;
    }

    public void setUiModel(AlertMessageUiModel uiModel) {
        this.uiModel = uiModel;
        synchronized (this) {
            // Marks the model as changed so the next executeBindings pass refreshes the views.
            this.mDirtyFlags |= 1L;
        }
        synchronized (this) {}
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setUiModel that runs concurrently either
        // lands in this pass or sets the bit again for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlertMessageUiModel uiModel = this.uiModel;
        // Mask 3 keeps bits 1 and 2, and any set bit means the views are refreshed.
        long changed = dirtyFlags & 3L;
        String message = null;
        Drawable icon = null;
        int index = 0;
        String title;
        int messageVisibility;
        if (changed != 0L) {
            int iconRes;
            // With a null model the title and message stay null and the icon resource is 0, so the
            // views are blanked.
            if (uiModel != null) {
                title = uiModel.getTitle();
                message = uiModel.getMessage();
                iconRes = uiModel.getIcon();
            } else {
                title = null;
                iconRes = 0;
            }
            boolean empty;
            // Only an empty string hides the message; a null message counts as not empty. For
            // example, "" gives visibility 8 (GONE), while "Paid" or null gives 0 (VISIBLE).
            if (message != null) {
                empty = message.isEmpty();
            } else {
                empty = false;
            }
            if (changed != 0L) {
                dirtyFlags |= empty ? 8L : 4L;
            }
            // Icon resource 0 means no image, and the ImageView is cleared with null.
            icon = iconRes != 0 ? ContextCompat.getDrawable(this.getRoot().getContext(), iconRes) : null;
            messageVisibility = empty ? 8 : 0;
        } else {
            message = null;
            title = null;
            messageVisibility = 0;
        }
        // uiModel is dereferenced for its colour below only when it is not null.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconView.setImageDrawable(icon);
            View container = this.container;
            // A fresh border drawable is set on every bind before it is tinted, so the tint always
            // applies to the current background.
            container.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.border_transparent));
            if (uiModel != null) {
                // The tint colour is the model's colour resource, resolved against the container's
                // context.
                DrawableCompat.setTint(container.getBackground(), ContextCompat.getColor(container.getContext(), uiModel.getColor()));
            }
            this.titleView.setText(title);
            this.messageView.setVisibility(messageVisibility);
            TextView messageView = this.messageView;
            CharSequence text = messageView.getText();
            // Only replace the text when it actually differs from what is shown
            if (message != text && (message != null || text.length() != 0)) {
                // Spanned messages compare with equals; plain strings compare length and then each
                // char. For example, "Paid" over a shown "Paid" matches at all 4 indexes and
                // returns without calling setText.
                if ((Object) message instanceof Spanned) {
                    if (message.equals(text)) {
                        return;
                    }
                } else if ((message == null ? 1 : 0) == (text != null ? 0 : 1)) {
                    if (message == null) {
                        return;
                    }
                    int length = message.length();
                    if (length == text.length()) {
                        while (true) {
                            if (index >= length) {
                                return;
                            }
                            if (message.charAt(index) != text.charAt(index)) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                messageView.setText(message);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit remains set.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
