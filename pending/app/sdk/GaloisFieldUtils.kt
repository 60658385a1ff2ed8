/*
 * Groups unrelated helpers: carry-less arithmetic on binary polynomials held in long arrays, float
 * pairs packed into a Long, conversion of a gradient tree into layout nodes, a remembered layer
 * state, JSON parsing, upload scheduling and a timeout runner. multiplyReduce chains multiply,
 * which forms Karatsuba limb products through multiplyChunk, with reduce, which folds four words
 * back to two. withTimeout hands its block to runWithTimeoutBlock and turns its own expiry into
 * null.
 */
package app.sdk

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.datadog.android.core.internal.data.upload.UploadWorker
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // Masking val2 is needed because toLong sign-extends: for -1.0f (bits 0xBF800000) the upper
    // half would otherwise become all ones and overwrite val1's bits.
    return v1.shl(32) or (v2 and 0xFFFFFFFFL)
}

/**
 * Carry-less addition is a word-wise XOR; output may alias either input since each word is read
 * before it is written.
 */
fun add2(val1: LongArray, val2: LongArray, output: LongArray) {
    output[0] = val1[0] xor val2[0]
    output[1] = val1[1] xor val2[1]
    output[2] = val1[2] xor val2[2]
    output[3] = val1[3] xor val2[3]
}

/**
 * Passes each key of builder with its value to target.appendAll; builder is only read.
 */
fun copyEntries(target: ValueStore, builder: ValueStore) {
    for (entry in builder.entries()) {
        target.appendAll(entry.key, entry.value)
    }
}

/**
 * Each converted child goes in at its own index in group.stops; stops of any other type add
 * nothing.
 */
fun buildNodes(node: LayoutNode, group: LinearGradientData) {
    for (i in group.stops.indices) {
        when (val child = group.stops[i]) {
            is TrimPathStop -> {
                val pathNode = TrimPathNode().apply {
                    pathData = child.pathData
                    isPathDirty = true
                    invalidate()
                    path.setFillType(child.fillType)
                    invalidate()
                    invalidate()
                    fill = child.fill
                    invalidate()
                    fillAlpha = child.fillAlpha
                    invalidate()
                    stroke = child.stroke
                    invalidate()
                    strokeAlpha = child.strokeAlpha
                    invalidate()
                    strokeLineWidth = child.strokeLineWidth
                    isStrokeDirty = true
                    invalidate()
                    strokeLineCap = child.strokeLineCap
                    isStrokeDirty = true
                    invalidate()
                    strokeLineJoin = child.strokeLineJoin
                    isStrokeDirty = true
                    invalidate()
                    strokeLineMiter = child.strokeLineMiter
                    isStrokeDirty = true
                    invalidate()
                    trimPathStart = child.trimPathStart
                    isTrimPathDirty = true
                    invalidate()
                    trimPathEnd = child.trimPathEnd
                    isTrimPathDirty = true
                    invalidate()
                    trimPathOffset = child.trimPathOffset
                    isTrimPathDirty = true
                    invalidate()
                }
                node.insertAt(i, pathNode)
            }

            is LinearGradientData -> {
                val groupNode = LayoutNode().apply {
                    name = child.name
                    invalidate()
                    startX = child.startX
                    isTransformDirty = true
                    invalidate()
                    endY = child.endY
                    isTransformDirty = true
                    invalidate()
                    startOffset = child.startOffset
                    isTransformDirty = true
                    invalidate()
                    endOffset = child.endOffset
                    isTransformDirty = true
                    invalidate()
                    angle = child.angle
                    isTransformDirty = true
                    invalidate()
                    startY = child.startY
                    isTransformDirty = true
                    invalidate()
                    endX = child.endX
                    isTransformDirty = true
                    invalidate()
                    colors = child.colors
                    isColorsDirty = true
                    invalidate()
                }
                // The subtree is built before groupNode is attached to node.
                buildNodes(groupNode, child)
                node.insertAt(i, groupNode)
            }
        }
    }
}

/**
 * An IllegalStateException, NumberFormatException or NullPointerException while reading id becomes
 * a JsonParseException with the original as cause; other exceptions pass through.
 */
fun parse(json: JsonObjectWrapper): ActionId {
    return try {
        val id = json.get("id").getAsString()
        ActionId(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    }
}

fun parseUser(json: JsonObjectWrapper): UserData {
    return try {
        val id = json.get("id")?.getAsString()
        val name = json.get("name")?.getAsString()
        val email = json.get("email")?.getAsString()

        // Every member not in RESERVED_PROPERTIES is kept as an extra property, so unknown fields
        // survive the parse.
        val extraProperties = json.members
            .entries
            .filter { it.key !in UserData.RESERVED_PROPERTIES }
            .associate { it.key to it.value }

        UserData(id, name, email, extraProperties)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    }
}

fun halve(half: Long): Long {
    // A packed NaN/NaN pair marks an unspecified size
    if (half == 0x7FC000007FC00000L) SdkUtils.throwUnspecifiedSize()
    // Unpacks in packFloats order, high half first: packFloats(10f, 4f) yields sizes 5f and 2f.
    return GraphicsHelpers.size(Float.fromBits(half.shr(32).toInt()) / 2.0f,
        Float.fromBits(half.toInt()) / 2.0f)
}

fun multiply(
    left: LongArray,
    right: LongArray,
    result: LongArray
) {
    // Splits each operand into 57-bit limbs: S_2 is bits 0 to 56 of word 0, and S_1 joins its bits
    // 57 to 63 with bits 0 to 49 of word 1. Infix calls bind left to right, so the mask covers the
    // whole XOR.
    val S_0 = left[0]
    val S_1 = (left[1] shl 7) xor (S_0 ushr 57) and ((1L shl 57) - 1)
    val S_2 = S_0 and ((1L shl 57) - 1)
    val T_0 = right[0]
    val T_1 = (right[1] shl 7) xor (T_0 ushr 57) and ((1L shl 57) - 1)
    val T_2 = T_0 and ((1L shl 57) - 1)
    val Z = LongArray(6)
    // result doubles as multiplyChunk's lookup table, so it needs eight slots and a zero at index
    // 0 (the product by zero); its first four words are written only after all three products.
    multiplyChunk(result, S_2, T_2, Z, 0)
    multiplyChunk(result, S_1, T_1, Z, 2)
    multiplyChunk(result, S_2 xor S_1, T_2 xor T_1, Z, 4)
    // Karatsuba recombination of the three partial products
    val Z12 = Z[1] xor Z[2]
    val Z0 = Z[0]
    val Z3 = Z[3]
    val Z4 = Z[4] xor Z0 xor Z12
    val Z5 = Z12 xor (Z[5] xor Z3)
    // Limbs sit at bits 0, 57, 114 and 171, which gives the regrouping shifts 57, 7, 50, 14, 43
    // and 21.
    result[0] = Z0 xor (Z4 shl 57)
    result[1] = (Z4 ushr 7) xor (Z5 shl 50)
    result[2] = (Z5 ushr 14) xor (Z3 shl 43)
    result[3] = Z3 ushr 21
}

// Carry-less product of the 57-bit words W and X using a 3-bit lookup table in tmp;
// the two result words are written to Z at offset.
fun multiplyChunk(
    tmp: LongArray,
    W: Long,
    X: Long,
    Z: LongArray,
    offset: Int
) {
    // tmp[k] becomes X times k without carries for k from 1 to 7, for example tmp[3] = 2X xor X.
    tmp[1 * 1] = X
    tmp[1 * 2] = X shl 1
    tmp[1 * 3] = tmp[1 * 2] xor X
    tmp[1 * 4] = X shl 2
    tmp[1 * 5] = tmp[1 * 4] xor X
    tmp[1 * 6] = tmp[1 * 3] shl 1
    tmp[1 * 7] = tmp[1 * 6] xor X

    var R0 = tmp[(W shr 0).toInt() and 0x7]
    var R1 = 0L
    var j = 48
    // After the first 3 bits, W is read 9 bits at a time at j = 48, 39, 30, 21, 12 and 3, covering
    // 57 bits.
    do {
        val u = (W ushr j).toInt()

        val v: Long =
                tmp[(u shr 0) and 0x7] xor
                (tmp[(u shr 3) and 0x7] shl 3) xor
                (tmp[(u shr 6) and 0x7] shl 6)

        R0 = R0 xor (v shl j)
        // Shift counts are taken mod 64, so ushr -j is ushr (64 - j): for j = 48, ushr 16 keeps
        // the bits that shl 48 pushed out.
        R1 = R1 xor (v ushr -j)

        j -= 9
    } while (j > 0)

    Z[offset] = R0 and ((1L shl 57) - 1)
    // The second word gathers R1 and R0's bits above 56; the extra term masks W by a constant and
    // applies only when bit 56 of X is set, which the arithmetic shift spreads over all bits.
    Z[offset + 1] = ((((W and 0x100804020100800L and ((X shl 7) shr 63)) ushr 8) xor R1) shl 7) xor (R0 ushr 57)
}

fun multiplyReduce(
    left: LongArray,
    right: LongArray,
    result: LongArray
) {
    // A fresh array supplies the zero at index 0 that multiply's table needs.
    val tmp = LongArray(8)
    multiply(left, right, tmp)
    reduce(tmp, result)
}

// Folds the four-word product back into two words
fun reduce(input: LongArray, result: LongArray) {
    var W0 = input[0]
    var W1 = input[1]
    var W2 = input[2]
    val W3 = input[3]

    // Reduces modulo x^113 + x^9 + 1 by moving a bit at 113 + k to k and 9 + k: W3's bits land in
    // W1 at shl 15 and shl 24, and their overflow lands in W2 at ushr 49 and ushr 40.
    W2 = W2 xor ((W3 ushr 40) xor (W3 ushr 49))
    W1 = W1 xor ((W3 shl 15) xor (W3 shl 24)) xor ((W2 ushr 40) xor (W2 ushr 49))

    // T is W1 from position 113 up, folded into bits 0 and 9 of W0; W1 is then cut to 49 bits.
    val T = W1 ushr 49
    W0 = W0 xor ((W2 shl 15) xor (W2 shl 24)) xor T xor (T shl 9)

    result[0] = W0
    result[1] = W1 and ((1L shl 49) - 1)
}

fun rememberLayerState(config: LayerConfig, composer: Marker18): ColorValueState {
    // The layer is reused until generation or the current density changes, since both are packed
    // into the key given to changed.
    val bounds = LocalBounds
    val slotComposer = composer as SlotComposer
    val density = slotComposer.consume(bounds) as ScreenDensity
    val layerUID = packFloats(config.generation, density.density())
    val changed = slotComposer.changed(layerUID)
    var state = slotComposer.rememberedValue()

    if (changed || state === EmptySlot) {
        // Creates a new layer state wrapping a LayoutNode.
        val root = LayoutNode()
        buildNodes(root, config.rootGroup)

        val layerSize = packFloats(density.toPx(config.defaultWidth), density.toPx(config.defaultHeight))
        // A NaN viewport dimension falls back to the pixel size taken from the default dimensions.
        val scaleX = if (config.viewportWidth.isNaN()) PackedSize.width(layerSize) else config.viewportWidth
        val scaleY = if (config.viewportHeight.isNaN()) PackedSize.height(layerSize) else config.viewportHeight
        val pivot = packFloats(scaleX, scaleY)

        val layer = ColorValueState(root)
        // A filter is built only when tintColor is not 16L; API 29 and up use ColorFilterMapper,
        // and older levels use a PorterDuffColorFilter.
        val colorFilterState = if (config.tintColor != 16L) {
            val value: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                ColorFilterMapper.createColorFilter(config.tintColor, config.tintMode)
            } else {
                PorterDuffColorFilter(
                    ColorHelpers.toArgb(config.tintColor),
                    GraphicsHelpers.toPorterDuffMode(config.tintMode)
                )
            }

            ColorFilterState(config.tintColor, config.tintMode, value)
        } else {
            null
        }

        layer.size.value = PackedSize(layerSize)
        layer.rotation.value = config.rotation
        val component = layer.component
        component.colorFilterState.value = colorFilterState
        component.pivot.value = PackedSize(pivot)
        component.alpha = config.alpha
        slotComposer.updateRememberedValue(layer)
        state = layer
    }
    return state as ColorValueState
}

/**
 * Squares `input` and then the running result `times` times in total, storing the
 * reduced value in `result`.
 *
 * @param times the number of times the value should be squared
 * @param input the value to square
 * @param result the array receiving the reduced square
 */
fun squareRepeated(times: Int, input: LongArray, result: LongArray) {
    var x = input
    var y = result
    var z = times
    val tmp = LongArray(2 * 2)
    while (true) {
        BitInterleave.squareW(2, x, tmp)
        reduce(tmp, y)
        // The counter is checked after squaring, so a times of zero or below still squares once.
        --z
        if (z <= 0) break
        x = y
        y = x
    }
}

fun scheduleUpload(context: Context, logger: InternalLogger) {
    val target = UserRole.MAINTAINER
    // A failure while building or enqueueing is logged to the maintainer and telemetry targets,
    // not thrown.
    try {
        val workQueue = WorkQueue.getInstance(context)
        val constraints = UploadConstraints(
            4,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            CollectionJoiner.toSet(LinkedHashSet<Any?>())
        )
        // The request gets the constraints, a tag and a 5000 ms initial delay.
        val request = WorkRequestBuilder(UploadWorker::class.java).apply {
            (this.workSpec as WorkSpecData).constraints = constraints
            (this.tags as MutableSet<String>).add("DatadogBackgroundUpload")
            this.setInitialDelay(5000L, TimeUnit.MILLISECONDS)
        }.build()
        UniqueWorkChain(workQueue,
            "DatadogUploadWorker", 1,
            Collections.singletonList(request)
        ).enqueue()
        ConsentDialogLauncher.logToTarget(logger, 3, target, MessageSupplier2.WORKER_SCHEDULED_MESSAGE, null,
            false, 56)
    } catch (e: Exception) {
        ConsentDialogLauncher.logToTargets(
            logger,
            5,
            CollectionsUtil.listOf(
                UserRole.MAINTAINER,
                UserRole.TELEMETRY
            ),
            MessageSupplier2.WORKER_SETUP_ERROR_MESSAGE,
            e,
            48
        )
    }
}

suspend fun <T> withTimeout(timeMillis: Long, block: suspend TimeoutCoroutine.() -> T): T? {
    // A non-positive timeout returns null without running block.
    if (timeMillis <= 0L) {
        return null
    }

    val coroutine = ErrorHolder<TimeoutCoroutine?>()

    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val handle = TimeoutCoroutine(timeMillis, uCont)
            coroutine.value = handle
            runWithTimeoutBlock(handle, block)
        }
    } catch (e: TimeoutSignal) {
        // A TimeoutSignal for another timeout, such as an outer one, is rethrown; only this call's
        // own expiry becomes null.
        if (e.coroutine !== coroutine.value) {
            throw e
        }
        return null
    }
}

fun <T> runWithTimeoutBlock(
    coroutine: TimeoutCoroutine,
    block: suspend TimeoutCoroutine.() -> T
): Any? {
    // Registers the expiry with the context's interceptor; the completion handler disposes the
    // returned handle.
    val handle = FieldElement.getInterceptorOrDefault(
        coroutine.continuation.context
    ).invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)

    JobHelpers.invokeOnCompletion(coroutine, true, DisposeHandler(handle, 0))

    var result: Any? = try {
        // The block runs at once in the current thread; a throw becomes a FailedResult.
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (th: Throwable) {
        FailedResult(th, false)
    }

    var finished: Any? = COROUTINE_SUSPENDED

    if (result !== finished) {
        val state = coroutine.makeCompletingOnce(result)

        if (state !== SdkUtils.COMPLETING_WAITING_CHILDREN) {
            if (state is FailedResult) {
                val cause = state.cause
                // Failures other than this coroutine's own timeout are rethrown. On its own
                // timeout the block's exception wins if it threw; otherwise its raw result is
                // returned.
                if (cause !is TimeoutSignal || cause.coroutine !== coroutine) {
                    throw cause
                }
                if (result is FailedResult) {
                    throw result.cause
                }
            } else {
                result = SdkUtils.unboxState(state)
            }
            finished = result
        }
    }
    return finished
}
