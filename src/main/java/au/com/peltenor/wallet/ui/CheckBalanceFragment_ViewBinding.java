/*
 * Binds ten views of the card balance screen, namely card number and PIN labels and cards, a web
 * view, a success message, a group and a swipe-to-refresh container, from the given root view into
 * CheckBalanceFragment's fields. unbind nulls exactly those ten fields. No click listeners are
 * registered, so the only state to release is the fragment reference and its fields. A missing id
 * or a mismatched widget class throws while the constructor runs. unbind may be called once.
 */
package au.com.peltenor.wallet.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class CheckBalanceFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind depends on this.
     */
    public CheckBalanceFragment target;

    public CheckBalanceFragment_ViewBinding(CheckBalanceFragment target, View source) {
        this.target = target;

        target.firstCardNumberTitleTextView = Utils.findRequiredViewAsType(source, R.id.first_card_number_title_text_view, "field 'firstCardNumberTitleTextView'", TextView.class);
        target.pinTextView = Utils.findRequiredViewAsType(source, R.id.pin_text_view, "field 'pinTextView'", TextView.class);
        target.firstCardNumberTextView = Utils.findRequiredViewAsType(source, R.id.first_card_number_text_view, "field 'firstCardNumberTextView'", TextView.class);
        // The cast requires the layout element to be a WebView or a subclass of it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.firstCardNumberCardView = Utils.findRequiredViewAsType(source, R.id.first_card_number_card_view, "field 'firstCardNumberCardView'", CardView.class);
        target.pinCardView = Utils.findRequiredViewAsType(source, R.id.pin_card_view, "field 'pinCardView'", CardView.class);
        target.autoCompleteSuccessTextView = Utils.findRequiredViewAsType(source, R.id.auto_complete_success_text, "field 'autoCompleteSuccessTextView'", TextView.class);
        // The Group sets visibility for all the views it references, so the card number and PIN
        // views can be shown or hidden as a unit.
        target.cardAndPinGroup = Utils.findRequiredViewAsType(source, R.id.card_and_pin_group, "field 'cardAndPinGroup'", Group.class);
        target.pinTitleTextView = Utils.findRequiredViewAsType(source, R.id.pin_title_text_view, "field 'pinTitleTextView'", TextView.class);
        // This id uses a different naming style from the others and has to match the layout
        // exactly.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CheckBalanceFragment target = this.target;
        // A repeated unbind fails here with a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once this binding is
        // released.
        target.firstCardNumberTitleTextView = null;
        target.pinTextView = null;
        target.firstCardNumberTextView = null;
        target.webView = null;
        target.firstCardNumberCardView = null;
        target.pinCardView = null;
        target.autoCompleteSuccessTextView = null;
        target.cardAndPinGroup = null;
        target.pinTitleTextView = null;
        target.swipeRefreshLayout = null;
    }
}
