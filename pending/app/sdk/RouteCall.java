/*
 * A click element that joins gesture handling to a click semantics action. bind exposes the click
 * action only when onStart is set. perform collects the given flow through continuation callbacks
 * built from this call, and returns either the suspension marker or Unit.
 */
package app.sdk;

public final class RouteCall extends BaseCall {
    public Callback onEnd;
    public Callback onStart;
    public String route;

    @Override
    public final void bind(SemanticsConfig semanticsConfig) {
        // Without onStart, no CLICK action is added to the semantics, so the element shows no
        // click action to accessibility services.
        if (this.onStart == null) {
            return;
        }
        PropertyRef[] properties = SemanticsHelpers.delegatedProperties;
        semanticsConfig.set(SemanticsActionKeys.CLICK, new SemanticsAction(this.route, new NodeAction(this, 18)));
    }

    @Override
    public final Object perform(FlowSource flowSource, ExecutionScope executionScope) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean z = this.failOnUnknown;
        // The end and start callbacks exist only when failOnUnknown is true and the matching field
        // is non-null; otherwise null is passed for them.
        GestureCallback onEndCallback = z && this.onEnd != null ? new GestureCallback(this, 0) : null;
        GestureCallback onStartCallback = z && this.onStart != null ? new GestureCallback(this, 1) : null;
        TransformLambda transformLambda = new TransformLambda(this, null, 1);
        GestureCallback gestureCallback = new GestureCallback(this, 2);
        SdkEventQueue sdkEventQueue = Defaults.INSTANCE;
        Object collectFlow = CoroutineHelpers.collectFlow(new FlowCollectContinuation(flowSource, transformLambda, onStartCallback, onEndCallback, gestureCallback, null), executionScope);
        // Passes the suspension marker back unchanged, so the caller suspends; any other result
        // means collection has finished.
        return collectFlow == coroutineSingletons ? collectFlow : Unit.INSTANCE;
    }

    public RouteCall(InteractionState interactionState, IndicationProvider indicationProvider, boolean enabled, String label, ElementRole role, Callback callback) {
        super(interactionState, indicationProvider, enabled, label, role, callback);
    }
}
