package app.sdk;

import kotlin.jvm.functions.Function1;

/**
 * Base MVI view model: holds UI state in a state flow, one-off effects in a shared flow and
 * incoming events in a channel.
 */
public abstract class MviViewModel
extends ScopedModel {
    /**
     * The initial state is computed lazily from the subclass's initial state factory while fields
     * are initialised.
     */
    public final MutableStore mutableState = CommonUtils.stateFlowOf((UiState) FlagsDecoder.lazyOf(new KeyboardOptionsElement(this, 11)).getValue());
    public final StateReader state = new StateReader(mutableState);
    public final UpstreamFlow effectFlow = ApiCallKt.sharedFlow(0, 0, null, 7);
    public final SessionHost eventChannel = LanguageFamily.channel(0, 7, null);
    public final EventStream eventFlow = FileBase.asStream(eventChannel);

    public MviViewModel() {
        // Starts the init coroutine in the model's own scope as soon as it is constructed.
        ScopeSupport.launch(ScopeSupport.scopeOf(this), null, null, new InitCoroutine(this, null), 3);
    }

    public abstract UiState createInitialState();

    public abstract void handleEvent(BaseMarker event);

    /**
     * Applies the reducer to the current state; compareAndSet drops the result if the state
     * changed in between, so concurrent updates are lost rather than merged.
     */
    public final void reduceState(Function1 reducer) {
        Checks.paramNotNull(reducer, "reducer");
        StateReader reader = this.state;
        UiState newState = (UiState) reducer.invoke(((MutableStore) reader.source).getValue());
        Object current = ((MutableStore) reader.source).getValue();
        mutableState.compareAndSet(current, newState);
    }

    /**
     * The action runs synchronously on the caller's thread; only emitting the effect is launched.
     */
    public final void runAsyncAction(Invokable0 action) {
        Effect effect = (Effect) action.invoke();
        ScopeSupport.launch(ScopeSupport.scopeOf(this), null, null, new EffectEmitter(this, effect, null), 3);
    }

    public final void sendEvent(BaseMarker event) {
        Checks.paramNotNull(event, "event");
        ScopeSupport.launch(ScopeSupport.scopeOf(this), null, null, new EventSender(this, event, null), 3);
    }
}
