/*
 * Pointer-input node that handles gestures by running a TapGestureLambda inside
 * CoroutineScopes.runScoped. The lambda is built from a press handler, a dispatch callback and a
 * Refresher2 over the flow source. handlePointerInput passes through the coroutine-suspended
 * marker when the run suspends, and returns Unit for any other result.
 */
package app.sdk;

public class SuspendingPointerNode extends ClickablePointerNode {

    @Override
    public final Object handlePointerInput(FlowSource flowSource, SuspendContinuation continuation) {
        PressGestureLambda pressHandler = new PressGestureLambda(this, null, 0);
        DispatchLambda3 dispatchLambda3 = new DispatchLambda3(this, 17);
        PressCallback noPress = TapGestureDefaults.noPress;
        Refresher2 refresher2 = new Refresher2(flowSource);
        Object result = CoroutineScopes.runScoped(new TapGestureLambda(flowSource, pressHandler, dispatchLambda3, refresher2, null), continuation);
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    public SuspendingPointerNode(InteractionTracker interactions, IndicationSource indication, boolean enabled, String label, NodeRole role, ClickAction onClick) {
        super(interactions, indication, enabled, label, role, onClick);
    }
}
