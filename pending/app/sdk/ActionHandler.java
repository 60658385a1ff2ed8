/*
 * Maps a payment scope to a primary or secondary action call, using the code from a shared
 * ActionState and one of two action types chosen by a fixed kind. Each instance is built once with
 * its kind and state. Every invoke reads state.code at call time, so a later change to the code is
 * seen by the next call. Each branch checks that the argument is non-null, casts it to
 * PaymentActions, forwards the code and returns Unit.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ActionHandler extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 4 give a primary call with DefaultActionType; 1 gives a
     * secondary call with DefaultActionType; 2 and 3 give primary and secondary calls with
     * AlternateActionType.
     */
    public final int kind;
    public final ActionState state;

    public ActionHandler(ActionState actionState, int i10) {
        super(1);
        this.kind = i10;
        this.state = actionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentScope paymentScope = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope, "it");
                // A null code is sent as an empty string, so the callbacks never receive null.
                String str = this.state.code;
                if (str == null) {
                    str = "";
                }
                DefaultActionType actionType1 = DefaultActionType.INSTANCE;
                ((PaymentActions) paymentScope).onPrimaryAction(str, actionType1);
                return Unit.INSTANCE;
            case 1:
                PaymentScope paymentScope2 = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope2, "it");
                String str2 = this.state.code;
                if (str2 == null) {
                    str2 = "";
                }
                DefaultActionType actionType2 = DefaultActionType.INSTANCE;
                ((PaymentActions) paymentScope2).onSecondaryAction(str2, actionType2);
                return Unit.INSTANCE;
            // Only kinds 2 and 3 use AlternateActionType; kind 4 repeats kind 0.
            case 2:
                PaymentScope paymentScope3 = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope3, "it");
                String str3 = this.state.code;
                if (str3 == null) {
                    str3 = "";
                }
                AlternateActionType actionType3 = AlternateActionType.INSTANCE;
                ((PaymentActions) paymentScope3).onPrimaryAction(str3, actionType3);
                return Unit.INSTANCE;
            case 3:
                PaymentScope paymentScope4 = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope4, "it");
                String str4 = this.state.code;
                if (str4 == null) {
                    str4 = "";
                }
                AlternateActionType actionType4 = AlternateActionType.INSTANCE;
                ((PaymentActions) paymentScope4).onSecondaryAction(str4, actionType4);
                return Unit.INSTANCE;
            case 4:
                PaymentScope paymentScope5 = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope5, "it");
                String str5 = this.state.code;
                if (str5 == null) {
                    str5 = "";
                }
                DefaultActionType actionType5 = DefaultActionType.INSTANCE;
                ((PaymentActions) paymentScope5).onPrimaryAction(str5, actionType5);
                return Unit.INSTANCE;
            // Reached for kind 5 and above and for any negative kind, all of which behave like
            // kind 1.
            default:
                PaymentScope paymentScope6 = (PaymentScope) obj;
                Intrinsics.checkNotNullParameter(paymentScope6, "it");
                String str6 = this.state.code;
                if (str6 == null) {
                    str6 = "";
                }
                DefaultActionType actionType6 = DefaultActionType.INSTANCE;
                ((PaymentActions) paymentScope6).onSecondaryAction(str6, actionType6);
                return Unit.INSTANCE;
        }
    }
}
