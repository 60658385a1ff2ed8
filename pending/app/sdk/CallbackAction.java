package app.sdk;

public final class CallbackAction implements NoArgFunction {
    public final int variant;
    public final SuspendFunction2 callback;

    public CallbackAction(SuspendFunction2 suspendFunction2, int i) {
        this.variant = i;
        this.callback = suspendFunction2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 asks the callback to open the main activity; any other variant asks
                // for the wallet page.
                this.callback.invoke("openMainActivity", null);
                return UnitValue.INSTANCE;
            default:
                this.callback.invoke("GoToWalletPage", null);
                return UnitValue.INSTANCE;
        }
    }
}
