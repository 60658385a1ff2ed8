/*
 * Continuation that resumes a suspended FlagController.update call: invokeSuspend stores the
 * resumed value in result, sets the top bit of label, and calls update again with this
 * continuation.
 */
package app.sdk;

public final class FlagControllerContinuation extends ContinuationImpl {
    public final FlagController controller;
    public FlagController flagController;
    public int label;
    public Object result;

    public FlagControllerContinuation(FlagController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entering update, so update can read result and label from
        // this object and continue where it suspended.
        this.label |= 0x80000000;
        return this.controller.update(null, null, this);
    }
}
