package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutines MviViewModel starts in its own scope (written from MviViewModel's uses): the
 * event loop, one effect's emission and one event's delivery.
 */

/** Hands every event the screen sends to the view model's handleEvent, in order. */
class InitCoroutine(private val model: MviViewModel<*, *>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val typed = model as MviViewModel<Any?, BaseMarker>
        // Each event is handled before the next is collected, so handleEvent calls never overlap
        // and keep arrival order.
        typed.eventFlow.collect { typed.handleEvent(it) }
    }
}

/** Emits one effect to the screen. */
class EffectEmitter(private val model: MviViewModel<*, *>, private val effect: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null effect is skipped rather than emitted.
        if (effect != null) model.effectFlow.emit(effect)
    }
}

/** Queues one event for the event loop. */
class EventSender(private val model: MviViewModel<*, *>, private val event: BaseMarker, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * send suspends while the channel cannot take the event, so events are queued in the order
     * they were sent.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (model as MviViewModel<Any?, BaseMarker>).eventChannel.send(event)
    }
}

/** Sends one effect to the screen (the view models' sendEffect). */
suspend fun MviViewModel<*, *>.sendEffect(effect: Any) {
    effectFlow.emit(effect)
}
