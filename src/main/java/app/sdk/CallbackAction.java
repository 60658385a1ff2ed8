/*
 * A zero-argument function that calls the stored callback with a fixed action name and null, then
 * returns Unit. Variant 0 sends "openMainActivity" and any other value sends "GoToWalletPage".
 */
package app.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackAction implements Function0 {
    public final int variant;
    public final Function2 callback;

    public CallbackAction(Function2 suspendFunction2, int i) {
        this.variant = i;
        this.callback = suspendFunction2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke("openMainActivity", null);
                return Unit.INSTANCE;
            default:
                this.callback.invoke("GoToWalletPage", null);
                return Unit.INSTANCE;
        }
    }
}
