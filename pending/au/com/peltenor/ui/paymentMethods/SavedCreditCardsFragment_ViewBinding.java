/*
 * Assigns the four views of the saved cards list, including the list itself and the empty-state
 * text, from the given root view into SavedCreditCardsFragment's fields. unbind nulls the same
 * four fields. Each lookup is required and type-checked, so a missing id or a different widget
 * class throws during construction. unbind may be called once; a second call throws.
 */
package au.com.peltenor.ui.paymentMethods;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class SavedCreditCardsFragment_ViewBinding implements Unbinder {
    public SavedCreditCardsFragment target;

    public SavedCreditCardsFragment_ViewBinding(SavedCreditCardsFragment target, View source) {
        this.target = target;

        // The cast requires the layout element to be a RecyclerView or a subclass of it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.noSavedCardTextView = Utils.findRequiredViewAsType(source, R.id.no_saved_card_text, "field 'noSavedCardTextView'", TextView.class);
        target.encryptedTextView = Utils.findRequiredViewAsType(source, R.id.encrypted_text, "field 'encryptedTextView'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        SavedCreditCardsFragment target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noSavedCardTextView = null;
        target.encryptedTextView = null;
        target.scrollView = null;
    }
}
