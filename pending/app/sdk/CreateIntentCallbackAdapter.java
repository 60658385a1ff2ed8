/*
 * Lets a ThreeArgFunction serve as a payment-sheet CreateIntentCallback: onCreateIntent forwards
 * its three arguments to the function, and equality and hashing both go through the wrapped
 * function, so two adapters around equal functions compare equal.
 */
package app.sdk;

import com.stripe.android.model.PaymentMethod;

/**
 * Adapts a three-argument function to {@link com.stripe.android.paymentsheet.CreateIntentCallback}.
 */
public final class CreateIntentCallbackAdapter implements com.stripe.android.paymentsheet.CreateIntentCallback, FunctionAdapter {
    public final ThreeArgFunction function;

    public CreateIntentCallbackAdapter(ThreeArgFunction function) {
        RuntimeHelpers.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final boolean equals(Object object) {
        // The other object must be both a CreateIntentCallback and a FunctionAdapter; any other
        // object, including null, is unequal.
        boolean z = object instanceof com.stripe.android.paymentsheet.CreateIntentCallback;
        boolean objectIsCreateIntentCallback = false;
        if (z) {
            if (object instanceof FunctionAdapter) {
                objectIsCreateIntentCallback = RuntimeHelpers.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
            }
        }
        return objectIsCreateIntentCallback;
    }

    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public final Object onCreateIntent(PaymentMethod paymentmethod, boolean flag, CoroutineContinuation continuation) {
        // The flag is boxed for the generic call, and the function's result is returned
        // unconverted.
        return this.function.invoke(paymentmethod, Boolean.valueOf(flag), continuation);
    }
}
