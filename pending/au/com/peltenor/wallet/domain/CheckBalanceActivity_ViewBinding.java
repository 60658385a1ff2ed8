/*
 * Wires an activity's views from a root view into its fields and clears them again. The
 * constructor looks up eight views by resource id, each through Utils.findRequiredViewAsType,
 * which fails at once if a view is absent or of another type. A layout that drops one of these ids
 * therefore breaks when the binding is built, not later. unbind may be called at most once, and
 * after it the target's view fields are null.
 */
package au.com.peltenor.wallet.domain;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class CheckBalanceActivity_ViewBinding implements Unbinder {
    public CheckBalanceActivity target;

    public CheckBalanceActivity_ViewBinding(CheckBalanceActivity target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when this lookup fails.
        target.firstCardNumberTitleTextView = Utils.findRequiredViewAsType(source, R.id.first_card_number_title_text_view, "field 'firstCardNumberTitleTextView'", TextView.class);
        target.pinTextView = Utils.findRequiredViewAsType(source, R.id.pin_text_view, "field 'pinTextView'", TextView.class);
        target.firstCardNumberTextView = Utils.findRequiredViewAsType(source, R.id.first_card_number_text_view, "field 'firstCardNumberTextView'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.firstCardNumberCardView = Utils.findRequiredViewAsType(source, R.id.first_card_number_card_view, "field 'firstCardNumberCardView'", CardView.class);
        target.pinCardView = Utils.findRequiredViewAsType(source, R.id.pin_card_view, "field 'pinCardView'", CardView.class);
        target.pinTitleTextView = Utils.findRequiredViewAsType(source, R.id.pin_title_text_view, "field 'pinTitleTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CheckBalanceActivity target = this.target;
        // A second unbind call finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields is what makes the check above trip on any
        // later call.
        this.target = null;

        target.firstCardNumberTitleTextView = null;
        target.pinTextView = null;
        target.firstCardNumberTextView = null;
        target.webView = null;
        target.firstCardNumberCardView = null;
        target.pinCardView = null;
        target.pinTitleTextView = null;
        target.progressBar = null;
    }
}
