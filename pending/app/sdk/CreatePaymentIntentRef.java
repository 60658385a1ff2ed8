/*
 * Bound function reference that casts its receiver to CheckoutViewModel and forwards its three
 * arguments to createPaymentIntent.
 */
package app.sdk;

import com.stripe.android.model.PaymentMethod;

public final class CreatePaymentIntentRef extends FunctionReferenceBase implements Eo0, FunctionMarker {

    public CreatePaymentIntentRef(int i, int i2, Class clsB, Object obj, String str, String str2) {
        super(i, i2, clsB, obj, str, str2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Boolean second argument throws ClassCastException, and a null one throws
        // NullPointerException when unboxed.
        return ((CheckoutViewModel) this.receiver).createPaymentIntent((PaymentMethod) obj, ((Boolean) obj2).booleanValue(), (Continuation2) obj3);
    }
}
