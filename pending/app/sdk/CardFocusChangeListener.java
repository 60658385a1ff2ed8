/*
 * Sends a focus change on a card-entry field to one of four static CardMultilineWidget handlers.
 * The integer fixed at construction picks the handler, so one listener class can serve several
 * fields.
 */
package app.sdk;

import android.view.View;

import com.stripe.android.view.CardMultilineWidget;

public final class CardFocusChangeListener implements View.OnFocusChangeListener {
    public final CardMultilineWidget widget;
    public final int type;

    public CardFocusChangeListener(int i, CardMultilineWidget cardMultilineWidget) {
        this.type = i;
        this.widget = cardMultilineWidget;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Values 0, 1 and 2 each pick their own handler. Any other value, including a negative
        // one, falls to the default branch.
        switch (type) {
            case 0:
                CardMultilineWidget.g(widget, view, z);
                break;
            case 1:
                CardMultilineWidget.d(widget, view, z);
                break;
            case 2:
                CardMultilineWidget.e(widget, view, z);
                break;
            default:
                CardMultilineWidget.b(widget, view, z);
                break;
        }
    }
}
