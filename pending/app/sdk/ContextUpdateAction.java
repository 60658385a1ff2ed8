/*
 * A one-argument function that reads the device id from its ActionState and calls either
 * requestById (mode 0 or 2) or updateById (mode 1 or any other value) on the DefaultPaymentScope
 * it receives, passing along the stored callback. It always returns Unit.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ContextUpdateAction extends LambdaBase implements Function1 {
    public final int mode;

    public final ActionState source;
    public final ResultCallback callback;

    public ContextUpdateAction(ActionState source, ResultCallback callback, int mode) {
        // Declares an arity of 1 to the base lambda class.
        super(1);
        this.mode = mode;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                // The argument is cast to DefaultPaymentScope, so any other PaymentScope
                // implementation throws ClassCastException.
                PaymentScope paymentScope = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope, "it");
                String deviceId = source.deviceId;
                // A missing device id is sent as "" instead of null.
                if (deviceId == null) {
                    deviceId = "";
                }
                ResultCallback resultCallback = callback;
                ((DefaultPaymentScope) paymentScope).requestById(deviceId, resultCallback);
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentScope paymentScope2 = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope2, "it");
                String deviceId2 = source.deviceId;
                if (deviceId2 == null) {
                    deviceId2 = "";
                }
                ResultCallback resultCallback = callback;
                ((DefaultPaymentScope) paymentScope2).updateById(deviceId2, resultCallback);
                return Unit.INSTANCE;
            }
            case 2: {
                PaymentScope paymentScope3 = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope3, "it");
                String deviceId3 = source.deviceId;
                if (deviceId3 == null) {
                    deviceId3 = "";
                }
                ResultCallback resultCallback = callback;
                ((DefaultPaymentScope) paymentScope3).requestById(deviceId3, resultCallback);
                return Unit.INSTANCE;
            }

            default: {
                PaymentScope paymentScope3 = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope3, "it");
                String deviceId3 = source.deviceId;
                if (deviceId3 == null) {
                    deviceId3 = "";
                }
                ResultCallback resultCallback = callback;
                ((DefaultPaymentScope) paymentScope3).updateById(deviceId3, resultCallback);
                return Unit.INSTANCE;
            }
        }
    }
}
