/*
 * Text-change callback for a card input widget that forwards each new text to one of two static
 * widget handlers, picked by mode.
 */
package app.sdk;

import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.StripeEditText;

public final class CardInputTextListener implements StripeEditText.AfterTextChangedListener {
    public final int mode;
    public final CardInputWidget widget;

    public CardInputTextListener(CardInputWidget cardInputWidget, int i) {
        this.mode = i;
        this.widget = cardInputWidget;
    }

    @Override
    public final void onTextChanged(String str) {
        switch (this.mode) {
            case 0:
                CardInputWidget.c(this.widget, str);
                break;
            // Any mode other than 0 takes this branch, not only 1.
            default:
                CardInputWidget.d(this.widget, str);
                break;
        }
    }
}
