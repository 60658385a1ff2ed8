/*
 * Item-click listener that routes each click, with its parent, view, position and id, to a static
 * handler on the object passed as controller. kind picks both the handler and the cast: 0 for
 * CardBrandView, 1 for CountryTextInputLayout, anything else for ListDialogPreference.
 */
package app.sdk;

import android.view.View;
import android.widget.AdapterView;

import com.brightcove.player.captioning.preferences.ListDialogPreference;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CountryTextInputLayout;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickDispatcher(Object controller, int kind) {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // target must have the type that kind selects, or the cast throws ClassCastException on
        // the first click.
        switch (this.kind) {
            case 0:
                CardBrandView.a((CardBrandView) this.target, parent, view, position, id);
                break;
            case 1:
                CountryTextInputLayout.d((CountryTextInputLayout) this.target, parent, view, position, id);
                break;
            default:
                ListDialogPreference.a((ListDialogPreference) this.target, parent, view, position, id);
                break;
        }
    }
}
