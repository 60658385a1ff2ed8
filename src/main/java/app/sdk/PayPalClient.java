package app.sdk;

import android.content.Context;

/** The PayPal client of the Braintree SDK: app context and tokenization key. */
public class PayPalClient {
    /**
     * Both fields are final, so a client keeps one context and one tokenization key for its whole
     * life.
     */
    public final Context context;
    public final String tokenizationKey;

    public PayPalClient(Context context, String tokenizationKey) {
        this.context = context;
        this.tokenizationKey = tokenizationKey;
    }
}
