/*
 * Adapts one FlowCollector to many collector behaviours, choosing the behaviour per value from the
 * integer kind fixed at construction. The target usually holds the downstream collector or the
 * object being driven, and state holds the extra data for that kind, such as a failure slot,
 * predicate, action, flag holder or coroutine scope. Both are cast again on each emit, so a kind
 * paired with the wrong objects fails with ClassCastException only when the first value arrives.
 * Kinds 0 to 11 have their own branches, and any other kind treats values as counts for
 * emitStartOnce.
 */
package app.sdk

import android.net.Uri
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlowAdapter(val kind: Int, val target: Any?, val state: Any?) :
    FlowCollector<Any?> {

    /**
     * Only reorders its arguments into the primary (kind, target, state) order.
     */
    constructor(state: Serializable, target: FlowCollector<*>, kind: Int) : this(kind, target, state)

    /**
     * Always builds kind 2, so the given action runs before each value is forwarded.
     */
    constructor(target: FlowCollector<*>, action: suspend (Any?) -> Unit) : this(2, target, action)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Forwards downstream and records any failure thrown there before rethrowing it.
            0 -> {
                // The shared ObjectRef is written only when downstream throws, and rethrowing
                // keeps the failure propagating upstream as before.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val downstream = target as FlowCollector<Any?>
                    downstream.emit(value)
                } catch (e: Throwable) {
                    @Suppress("UNCHECKED_CAST")
                    (state as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }

            // Forwards values while the predicate holds; the first rejected value aborts collection.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = state as suspend (Any?) -> Boolean
                // With a predicate that accepts 1 and 2 but rejects 3, values 1 and 2 go
                // downstream, and 3 stops collection without being forwarded.
                if (predicate(value)) {
                    @Suppress("UNCHECKED_CAST")
                    val downstream = target as FlowCollector<Any?>
                    downstream.emit(value)
                } else {
                    // The exception carries this adapter, so an abort raised here can be told
                    // apart from one raised by another collector.
                    throw AbortFlowException(this)
                }
            }

            // Runs the action on each value, then forwards the value unchanged.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = target as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val action = state as suspend (Any?) -> Unit
                // The action finishes before the value is forwarded, and if it throws the value
                // never reaches downstream.
                action(value)
                downstream.emit(value)
            }

            // Tracks the active interactions and publishes them as a bit mask.
            3 -> {
                val interaction = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val active = target as MutableObjectList<Interaction>
                // End events remove the start object they carry, so a start is cleared only when
                // that same instance is ended. Other interaction types leave the list unchanged,
                // but the mask is still recomputed.
                when (interaction) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press ->
                        active.add(interaction)
                    is HoverInteraction.Exit -> active.remove(interaction.enter)
                    is FocusInteraction.Unfocus -> active.remove(interaction.focus)
                    is PressInteraction.Release -> active.remove(interaction.press)
                    is PressInteraction.Cancel -> active.remove(interaction.press)
                }
                val holder = state as InteractionFlags
                // focus = 1, hover = 2, press = 4
                var mask = 0
                // With Focus and Press active, the mask is 1 or 4, which is 5. Several hovers
                // still add only bit 2.
                active.forEach { item ->
                    when (item) {
                        is HoverInteraction.Enter -> mask = mask or 2
                        is FocusInteraction.Focus -> mask = mask or 1
                        is PressInteraction.Press -> mask = mask or 4
                    }
                }
                // Written on every interaction, even when the mask is unchanged.
                holder.flags.intValue = mask
            }

            4 -> {
                // LinkFinished runs the target action, and LinkOpened passes the parsed Uri to the
                // callback in state.
                when (val event = value as LinkEvent) {
                    LinkFinished -> (target as Action).invoke()
                    is LinkOpened -> {
                        val uri = Uri.parse(event.url)
                        @Suppress("UNCHECKED_CAST")
                        val onOpen = state as (Uri) -> Unit
                        onOpen(uri)
                    }
                }
            }

            5 -> {
                val event = value as RemoteEvent
                val reducer = target as RemoteEventReducer
                val holder = state as ProcessState
                // Only updates the holder through the reducer and emits nothing downstream.
                reducer.reduce(holder, event)
            }

            6 -> {
                val event = value as IdentityTransform
                // The verbose message is built but not written anywhere.
                if (Log.isLoggable("Paging", Log.VERBOSE)) {
                    val message = "Collected $event"
                }
                val controller = target as PagingController
                val dataHolder = state as PagingDataHolder
                // emit suspends until onEvent completes on the controller's context, so events are
                // handled one at a time in arrival order.
                withContext(controller.context) {
                    controller.onEvent(event, dataHolder)
                }
            }

            7 -> {
                val event = value as IdentityTransform
                @Suppress("UNCHECKED_CAST")
                val downstream = target as FlowCollector<Any?>
                // The value is replaced by its transform against the handler in state before it is
                // forwarded.
                downstream.emit(event.transform(state as PagingHandler))
            }

            8 -> {
                val interaction = value as Interaction
                val targetState = target as ChartState
                when (interaction) {
                    is PressInteraction.Press -> {
                        // The measure cache is created on the first press and stored, so later
                        // presses reuse it.
                        val cache = targetState.cache ?: MeasureCacheFactory.create(targetState.host)
                            .also { targetState.cache = it }
                        val layout = cache.measure(targetState)
                        // Color and alpha are read at press time, so later changes apply only to
                        // the next press.
                        layout.show(
                            interaction,
                            targetState.bounded,
                            targetState.size,
                            targetState.radius,
                            (targetState.colorState.value as LongValue2).value,
                            (targetState.alphaState.value as FloatValue).value,
                            targetState.onInvalidate,
                        )
                        // Kept so that a later Release or Cancel can dismiss this same layout.
                        targetState.layoutState.value = layout
                    }
                    is PressInteraction.Release -> (targetState.layoutState.value as MeasuredLayout?)?.dismiss()
                    is PressInteraction.Cancel -> (targetState.layoutState.value as MeasuredLayout?)?.dismiss()
                    else -> targetState.interactionHandler.handle(interaction, state as CoroutineScope)
                }
            }

            9 -> {
                val interaction = value as Interaction
                val targetState = target as Renderer
                if (interaction is PressInteraction) {
                    // Presses that arrive while the renderer is detached are queued in pending
                    // instead of being handled.
                    if (targetState.attached) {
                        targetState.onPress(interaction)
                    } else {
                        targetState.pending.add(interaction)
                    }
                } else {
                    // The batch is created on the first non-press interaction. refresh runs before
                    // the new batch is stored, so it still sees batch as null.
                    val batch = targetState.batch ?: Batch(targetState.action, targetState.bounded).also {
                        refresh(targetState)
                        targetState.batch = it
                    }
                    batch.handle(interaction, state as CoroutineScope)
                }
            }

            10 -> {
                val packedSize = (value as PackedSize).packedValue
                val controller = target as AnimatableState
                val current = (controller.currentValue as PackedSize).packedValue
                // If current y is 10 and the new y is 20, both specified, the snap is launched on
                // the state scope and emit returns at once. If either size is unspecified or the y
                // values match, the snap is awaited inline.
                if (isSpecified(current) && isSpecified(packedSize) &&
                    PackedSize.y(current) != PackedSize.y(packedSize)
                ) {
                    (state as CoroutineScope).launch {
                        controller.snapTo(PackedSize(packedSize))
                    }
                } else {
                    controller.snapTo(PackedSize(packedSize))
                }
            }

            11 -> {
                val errors = value as ErrorBag
                // The message may be absent, in which case MessageEvent receives null.
                val view = errors.get(ErrorKeys.MESSAGE) as String?
                val tracker = state as Tracker

                @Suppress("UNCHECKED_CAST")
                val next = target as FlowCollector<Any?>
                next.emit(MessageEvent(view))
            }

            else -> emitStartOnce((value as Number).toInt())
        }
    }

    /** Emits [LoadCommand.START] downstream the first time a positive [count] arrives. */
    suspend fun emitStartOnce(count: Int) {
        // Zero or negative counts leave the guard untouched, so they never use up the single
        // START.
        if (count > 0) {
            val guard = state as Ref.BooleanRef
            // The guard is a shared BooleanRef, so counts 0, 3, 5 produce exactly one START, on 3.
            if (!guard.element) {
                guard.element = true
                @Suppress("UNCHECKED_CAST")
                val downstream = target as FlowCollector<Any?>
                downstream.emit(LoadCommand.START)
            }
        }
    }
}
