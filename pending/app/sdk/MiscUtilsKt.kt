/*
 * Gathers helpers of several kinds: Compose pieces that render a summary row and build an animated
 * border stroke, a reader for the first CPU core's current frequency, and array, bit and
 * JSON-config utilities. The suspend routines on TimedSource pull timestamped batches to count
 * taps and feed them to an input view or a scope. Tap state is shared through TapState, whose
 * extra field keeps the previous item and whose count keeps the run length between calls. Both
 * dispatch routines finish by running collectPagesUntil and, on success, dispatching timeline
 * items that report isActiveHidden. setSavedStateOwner writes the SavedStateRegistryOwner tag on a
 * view, and findViewTreeOwner reads that same tag while walking up the view tree.
 */
package app.sdk

import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.savedstate.SavedStateRegistryOwner
import com.peltenor.peltenor.R
import java.io.IOException
import java.util.Scanner
import java.util.concurrent.CancellationException

/**
 * Places the image card and the text column side by side, and draws a full-width divider beneath
 * them only when selected is true.
 */
@Composable
fun DrawItem(item: SummaryUiModel, selected: Boolean, modifier: Modifier) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(vertical = appDimens().verticalSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ItemCard(
                modifier = Modifier.wrapContentSize(),
                shape = ItemCardShape,
                elevation = 0
            ) {
                ItemImage(item)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = appDimens().contentSpacing)
            ) {
                StyledText(
                    text = item.cardLabel,
                    style = appTypography().body.copy(fontWeight = FontWeights.emphasis),
                    textScale = 1f
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The denomination takes 70% of the row's width, leaving the rest of the row
                    // for the date on the right.
                    StyledText(
                        modifier = Modifier.fillMaxWidth(.70f),
                        text = item.denomination,
                        style = appTypography().caption.copy(color = ColorPalette.secondaryText),
                        textScale = 1f
                    )
                    StyledText(
                        text = item.createDate,
                        style = appTypography().body
                    )
                }
            }
        }
        if (selected) {
            ItemDivider(
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.divider,
                thickness = appDimens().dividerThickness
            )
        }
    }
}

/**
 * Runs cat on the cpu0 scaling_cur_freq file in a child process and reads its whole output as one
 * integer, so only cpu0 is measured.
 */
@Throws(IOException::class)
fun readCpuFrequency(): Int {
    val process = ProcessBuilder(
        "/system/bin/cat",
        "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"
    ).start()
    val output = StringBuilder()
    val reader = Scanner(process.inputStream)
    // Lines are appended with no separator between them, so all of the output is parsed as a
    // single number.
    while(reader.hasNextLine()){
        output.append(reader.nextLine())
    }
    // parseInt throws NumberFormatException when the output is empty or is not a plain integer,
    // and that exception reaches the caller.
    val frequency = Integer.parseInt(output.toString())
    return frequency
}

/**
 * The shapes argument must be a ShapeSpec or the cast throws ClassCastException. The color comes
 * from borderFor, with focused passed as enabled, while the width follows the press flag only when
 * selected.
 */
@Composable
fun animateBorderColor(
    selected: Boolean,
    focused: Boolean,
    interactionSource: InteractionTracker,
    shapes: ShapeProvider,
    focusedBorderThickness: Float,
    unfocusedBorderThickness: Float
): State<BorderStroke> {
    val isPressed by interactionSource.rememberFlag()
    val targetBorderColor =
        (shapes as ShapeSpec).borderFor(
            selected = selected,
            enabled = focused,
            interactionSource = interactionSource
        )

    // While pressed, the target width is the focused thickness; otherwise it is the unfocused one.
    val animatedBorderThickness = if (isPressed) {
        focusedBorderThickness
    } else {
        unfocusedBorderThickness
    }

    // Only animate the thickness when selected; otherwise stick to the unfocused thickness
    val animatedBorderThicknessState =
        if (selected) animateDpAsState(
            targetValue = Dp(animatedBorderThickness),
            animationSpec = createTweenSpec(150)
        ) else rememberUpdatedState(Dp(unfocusedBorderThickness))

    // A new BorderStroke is built on each recomposition from the current width and color, and
    // rememberUpdatedState gives callers a State holding the latest one.
    val borderStroke = rememberUpdatedState(
        BorderStroke(
            animatedBorderThicknessState.value,
            SolidColor(targetBorderColor.value)
        )
    )
    return borderStroke
}

/**
 * Keeps requesting Main-phase batches until every item in one passes isInactiveVisible, then
 * returns that batch. An empty batch passes at once, because all is true on an empty list, and the
 * loop has no other exit besides an exception from nextBatch.
 */
internal suspend fun TimedSource.runOnMain(): TimestampBatch {
    var batch = nextBatch(ExecutionPhase.Main)
    while(true){
        if((batch.items as List<TimestampHolder>).all { isInactiveVisible(it) }){
            return batch
        } else {
            batch = nextBatch(ExecutionPhase.Main)
        }
    }
}

/**
 * Returns a new array two slots longer than this one, with key at index i and value at i + 1. The
 * remaining slots are filled by copyRange and copyRangeTail.
 */
internal fun Array<Any?>.insertPair(i: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(size + 2)
    copyRange(0, i, 6, this, result)
    copyRangeTail(i + 2, i, size, this, result)
    result[i] = key
    result[i + 1] = value
    return result
}

/**
 * Counts consecutive taps and then, if the input view can accept them, moves its cursor to the tap
 * and dispatches a single, double or multi click.
 */
internal suspend fun TimedSource.tryDispatchEvent(
    dispatcher: InputDispatcher,
    counter: TapState,
    batch: TimestampBatch
) {
    val previousItem = counter.extra as TimestampHolder?
    val nextItem = (batch.items as List<TimestampHolder>)[0]
    // Count consecutive taps that are close enough in time and space
    if (previousItem != null) {
        // A tap extends the run only if it comes sooner than metrics.startOffset() after the
        // previous one and also lies closer than the allowed distance. Any other case, including
        // having no previous tap, resets the count to 1.
        val delta = nextItem.uptime - previousItem.uptime
        val metrics = counter.value as LayoutMetrics
        if (delta < metrics.startOffset()) {
            val scale = metrics.scale()
            // When the previous item has flag 2 set, the allowed distance is the scale multiplied
            // by FRAME_FRACTION.
            val factor = if (previousItem.flags.hasFlag(2)) {
                scale * FRAME_FRACTION
            } else {
                scale
            }
            val distance = previousItem.timestamp.minus(nextItem.timestamp).getDistance()
            if (distance < factor) {
                counter.count++
            } else {
                counter.count = 1
            }
        } else {
            counter.count = 1
        }
    } else {
        counter.count = 1
    }
    // The counter is updated before the focus checks below, so a tap that is ignored still counts
    // toward the next tap's run.
    counter.extra = nextItem
    val firstItem = (batch.items as List<TimestampHolder>)[0]
    // A count of 3 or more maps to multiClick, because the count keeps growing while taps stay
    // close together.
    val dispatchMode = when (counter.count) {
        1 -> SwitchableSingleton.singleClick
        2 -> SwitchableSingleton.doubleClick
        else -> SwitchableSingleton.multiClick
    }
    val position = firstItem.timestamp
    val inputView = dispatcher.inputView as InputView
    val inputState = inputView.state
    // Nothing is dispatched unless the view has focus, non-empty text, an input state and a
    // layout.
    if (!inputView.hasFocus() || inputView.text().value.text.isEmpty() || inputState == null || inputState.layout() == null) {
        return
    }
    // Any pending job is cancelled before the cursor moves, and lastSelection is reset to -1
    // before dispatching.
    inputView.pending?.cancel()
    inputView.cursorOffset = position
    inputView.lastSelection = -1
    inputView.setImeComposing(true)
    dispatcher.dispatch(inputView.text(), inputView.cursorOffset, true, dispatchMode)
    // If collecting pages up to the first item's deadline succeeds, each timeline item that
    // reports isActiveHidden is dispatched in list order.
    val collected = collectPagesUntil(
        this,
        firstItem.deadline,
        TaskLambda(20, dispatcher, dispatchMode)
    )
    if (collected) {
        val timelineItems = state.timeline.items as List<TimestampHolder>
        var i = 0
        while (i < timelineItems.size) {
            val item = timelineItems[i]
            if (item.isActiveHidden()) {
                item.dispatch()
            }
            i++
        }
    }
}

/**
 * Returns an array two slots shorter than src, filled by the same copy helpers that insertPair
 * uses. If src has fewer than two elements, the size is negative and arrayOfNulls throws
 * NegativeArraySizeException.
 */
internal fun copyWithoutPair(i: Int, src: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(src.size - 2)
    copyRange(0, i, 6, src, result)
    copyRangeTail(i, i + 2, src.size, src, result)
    return result
}

/**
 * Returns an array one slot shorter than src. An empty src gives a negative size, which
 * arrayOfNulls rejects.
 */
internal fun removeAt(i: Int, src: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(src.size - 1)
    copyRange(0, i, 6, src, result)
    copyRangeTail(i, i + 1, src.size, src, result)
    return result
}

/**
 * If the first item and the page returned by tryEvictPage are close enough, drives the scope
 * through onStart and then either onStop or onCancel.
 */
internal suspend fun TimedSource.awaitAndNotify(scope: ScopeOwner, batch: TimestampBatch) {
    try {
        val items = batch.items as List<TimestampHolder>
        val t1 = items.first()
        // When tryEvictPage returns null, the function ends without calling any scope callback.
        val t2 = tryEvictPage(this, t1.deadline) ?: return
        val metrics = (this as TimedSourceImpl).metrics()
        val scale = metrics.scale()
        // Uses the same distance rule as tryDispatchEvent, except that flag 2 is checked on the
        // first item of the batch.
        val threshold = if (t1.flags.hasFlag(2)) {
            scale * FRAME_FRACTION
        } else {
            scale
        }
        val distance = t1.timestamp
            .minus(t2.timestamp)
            .getDistance()
        // A distance at or beyond the threshold also returns without any callback.
        if (distance >= threshold) {
            return
        }
        scope.onStart(t2.timestamp)
        val collected = collectPagesUntil(
            this,
            t2.deadline,
            PageCallback(scope, 1)
        )
        // onStop is called only after the active hidden items are dispatched; a collection that
        // fails reports onCancel instead.
        if (collected) {
            (this.state.timeline.items as List<TimestampHolder>).forEachIndexed { _, item ->
                if (item.isActiveHidden()) {
                    item.dispatch()
                }
            }
            scope.onStop()
        } else {
            scope.onCancel()
        }
    } catch (e: CancellationException) {
        // On cancellation the scope gets onCancel, and the exception is rethrown so the coroutine
        // still ends as cancelled.
        scope.onCancel()
        throw e
    }
}

/**
 * Returns the index of [nextCore] in the sorted [prevCore], or -(insertion point + 1) if it is absent.
 */
internal fun binarySearch(nextCore: Int, prevCore: IntArray): Int {
    var low = 0
    var high = prevCore.size - 1

    while (low <= high) {
        // ushr keeps the midpoint correct even when low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midVal = prevCore[mid]
        val i = nextCore

        if (i > midVal) {
            low = mid + 1
        } else {
            // Reaching this point means i <= midVal, so i >= midVal means the two are equal; with
            // duplicates, any matching index may be returned.
            if (i >= midVal) {
                return mid
            }
            high = mid - 1
        }
    }
    // Example: searching for 6 in [2, 5, 9] moves low to 2 and high to 1, so the result is -(2 +
    // 1) = -3, which encodes insertion point 2.
    return -(low + 1)
}

/**
 * Parses a JSON object into a [SessionConfig].
 */
internal fun parseConfig(json: JsonObjectWrapper): SessionConfig {
    // All three exception types are wrapped in ConfigParseException with the same message, keeping
    // the original as the cause. The two replay fields become null when their lookup yields null,
    // while session_sample_rate has no such guard.
    try {
        return SessionConfig(
            sampleRate = json.get("session_sample_rate").asNumber(),
            sessionReplaySampleRate = json.get("session_replay_sample_rate")?.asNumber(),
            recordManualSession = json.get("start_session_replay_recording_manually")?.asBoolean()
        )
    } catch (e: IllegalStateException) {
        throw ConfigParseException("Unable to parse json into type Configuration", e)
    } catch (e: NumberFormatException) {
        throw ConfigParseException("Unable to parse json into type Configuration", e)
    } catch (e: NullPointerException) {
        throw ConfigParseException("Unable to parse json into type Configuration", e)
    }
}

/**
 * Walks up from this view through each parent that is a View and returns the first
 * SavedStateRegistryOwner found under the tag that setSavedStateOwner writes. The sequence is
 * lazy, so the walk stops at the first match, and the result is null if no view on the path has
 * one.
 */
internal fun View.findViewTreeOwner(): SavedStateRegistryOwner? =
    generateSequence(this) {
        it.parent as? View
    }
        .mapNotNull {
            it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }.firstOrNull()

// Extracts the 5-bit segment starting at the given bit position
internal fun extractBits(nextCore: Int, position: Int): Int {
    // Example: for nextCore 180 and position 2, 180 shr 2 is 45, and masking with 0x1f keeps its
    // low five bits, giving 13.
    return (nextCore shr position) and 0x1f
}

/**
 * Returns true only if every item has flag 2 set; an empty batch also returns true.
 */
internal fun allDone(batch: TimestampBatch): Boolean {
    for (item in batch.items as List<TimestampHolder>) {
        if (!item.flags.hasFlag(2)) {
            return false
        }
    }
    return true
}

/**
 * Sets the view's tree owner.
 *
 * @param owner The owner of the [SavedStateRegistry].
 */
internal fun View.setSavedStateOwner(owner: SavedStateRegistryOwner?) {
    // Passing null clears the tag, so findViewTreeOwner starting at this view then continues on to
    // its parents.
    val key = R.id.view_tree_saved_state_registry_owner
    setTag(key, owner)
}
