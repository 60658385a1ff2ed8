/*
 * Zero-argument callback whose kind picks the action. Kind 0 dismisses the owner and returns true.
 * Any other kind resumes the owner's continuation with ActionPerformed if it is still active, then
 * returns Unit.
 */
package app.sdk;

public final class DismissSnackbar extends LambdaBase implements ZeroArgFunction {
    public final int kind;
    public final AccountId owner;

    public DismissSnackbar(AccountId accountId, int i) {
        super(0);
        this.kind = i;
        this.owner = accountId;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AccountId accountId = this.owner;
        switch (i) {
            case 0:
                accountId.dismiss();
                return Boolean.TRUE;
            default:
                Continuation3 continuation3 = accountId.continuation;
                // The active check keeps an already completed or cancelled continuation from being
                // resumed again.
                if (continuation3.isActive()) {
                    continuation3.resumeWith(SwipeResult.ActionPerformed);
                }
                return Unit.INSTANCE;
        }
    }
}
