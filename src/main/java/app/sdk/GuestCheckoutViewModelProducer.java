package app.sdk;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * What the guest checkout view model is made from, for its lazy: 0 the activity's factory, 1 its
 * store, 2 its creation extras.
 */
public final class GuestCheckoutViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public GuestCheckoutViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind other than 0 and 1 gets the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
