/*
 * One-argument function that hands the ActionReceiver it receives, together with the stored card,
 * to the shared ActionRegistry handler and returns Unit. kind picks a switch branch, but both
 * branches make the same handler call.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class BrazeCardAction extends LambdaBase implements Function1 {
    /**
     * A value of 0 takes the first case. Every other value falls to default.
     */
    public final int kind;
    public final BrazeCardModel card;

    public BrazeCardAction(BrazeCardModel brazeCardModel, int i) {
        super(1);
        this.kind = i;
        this.card = brazeCardModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ActionReceiver receiver = (ActionReceiver) obj;
                SemanticsKey semanticsKey = ActionRegistry.properties[0];
                BrazeCardActionHandler brazeCardActionHandler = ActionRegistry.handler;
                BrazeCardModel brazeCardModel = this.card;
                brazeCardActionHandler.handle(receiver, brazeCardModel);
                break;
            default:
                ActionReceiver receiver2 = (ActionReceiver) obj;
                SemanticsKey semanticsKey2 = ActionRegistry.properties[0];
                BrazeCardActionHandler brazeCardActionHandler2 = ActionRegistry.handler;
                BrazeCardModel brazeCardModel2 = this.card;
                brazeCardActionHandler2.handle(receiver2, brazeCardModel2);
                break;
        }
        return Unit.INSTANCE;
    }
}
