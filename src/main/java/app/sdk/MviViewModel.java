/*
 * Base view model for a state, event and effect loop. UI state lives in a MutableStateFlow seeded
 * from createInitialState and is exposed read-only as state. Effects go through a shared flow,
 * events through a rendezvous channel exposed as eventFlow, and a coroutine is launched at
 * construction. reduceState and updateState apply a reducer to the current state. sendEvent and
 * runAsyncAction each launch a coroutine in viewModelScope, so both return at once.
 */
package app.sdk;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class MviViewModel<UiState, Event extends BaseMarker>
extends ViewModel {
    /**
     * createInitialState runs during this class's field initialization, before any subclass
     * constructor body, so it must not read subclass fields. The lazy is evaluated on the spot.
     */
    public final MutableStateFlow<UiState> mutableState = StateFlowKt.MutableStateFlow((UiState) LazyKt.lazy((Function0<UiState>) this::createInitialState).getValue());
    public final StateFlow<UiState> state = FlowKt.asStateFlow(mutableState);
    /**
     * No replay and no extra buffer: a new collector sees only effects emitted after it
     * subscribes.
     */
    public final MutableSharedFlow<Object> effectFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Capacity 0 makes a rendezvous channel, where each send waits for a matching receive.
     */
    public final Channel<Event> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * receiveAsFlow delivers each event to just one collector.
     */
    public final Flow<Event> eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public MviViewModel() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this, null));
    }

    public abstract UiState createInitialState();

    public abstract void handleEvent(Event event);

    public final void reduceState(Function1<? super UiState, ? extends UiState> reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        StateFlow<UiState> reader = this.state;
        UiState newState = (UiState) reducer.invoke(reader.getValue());
        UiState current = reader.getValue();
        // compareAndSet compares with equals against a second read of the state. StateFlow does
        // not emit when newState equals the current value.
        mutableState.compareAndSet(current, newState);
    }

    public final void runAsyncAction(Function0<?> action) {
        // The action runs on the calling thread before the launch; only its result is passed on to
        // the coroutine.
        Object effect = action.invoke();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectEmitter(this, effect, null));
    }

    public final void sendEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventSender(this, event, null));
    }

    /** The name the view models call: the same as reduceState. */
    public final void updateState(Function1<? super UiState, ? extends UiState> reducer) {
        reduceState(reducer);
    }
}
