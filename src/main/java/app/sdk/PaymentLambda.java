package app.sdk;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of PaymentActivity's view-model lazy (what viewModels() would build): 0 is the
 * activity's view-model factory, 1 its view-model store, 2 its default creation extras.
 */
public final class PaymentLambda implements Function0<Object> {
    /**
     * kind picks which of the activity's view-model pieces invoke returns.
     */
    public final ComponentActivity activity;
    public final int kind;

    public PaymentLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 or 1 returns the creation extras, not only 2.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
