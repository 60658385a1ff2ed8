/*
 * Combines an abstract push-style source, which subclasses complete through subscribeCore,
 * nextIndex and prevIndex, with a companion object of static helpers. Subscription goes through
 * subscribeSafely, which filters and rewraps failures, and blockingFirst builds on it to wait for
 * one value. The helpers cover several areas: unsigned arithmetic on seven little-endian 32-bit
 * limbs (224 bits, with products in fourteen limbs); a constraint layout parser in which
 * applyDimensions sends each key to applyWidgetAttribute, which falls back to
 * applyAnchorConstraint and uses parseDimension for sizes; index and argument checks; ASCII string
 * helpers; JSON parsers; and composables that follow the restart-group, dirty-bit and
 * remembered-value protocol. The only state the helpers share is the set of mutable reflection
 * caches in the companion.
 */
package app.sdk

import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.compose.ui.platform.LocalLifecycleOwner
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.math.BigInteger
import java.util.Arrays
import kotlinx.serialization.KSerializer
import unnamed.CompositeKeyHashApplier
import unnamed.ScreenScaffold

abstract class ObservableUtils : IndexWalker {

    /**
     * Subclass hook that performs the actual subscription. In this class only subscribeSafely
     * calls it, and that caller decides how anything thrown here reaches the outside.
     */
    abstract fun subscribeCore(observer: Observer2)

    /**
     * Forwards to nextIndex unchanged; -1 is the end marker that the two-step variants test for.
     */
    override fun next(index: Int): Int = nextIndex(index)

    /**
     * Returns the immediate next index, but only when one more index exists after it; otherwise it
     * returns -1. Example: with the chain 3→5→8, nextTwo(3) is 5. With 3→5 and nothing after 5,
     * nextTwo(3) is -1, and it is also -1 when 3 has no successor at all.
     */
    override fun nextTwo(index: Int): Int {
        val n = nextIndex(index)
        // Stops here so that nextIndex is never called with the -1 sentinel.
        if (n == -1) return -1
        return if (nextIndex(n) == -1) -1 else n
    }

    override fun prev(index: Int): Int = prevIndex(index)

    /**
     * Backward mirror of nextTwo. Example: with the backward chain 8→5→3, prevTwo(8) is 5. If 5
     * has no predecessor, prevTwo(8) is -1.
     */
    override fun prevTwo(index: Int): Int {
        val p = prevIndex(index)
        if (p == -1) return -1
        return if (prevIndex(p) == -1) -1 else p
    }

    abstract fun nextIndex(index: Int): Int

    abstract fun prevIndex(index: Int): Int

    /**
     * NullPointerException passes through unchanged. Any other throwable is first given to
     * throwIfFatal and then reported to ErrorPlugins.onError. Unless one of those calls throws
     * first, it is rethrown as a NullPointerException whose cause is the original throwable.
     */
    fun subscribeSafely(observer: Observer2) {
        try {
            subscribeCore(observer)
        } catch (ex: NullPointerException) {
            throw ex
        } catch (t: Throwable) {
            ExceptionHelpers.throwIfFatal(t)
            ErrorPlugins.onError(t)
            // initCause keeps the real failure reachable through getCause, because the fixed
            // message text says nothing about what went wrong.
            val e = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            e.initCause(t)
            throw e
        }
    }

    /**
     * Checks scheduler for null with the given message, then wraps this source and the scheduler
     * in a new ObservableSubscribeOn. No subscription happens inside this method.
     */
    fun observeOn(scheduler: Scheduler): ObservableSubscribeOn {
        CommonHelpers.requireNonNull(scheduler, "scheduler is null")
        return ObservableSubscribeOn(this, scheduler)
    }

    /**
     * Subscribes a ResultSubscriber that wraps a BlockingResult created with 1, then reads the
     * outcome through blockingGet. Subscription failures follow the same split as subscribeSafely:
     * NullPointerException passes through, and anything else reaching this catch is wrapped in a
     * NullPointerException with message subscribeActual failed and the original as cause.
     */
    fun blockingFirst(): Any {
        val observer = BlockingResult(1)
        try {
            subscribeSafely(ResultSubscriber(observer))
        } catch (ex: NullPointerException) {
            throw ex
        } catch (t: Throwable) {
            ExceptionHelpers.throwIfFatal(t)
            val e = NullPointerException("subscribeActual failed")
            e.initCause(t)
            throw e
        }
        // A null from blockingGet, however it was produced, surfaces as NoSuchElementException
        // instead of a null return.
        return observer.blockingGet() ?: throw NoSuchElementException()
    }

    companion object {
        /**
         * Shared zero-length array. With no elements there is nothing to modify, so one instance
         * can be handed to every caller.
         */
        @JvmField
        val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()
        /**
         * Parallel by index with lengthExtraBits; both have 24 entries. Each base equals the
         * previous base plus 1 shl the previous extra-bit count: 6 with 1 extra bit gives 8, 8
         * with 1 gives 10, and 2114 with 12 gives 6210. Changing one entry therefore means
         * shifting every later base.
         */
        @JvmField
        val lengthBases = intArrayOf(
            0, 1, 2, 3, 4, 5, 6, 8, 10, 14, 18, 26, 34, 50, 66, 98, 130, 194, 322, 578, 1090, 2114, 6210, 22594
        )
        /**
         * Parallel with insertExtraBits (24 entries each) and built the same way. For example, 9
         * with 0 extra bits gives 10, 10 with 1 gives 12, and 1094 with 10 gives 2118.
         */
        @JvmField
        val insertBases = intArrayOf(
            2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 18, 22, 30, 38, 54, 70, 102, 134, 198, 326, 582, 1094, 2118
        )
        /**
         * Parallel with distanceExtraBits, 26 entries each, and again base[i+1] = base[i] + (1 shl
         * extra[i]). For example, 1 with 2 extra bits gives 5, 17 with 3 gives 25, and 8433 with
         * 13 gives 16625.
         */
        @JvmField
        val distanceBases = intArrayOf(
            1, 5, 9, 13, 17, 25, 33, 41, 49, 65, 81, 97, 113, 145, 177, 209, 241, 305, 369, 497, 753, 1265, 2289, 4337, 8433, 16625
        )
        /**
         * Read together with lengthBases at the same index. The last entry, 24, is the only one
         * the base sequence does not check, because no base follows it.
         */
        @JvmField
        val lengthExtraBits = intArrayOf(
            0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 12, 14, 24
        )
        @JvmField
        val insertExtraBits = intArrayOf(
            0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 24
        )
        @JvmField
        val distanceExtraBits = intArrayOf(
            2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 6, 6, 7, 8, 9, 10, 11, 12, 13, 24
        )
        /**
         * Shared vector constants: these four have every component set to positive infinity, and
         * the four after them set every component to negative infinity. There is one of each kind
         * for arities 1 to 4.
         */
        @JvmField
        val positiveInfinityVector1 = Vector1(Float.POSITIVE_INFINITY)
        @JvmField
        val positiveInfinityVector2 = Vector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val positiveInfinityVector3 = Vector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val positiveInfinityVector4 = Vector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val negativeInfinityVector1 = Vector1(Float.NEGATIVE_INFINITY)
        @JvmField
        val negativeInfinityVector2 = Vector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        val negativeInfinityVector3 = Vector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        val negativeInfinityVector4 = Vector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        val falseFlag = FlagValue(false)
        /**
         * Mutable companion statics with no locking. Each nullable cache is followed by a Boolean
         * of its own, and every thread calling into this companion reads and writes the same
         * slots.
         */
        @JvmField
        var sensorFieldCache: Field? = null
        @JvmField
        var sensorFieldResolved: Boolean = false
        @JvmField
        var lensFacingField: Field? = null
        @JvmField
        var lensFacingResolved: Boolean = false
        @JvmField
        var cameraFieldCache: Field? = null
        @JvmField
        var cameraFieldResolved: Boolean = false
        @JvmField
        var cachedClass: Class<*>? = null
        @JvmField
        var cachedClassResolved: Boolean = false
        /**
         * Two parallel nine-entry tables in which every value is 0, 8 or 16.
         */
        @JvmField
        val sizeMasks = intArrayOf(
            0, 0, 8, 8, 0, 16, 8, 16, 16
        )
        @JvmField
        val offsetMasks = intArrayOf(
            0, 8, 0, 8, 16, 0, 16, 8, 16
        )

        /**
         * Limbs are little-endian, so limbs[0] holds the least significant 32 bits. Limb i goes
         * big-endian into byte offset (6 - i) * 4 of a fresh 28-byte buffer, which puts limbs[6]
         * first. Zero limbs are skipped because the new buffer already holds zeros. BigInteger(1,
         * …) reads the bytes as a non-negative magnitude, so a limb of 0xFFFFFFFF stays positive.
         * Example: limbs[0] = 1 with the rest 0 fills bytes 24..27 with 00 00 00 01 and yields 1.
         */
        @JvmStatic
        fun limbsToBigInteger(limbs: IntArray): BigInteger {
            val temp = ByteArray(7 * 4)
            for (i in 0 until 7) {
                val limb = limbs[i]
                if (limb != 0) {
                    CodecHelpers.intToBigEndian(limb, (6 - i) shl 2, temp)
                }
            }
            return BigInteger(1, temp)
        }

        /**
         * Inverse of limbsToBigInteger. A negative value, or one wider than 224 bits, throws
         * IllegalArgumentException with no message. Each round takes the low 32 bits with toInt
         * and then shifts right by 32. Example: 2^32 + 5 gives limbs[0] = 5, limbs[1] = 1 and the
         * rest 0; 2^224 − 1 is accepted and sets all seven limbs to -1.
         */
        @JvmStatic
        fun bigIntegerToLimbs(value: BigInteger): IntArray {
            var value = value
            if (value.signum() < 0 || value.bitLength() > 224) {
                throw IllegalArgumentException()
            }
            val limbs = IntArray(7)
            for (i in 0 until 7) {
                limbs[i] = value.toInt()
                value = value.shiftRight(32)
            }
            return limbs
        }

        /**
         * Case-insensitive only for ASCII letters. Any other pair of differing characters, such as
         * accented letters, makes the strings unequal.
         */
        @JvmStatic
        fun equalsIgnoreAsciiCase(a: String, b: String): Boolean {
            val length = a.length
            // The same instance returns true before any scan. Equal lengths are required because
            // the loop walks both strings with one shared index.
            if (a === b) {
                return true
            }
            if (length != b.length) {
                return false
            }
            for (i in 0 until length) {
                val c1 = a[i]
                val c2 = b[i]
                if (c1 != c2) {
                    // OR-ing with 32 lowers an ASCII capital, and subtracting 97 maps 'a'..'z' to
                    // 0..25; every other character lands outside that range. Example: 'Q' and 'q'
                    // both give 16 and so match. '@' (64) gives 96 − 97, which wraps to 0xFFFF and
                    // fails the 0x1a test.
                    val uc1 = ((c1.code or 32) - 97).toChar()
                    val uc2 = ((c2.code or 32) - 97).toChar()
                    if (uc1 >= 0x1a.toChar() || uc1 != uc2) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Defaults a missing width or height to a wrap Dimension before any key is applied. An
         * explicit width or height key, handled afterwards by applyWidgetAttribute, therefore
         * replaces the default. Keys are applied in the order names() returns them, all against
         * the one constraint fetched by id.
         */
        @JvmStatic
        fun applyDimensions(state: ConstraintState, presetValues: ResourceInfo, id: String, element: ParsedObject) {
            val constraint = state.constraints(id)
            val width = constraint.width
            val wrap = Dimension.WRAP_DIMENSION
            if (width == null) {
                constraint.width = Dimension(wrap)
            }
            if (constraint.height == null) {
                constraint.height = Dimension(wrap)
            }
            val list = element.names()
            for (key in list) {
                applyWidgetAttribute(key, element, constraint, state, presetValues)
            }
        }

        /**
         * Handles one key of a widget's parsed object. Any key not listed falls through to
         * applyAnchorConstraint, so top, bottom, start, end, left, right, baseline, circular and
         * unknown keys all end up there. Values are resolved through presetValues.get. The three
         * translation keys are then converted from dp with state.dpToPixel, while scale, pivot,
         * rotation, alpha, bias and weight values are stored as resolved.
         */
        @JvmStatic
        fun applyWidgetAttribute(key: String, element: ParsedObject, constraint: ConstraintRef, state: ConstraintState, presetValues: ResourceInfo) {
            when (key) {
                "translationX" -> {
                    val value = presetValues.get(element.element(key))
                    constraint.translationX = state.dpToPixel.toPixels(value)
                }

                "translationY" -> {
                    val value = presetValues.get(element.element(key))
                    constraint.translationY = state.dpToPixel.toPixels(value)
                }

                "translationZ" -> {
                    val value = presetValues.get(element.element(key))
                    constraint.translationZ = state.dpToPixel.toPixels(value)
                }

                "scaleX" -> constraint.scaleX = presetValues.get(element.element(key))
                "scaleY" -> constraint.scaleY = presetValues.get(element.element(key))
                "pivotX" -> constraint.pivotX = presetValues.get(element.element(key))
                "pivotY" -> constraint.pivotY = presetValues.get(element.element(key))
                "rotationX" -> constraint.rotationX = presetValues.get(element.element(key))
                "rotationY" -> constraint.rotationY = presetValues.get(element.element(key))
                "rotationZ" -> constraint.rotationZ = presetValues.get(element.element(key))
                "custom" -> {
                    // Only an object value is used. Anything else, including an absent key, ends
                    // this call with nothing changed.
                    val value = element.elementOrNull(key)
                    val custom: ParsedContainer? = if (value is ParsedObject) value else null
                    if (custom == null) {
                        return
                    }
                    val properties = custom.names()
                    for (property in properties) {
                        val entry = custom.element(property)
                        // Numeric entries go into customFloats, and that map is created only when
                        // the first number arrives.
                        if (entry is ParsedNumber) {
                            val m = entry.asFloat()
                            if (constraint.customFloats == null) {
                                constraint.customFloats = HashMap()
                            }
                            constraint.customFloats.put(property, m)
                        } else if (entry is ParsedString) {
                            val stringValue = entry.content()
                            val color: Long
                            // A leading # marks a hex colour, and a six-digit value gets FF
                            // prefixed as its top byte. For example, #336699 parses as 0xFF336699
                            // and is stored as the negative Int with that bit pattern. Eight
                            // digits are parsed as given. Strings without # reach the -1L sentinel
                            // and are skipped, and parseLong throws NumberFormatException on text
                            // that is not hex.
                            if (stringValue.startsWith("#")) {
                                var hex = stringValue.substring(1)
                                if (hex.length == 6) {
                                    hex = "FF$hex"
                                }
                                color = java.lang.Long.parseLong(hex, 16)
                            } else {
                                color = -1L
                            }
                            if (color != -1L) {
                                constraint.customColors.put(property, color.toInt())
                            }
                        }
                    }
                }

                "center" -> {
                    // A value of parent resolves to constraints(0); any other string is looked up
                    // as a widget id. All four same-side links are then set to that one anchor.
                    val centerAnchor = element.string(key)
                    val centerAnchor2 = if (centerAnchor == "parent") state.constraints(0) else state.constraints(centerAnchor)
                    constraint.startToStart(centerAnchor2)
                    constraint.endToEnd(centerAnchor2)
                    constraint.topToTop(centerAnchor2)
                    constraint.bottomToBottom(centerAnchor2)
                }

                "centerVertically" -> {
                    // Only the vertical pair is linked and horizontal anchors are left as they
                    // were; centerHorizontally below does the opposite.
                    val centerAnchor = element.string(key)
                    val centerAnchor2 = if (centerAnchor == "parent") state.constraints(0) else state.constraints(centerAnchor)
                    constraint.topToTop(centerAnchor2)
                    constraint.bottomToBottom(centerAnchor2)
                }

                "centerHorizontally" -> {
                    val centerAnchor = element.string(key)
                    val centerAnchor2 = if (centerAnchor == "parent") state.constraints(0) else state.constraints(centerAnchor)
                    constraint.startToStart(centerAnchor2)
                    constraint.endToEnd(centerAnchor2)
                }

                "alpha" -> constraint.alpha = presetValues.get(element.element(key))
                "visibility" -> {
                    // The codes 0, 4 and 8 are the same numbers Android's View uses for VISIBLE,
                    // INVISIBLE and GONE. Invisible also forces alpha to 0. Any unrecognised
                    // string leaves visibility unchanged.
                    when (element.string(key)) {
                        "visible" -> constraint.visibility = 0
                        "invisible" -> {
                            constraint.visibility = 4
                            constraint.alpha = 0f
                        }

                        "gone" -> constraint.visibility = 8
                    }
                }

                "width" -> constraint.width = parseDimension(element, key, state, state.dpToPixel)
                "height" -> constraint.height = parseDimension(element, key, state, state.dpToPixel)
                "hBias" -> constraint.horizontalBias = presetValues.get(element.element(key))
                "vBias" -> constraint.verticalBias = presetValues.get(element.element(key))
                "hWeight" -> constraint.horizontalWeight = presetValues.get(element.element(key))
                "vWeight" -> constraint.verticalWeight = presetValues.get(element.element(key))
                "hRtlBias" -> {
                    val weight = presetValues.get(element.element(key))
                    constraint.horizontalBias = if (!state.isRtl) (1.0f - weight) else weight
                }

                "motion" -> {
                    // Only an object value is read. The attributes start with room for 10 int, 10
                    // float and 5 string entries, and each recognised sub-key adds entries under
                    // fixed numeric type codes. Unrecognised sub-keys are ignored.
                    val motion = element.element(key)
                    if (motion !is ParsedObject) {
                        return
                    }
                    val motionProperties = MotionAttributes()
                    motionProperties.intTypes = IntArray(10)
                    motionProperties.intValues = IntArray(10)
                    motionProperties.intCount = 0
                    motionProperties.floatTypes = IntArray(10)
                    motionProperties.floatValues = FloatArray(10)
                    motionProperties.floatCount = 0
                    motionProperties.stringTypes = IntArray(5)
                    motionProperties.stringValues = arrayOfNulls<String>(5)
                    motionProperties.stringCount = 0
                    val properties = motion.names()
                    for (property in properties) {
                        when (property) {
                            "easing" -> motionProperties.addString(603, motion.string(property))
                            "stagger" -> motionProperties.addFloat(motion.floatOf(property), 600)
                            "quantize" -> {
                                val value = motion.element(property)
                                if (value is TextElement) {
                                    val quantize: ParsedContainer = value
                                    val size = quantize.elements.size
                                    if (size > 0) {
                                        motionProperties.addInt(610, quantize.intAt(0))
                                        if (size > 1) {
                                            motionProperties.addString(611, quantize.stringAt(1))
                                            if (size > 2) {
                                                motionProperties.addFloat(quantize.floatAt(2), 602)
                                            }
                                        }
                                    }
                                } else {
                                    val intValue = motion.element(property)
                                    if (intValue == null) {
                                        throw ParseFailure(
                                            ConstantHelpers.startBuilder("no int found for key <", property, ">, found [")
                                                .append(intValue!!.typeName()).append("] : ").append(intValue).toString(),
                                            motion
                                        )
                                    }
                                    motionProperties.addInt(610, intValue.asInt())
                                }
                            }

                            "relativeTo" -> motionProperties.addString(605, motion.string(property))
                            "pathArc" -> {
                                // Six names map to the codes 0..5. Any other name prints the raw
                                // value to System.err and adds nothing, so a misspelt arc is
                                // reported but does not stop parsing.
                                val arc = motion.string(property)
                                val mode = when (arc) {
                                    "none" -> 0
                                    "startVertical" -> 1
                                    "startHorizontal" -> 2
                                    "flip" -> 3
                                    "below" -> 4
                                    "above" -> 5
                                    else -> -1
                                }
                                if (mode != -1) {
                                    motionProperties.addInt(607, mode)
                                } else {
                                    System.err.println("0 pathArc = '$arc'")
                                }
                            }
                        }
                    }
                    constraint.javaClass
                }

                else -> applyAnchorConstraint(key, element, constraint, state, presetValues)
            }
        }

        /**
         * Starts from a fixed 0 Dimension, which is also the result when the key is absent or
         * holds another value type. A string goes to parseDimensionValue. A number is taken as dp,
         * converted by the given converter and then by state.convertDimension; with a converter
         * that doubles, 16 becomes 32 before convertDimension. An object may carry value (a
         * keyword string), min and max.
         */
        @JvmStatic
        fun parseDimension(element: ParsedObject, property: String, state: ConstraintState, value: MultiCallbackAdapter2): Dimension {
            val valueObj = element.element(property)
            var dimension = Dimension.createFixed(0)
            if (valueObj is ParsedString) {
                dimension = parseDimensionValue(valueObj.content())
            } else if (valueObj is ParsedNumber) {
                dimension = Dimension.createFixed(state.convertDimension(value.toPixels(element.floatOf(property))))
            } else if (valueObj is ParsedObject) {
                val options: ParsedContainer = valueObj
                val valueString = options.stringOrNull("value")
                if (valueString != null) {
                    dimension = parseDimensionValue(valueString)
                }
                // A numeric min is kept only when the converted result is non-negative. Any string
                // min stores -2.
                var obj = options.elementOrNull("min")
                if (obj != null) {
                    if (obj is ParsedNumber) {
                        val minValue = state.convertDimension(value.toPixels(obj.asFloat()))
                        if (minValue >= 0) {
                            dimension.min = minValue
                        }
                    } else if (obj is ParsedString) {
                        dimension.min = -2
                    }
                }
                obj = options.elementOrNull("max")
                if (obj != null) {
                    if (obj is ParsedNumber) {
                        val maxValue = state.convertDimension(value.toPixels(obj.asFloat()))
                        if (dimension.max >= 0) {
                            dimension.max = maxValue
                        }
                    } else if (obj is ParsedString) {
                        // A string max matters only for a suggested dimension, which it switches
                        // to wrap with an unbounded Int.MAX_VALUE max. For any other dimension it
                        // is ignored.
                        val wrapGreedy = Dimension.WRAP_DIMENSION
                        if (dimension.isSuggested) {
                            dimension.initialValue = wrapGreedy
                            dimension.max = Int.MAX_VALUE
                        }
                    }
                }
            }
            return dimension
        }

        /**
         * The keywords preferWrap and spread produce suggested dimensions, while wrap and parent
         * produce plain ones. Otherwise, a trailing % makes a percent dimension: 50% gives 0.5
         * with isSuggested set and max 0. Text containing ':' keeps the whole string as the ratio,
         * for example 16:9, on a suggested spread dimension. Any other text, a bare number
         * included, falls back to fixed 0.
         */
        @JvmStatic
        fun parseDimensionValue(value: String): Dimension {
            var dimension = Dimension.createFixed(0)
            val spread = Dimension.SPREAD_DIMENSION
            val wrapGreedy = Dimension.WRAP_DIMENSION
            when (value) {
                "preferWrap" -> dimension = Dimension.createSuggested(wrapGreedy)
                "wrap" -> dimension = Dimension(wrapGreedy)
                "parent" -> dimension = Dimension(Dimension.PARENT_DIMENSION)
                "spread" -> dimension = Dimension.createSuggested(spread)
                else -> {
                    if (value.endsWith("%")) {
                        // Only the text before the first % is parsed. A prefix that is not a
                        // number, as in abc%, throws NumberFormatException from toFloat.
                        val percent = value.substring(0, value.indexOf('%')).toFloat() / 100.0f
                        dimension = Dimension(Dimension.PERCENT_DIMENSION)
                        dimension.percent = percent
                        dimension.isSuggested = true
                        dimension.max = 0
                    } else if (value.contains(":")) {
                        dimension = Dimension(Dimension.RATIO_DIMENSION)
                        dimension.ratio = value
                        dimension.initialValue = spread
                        dimension.isSuggested = true
                    }
                }
            }
            return dimension
        }

        /**
         * Accepts two forms. The array form [target, side, margin?, marginGone?] links this
         * widget's key side to the named side of target, then applies both margins, resolved
         * through presetValues, converted from dp and defaulting to 0. The plain string form names
         * only the target. In both forms a target of parent resolves to constraints(0).
         */
        @JvmStatic
        fun applyAnchorConstraint(key: String, element: ParsedObject, constraint: ConstraintRef, state: ConstraintState, presetValues: ResourceInfo) {
            var isRtl = state.isRtl
            val anchorV = element.arrayOrNull(key)
            // The array form needs at least a target and a side; anything shorter is handed to the
            // string branch below.
            if (anchorV != null && anchorV.elements.size > 1) {
                val targetId = anchorV.stringAt(0)
                val value = anchorV.elementAtOrNull(1)
                // A side that is not a string leaves direction null, and the !! reads below then
                // throw NullPointerException for every key that uses the direction.
                val direction = if (value is ParsedString) value.content() else null
                var distance = 0.0f
                var margin = 0.0f
                var marginGone = 0.0f
                if (anchorV.elements.size > 2) {
                    val value2 = presetValues.get(anchorV.elementAtOrNull(2))
                    margin = state.dpToPixel.toPixels(value2)
                }
                if (anchorV.elements.size > 3) {
                    val value2 = presetValues.get(anchorV.elementAtOrNull(3))
                    marginGone = state.dpToPixel.toPixels(value2)
                }
                val target = if (targetId == "parent") {
                    state.constraints(0)
                } else {
                    state.constraints(targetId)
                }
                // For start/end/left/right keys: whether the anchor sits on the left side of the widget
                var isLeftSide = true
                var horizontal = false
                when (key) {
                    "baseline" -> {
                        // Each branch records lastConnection with its own code. It also marks for
                        // baseline tracking every widget whose baseline is involved: both widgets
                        // for baseline-to-baseline, and only this widget when its baseline goes to
                        // target's top or bottom.
                        when (direction!!) {
                            "baseline" -> {
                                state.markBaselineNeeded(constraint.key)
                                state.markBaselineNeeded(target.key)
                                constraint.lastConnection = 15
                                constraint.baselineToBaseline = target
                            }

                            "bottom" -> {
                                state.markBaselineNeeded(constraint.key)
                                constraint.lastConnection = 17
                                constraint.baselineToBottom = target
                            }

                            "top" -> {
                                state.markBaselineNeeded(constraint.key)
                                constraint.lastConnection = 16
                                constraint.baselineToTop = target
                            }
                        }
                    }

                    "circular" -> {
                        // Here the second element is an angle rather than a side name, and the
                        // optional third is a distance converted from dp. The target is stored by
                        // key through keyOf rather than as a reference.
                        val angle = presetValues.get(anchorV.elementAt(1))
                        if (anchorV.elements.size > 2) {
                            val value3 = presetValues.get(anchorV.elementAtOrNull(2))
                            distance = state.dpToPixel.toPixels(value3)
                        }
                        constraint.circularTarget = constraint.keyOf(target)
                        constraint.circularAngle = angle
                        constraint.circularDistance = distance
                        constraint.lastConnection = 20
                    }

                    "bottom" -> {
                        // Bottom-to-baseline marks only target, since target's baseline is the
                        // only one used.
                        when (direction!!) {
                            "baseline" -> {
                                state.markBaselineNeeded(target.key)
                                constraint.lastConnection = 14
                                constraint.bottomToBaseline = target
                            }

                            "bottom" -> constraint.bottomToBottom(target)
                            "top" -> {
                                constraint.lastConnection = 12
                                constraint.bottomToTop = target
                            }
                        }
                    }

                    "end" -> {
                        isLeftSide = !isRtl
                        horizontal = true
                    }

                    "top" -> {
                        // Mirrors the bottom case: top-to-baseline marks only target, and
                        // top-to-top goes through the topToTop helper.
                        when (direction!!) {
                            "baseline" -> {
                                state.markBaselineNeeded(target.key)
                                constraint.lastConnection = 11
                                constraint.topToBaseline = target
                            }

                            "bottom" -> {
                                constraint.lastConnection = 10
                                constraint.topToBottom = target
                            }

                            "top" -> constraint.topToTop(target)
                        }
                    }

                    "left" -> {
                        isLeftSide = true
                        horizontal = true
                    }

                    "right" -> {
                        isLeftSide = false
                        horizontal = true
                    }

                    "start" -> {
                        isLeftSide = isRtl
                        horizontal = true
                    }
                }
                // There are four outcomes from the pair (isLeftSide, target edge), recorded in
                // lastConnection: left-to-left 1, left-to-right 2, right-to-left 3, right-to-right
                // 4. Trace with isRtl false, key left and side right: isLeftSide is true and the
                // flag becomes false, so leftToRight is set with code 2. Any side other than end,
                // right or start, including left or an unknown word, counts as the target's left
                // edge.
                if (horizontal) {
                    // isRtl is reused here: true when the target side is its left edge
                    when (direction!!) {
                        "end" -> isRtl = !isRtl
                        "right" -> isRtl = false
                        "start" -> {}
                        else -> isRtl = true
                    }
                    if (isLeftSide) {
                        if (isRtl) {
                            constraint.lastConnection = 1
                            constraint.leftToLeft = target
                        } else {
                            constraint.lastConnection = 2
                            constraint.leftToRight = target
                        }
                    } else if (isRtl) {
                        constraint.lastConnection = 3
                        constraint.rightToLeft = target
                    } else {
                        constraint.lastConnection = 4
                        constraint.rightToRight = target
                    }
                }
                // Margins apply to every array-form key, including baseline, circular and keys
                // that linked nothing. marginGone is chained on the reference that margin returns.
                constraint.margin(margin).marginGone(marginGone)
            } else {
                // In the string form, bottom and top link the same sides, baseline links both
                // baselines, and start and end each choose between leftToLeft and rightToRight
                // according to isRtl, as coded in their branches. Other keys do nothing, and no
                // margin is touched.
                val anchorS = element.stringOrNull(key)
                if (anchorS != null) {
                    val target = if (anchorS == "parent") {
                        state.constraints(0)
                    } else {
                        state.constraints(anchorS)
                    }
                    when (key) {
                        "baseline" -> {
                            state.markBaselineNeeded(constraint.key)
                            state.markBaselineNeeded(target.key)
                            constraint.lastConnection = 15
                            constraint.baselineToBaseline = target
                        }

                        "bottom" -> constraint.bottomToBottom(target)
                        "end" -> {
                            if (isRtl) {
                                constraint.lastConnection = 4
                                constraint.rightToRight = target
                            } else {
                                constraint.lastConnection = 1
                                constraint.leftToLeft = target
                            }
                        }

                        "top" -> constraint.topToTop(target)
                        "start" -> {
                            if (isRtl) {
                                constraint.lastConnection = 1
                                constraint.leftToLeft = target
                            } else {
                                constraint.lastConnection = 4
                                constraint.rightToRight = target
                            }
                        }
                    }
                }
            }
        }

        /**
         * Mode 0 takes the horizontal chain from state.helper(1) and any other mode the vertical
         * chain from helper(2); a helper of the wrong type throws ClassCastException. Slot 1 of
         * element must be an array of widget ids, which are added in order, and an empty list
         * returns before any options are read. Optional slot 2 is an options object: style sets
         * the chain style, and every other key is applied to the chain helper as an anchor through
         * applyAnchorConstraint.
         */
        @JvmStatic
        fun applyChainConstraints(mode: Int, state: ConstraintState, elementInfo: ResourceInfo, element: TextElement) {
            val helper: HelperRef = if (mode == 0) {
                state.helper(1) as HorizontalChainRef
            } else {
                state.helper(2) as VerticalChainRef
            }
            val contextV = element.elementAt(1)
            if (contextV is TextElement) {
                val context: ParsedContainer = contextV
                if (context.elements.size < 1) return
                for (i in 0 until context.elements.size) {
                    helper.add(context.stringAt(i))
                }
                if (element.elements.size > 2) {
                    val style = element.elementAt(2)
                    if (style !is ParsedObject) return
                    val options: ParsedObject = style
                    val properties = options.names()
                    for (property in properties) {
                        when (property) {
                            "style" -> {
                                val styleValue = options.element(property)
                                val s: String
                                // Style may be a plain string or an array [style, bias]; the array
                                // form also sets bias from slot 1. packed and spread_inside must
                                // match exactly, and every other name, a misspelling included,
                                // means SPREAD.
                                if (styleValue is TextElement && styleValue.elements.size > 1) {
                                    s = styleValue.stringAt(0)
                                    helper.bias = styleValue.floatAt(1)
                                } else {
                                    s = styleValue.content()
                                }
                                when (s) {
                                    "packed" -> helper.style = ChainStyle.PACKED
                                    "spread_inside" -> helper.style = ChainStyle.SPREAD_INSIDE
                                    else -> helper.style = ChainStyle.SPREAD
                                }
                            }

                            else -> applyAnchorConstraint(property, options, helper, state, elementInfo)
                        }
                    }
                }
            }
        }

        /**
         * Creates a guideline for key, calling state.guideline with 0 when id is 0 and with 1
         * otherwise, then positions it by fraction or by pixel offset. isRtl2 is false only when
         * the layout is not RTL and id is non-zero: it follows isRtl for a non-zero id and is
         * always true for id 0. Keys are processed in names() order, so a later key overwrites the
         * bias and fromStart set by an earlier one.
         */
        @JvmStatic
        fun applyPercentPosition(id: Int, state: ConstraintState, key: String, element: ParsedObject) {
            val parameters = element.names()
            val constraint = state.constraints(key)
            if (id == 0) {
                state.guideline(0, key)
            } else {
                state.guideline(1, key)
            }
            val isRtl = state.isRtl
            var isRtl2 = true
            if (!isRtl && id != 0) {
                isRtl2 = false
            }
            // The guideline call above comes before this read. facade is cast to GuidelineRef, and
            // any other type throws ClassCastException.
            val helper = constraint.facade as GuidelineRef
            var isVertical = false
            var fromStart = true
            var bias = 0.0f
            for (property in parameters) {
                when (property) {
                    "percent" -> {
                        // The percent value is either a number, used as a fraction from the start,
                        // or a pair [side, fraction]. left and right are absolute, while start and
                        // end follow isRtl2. An array with fewer than two elements leaves bias and
                        // fromStart as they were but still selects fraction mode.
                        val percent = element.arrayOrNull(property)
                        if (percent != null) {
                            isVertical = true
                            if (percent.elements.size > 1) {
                                val direction: String = percent.stringAt(0)
                                bias = percent.floatAt(1)
                                when (direction) {
                                    "end" -> fromStart = !isRtl2
                                    "left" -> fromStart = true
                                    "right" -> fromStart = false
                                    "start" -> fromStart = isRtl2
                                }
                            }
                        } else {
                            bias = element.floatOf(property)
                            isVertical = true
                            fromStart = true
                        }
                    }

                    "end" -> {
                        val value = element.floatOf(property)
                        bias = state.dpToPixel.toPixels(value)
                        fromStart = !isRtl2
                    }

                    "left" -> {
                        val value = element.floatOf(property)
                        bias = state.dpToPixel.toPixels(value)
                        fromStart = true
                    }

                    "right" -> {
                        val value = element.floatOf(property)
                        bias = state.dpToPixel.toPixels(value)
                        fromStart = false
                    }

                    "start" -> {
                        val value = element.floatOf(property)
                        bias = state.dpToPixel.toPixels(value)
                        fromStart = isRtl2
                    }
                }
            }
            // Fraction mode clears both pixel offsets, and measuring from the far side mirrors the
            // fraction, so ["right", 0.2] gives percent 0.8. Pixel mode sets exactly one of start
            // or end through convertDimension and sets percent to 0; for example, end with
            // fromStart false sets end and leaves start at -1.
            if (isVertical) {
                if (fromStart) {
                    helper.start = -1
                    helper.end = -1
                    helper.percent = bias
                } else {
                    helper.start = -1
                    helper.end = -1
                    helper.percent = 1.0f - bias
                }
            } else {
                if (fromStart) {
                    helper.start = helper.state.convertDimension(bias)
                    helper.end = -1
                    helper.percent = 0.0f
                } else {
                    helper.start = -1
                    helper.end = helper.state.convertDimension(bias)
                    helper.percent = 0.0f
                }
            }
        }

        /**
         * Builds the message for a failed position check. A negative i takes priority and gives
         * "<name> (i) must not be negative". Otherwise a negative size throws
         * IllegalArgumentException instead of returning. Otherwise the message says i is greater
         * than size. The method does not itself compare i with size.
         */
        @JvmStatic
        fun outOfBoundsMessage(i: Int, i2: Int, compactStrings: String): String {
            if (i < 0) {
                return MessageFormatter.format("%s (%s) must not be negative", compactStrings, i)
            }
            if (i2 < 0) {
                throw IllegalArgumentException("negative size: $i2")
            }
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", compactStrings, i, i2)
        }

        /**
         * The valid range is 0 until size, with size excluded, so index 5 with size 5 fails with
         * "index (5) must be less than size (5)". A negative size reaches IllegalArgumentException
         * only when the index is non-negative and therefore already out of range.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(if (index >= 0) {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    } else {
                        MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                } else {
                    MessageFormatter.format("%s (%s) must not be negative", "index", index)
                })
            }
        }

        /**
         * A position index may equal size, so index 5 with size 5 passes, while 6 fails with the
         * greater-than-size message.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
            }
        }

        /**
         * Accepts 0 ≤ start ≤ end ≤ size. The message names the first broken bound in this order:
         * start outside 0..size, then end outside 0..size, and only then end before start.
         * Example: start 3, end 2, size 5 gives "end index (2) must not be less than start index
         * (3)".
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(if (start < 0 || start > size) {
                    outOfBoundsMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    outOfBoundsMessage(end, size, "end index")
                } else {
                    MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start))
                })
            }
        }

        /**
         * value is boxed and substituted into description only when the check fails, so formatting
         * happens only on the failure path.
         */
        @JvmStatic
        fun checkArgument(description: String, expected: Boolean, value: Long) {
            if (!expected) {
                throw IllegalArgumentException(MessageFormatter.format(description, java.lang.Long.valueOf(value)))
            }
        }

        @JvmStatic
        fun checkState(description: String, expected: Boolean) {
            if (!expected) {
                throw IllegalStateException(description)
            }
        }

        /**
         * Throws NullPointerException with name as its message. Nothing is returned, so callers go
         * on using their own reference.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, name: String) {
            if (value == null) {
                throw NullPointerException(name)
            }
        }

        /**
         * Only durationCoeff varies between calls; the converter and the two trailing constants
         * are the same every time.
         */
        @JvmStatic
        fun createSpringSpecDefault(durationCoeff: Float): AnimatableState {
            return AnimatableState(durationCoeff, FloatConverters.FLOAT, 0.01f, 8)
        }

        /**
         * Squares the seven-limb value into result[0..13], little-endian. result needs 14 ints and
         * must be a different array from limbs, because some limb values are read after the result
         * slots they would share have been overwritten. What result held beforehand does not
         * matter, since every slot is written before it is read.
         */
        @JvmStatic
        fun squareLimbs(limbs: IntArray, result: IntArray) {
            val x0 = limbs[0].toLong() and 0xffffffffL
            var zzIndex = 14
            var c = 0
            var j = 6
            // First phase, running j from 6 down to 1: each square x_j² is stored halved in
            // result[2j] and result[2j+1]. The bit that halving drops from a square's low word is
            // carried in c and becomes the top bit of the next word down, so the run holds exactly
            // half the sum. Example: x_6 = 3 gives 9, stored as 4 in result[12] with the dropped 1
            // moved to bit 31 of result[11].
            while (true) {
                val next = j - 1
                val xVal = limbs[j].toLong() and 0xffffffffL
                val square = xVal * xVal
                result[zzIndex - 1] = (c shl 31) or (square ushr 33).toInt()
                zzIndex -= 2
                result[zzIndex] = (square ushr 1).toInt()
                c = square.toInt()
                // Second phase, reached once j is 1: each cross product x_i·x_j with i < j is
                // added once onto the halved squares. Every finished word is then shifted left by
                // one bit, taking its low bit from the top of the word below. Doubling the total
                // gives the squares at full weight and each cross product twice, which is the
                // square.
                if (next <= 0) {
                    // x0² enters the shifted run only through its high word, which is halved here
                    // and restored by the shift together with its separately kept bit 32. Its low
                    // word therefore goes straight into result[0].
                    val p = x0 * x0
                    result[0] = p.toInt()
                    val x1 = limbs[1].toLong() and 0xffffffffL
                    val zz2 = result[2].toLong() and 0xffffffffL
                    val zz1 = ((p ushr 33) or ((c shl 31).toLong() and 0xffffffffL)) + x1 * x0
                    val w1 = zz1.toInt()
                    result[1] = (w1 shl 1) or ((p ushr 32).toInt() and 1)
                    val x2 = limbs[2].toLong() and 0xffffffffL
                    val zz3w = result[3]
                    val zz4 = result[4].toLong() and 0xffffffffL
                    val zz2b = zz2 + (zz1 ushr 32) + x2 * x0
                    val w2 = zz2b.toInt()
                    result[2] = (w2 shl 1) or (w1 ushr 31)
                    val zz3b = LimbMath.mulAdd(x2, x1, zz2b ushr 32, zz3w.toLong() and 0xffffffffL)
                    val zz4b = zz4 + (zz3b ushr 32)
                    val x3 = limbs[3].toLong() and 0xffffffffL
                    val zz5 = (result[5].toLong() and 0xffffffffL) + (zz4b ushr 32)
                    val zz6 = (result[6].toLong() and 0xffffffffL) + (zz5 ushr 32)
                    val zz3c = x3 * x0 + (zz3b and 0xffffffffL)
                    val w3 = zz3c.toInt()
                    result[3] = (w3 shl 1) or (w2 ushr 31)
                    val zz4c = LimbMath.mulAdd(x3, x1, zz3c ushr 32, zz4b and 0xffffffffL)
                    val zz5b = LimbMath.mulAdd(x3, x2, zz4c ushr 32, zz5 and 0xffffffffL)
                    val zz6b = zz6 + (zz5b ushr 32)
                    val x4 = limbs[4].toLong() and 0xffffffffL
                    val zz7 = (result[7].toLong() and 0xffffffffL) + (zz6b ushr 32)
                    val zz8 = (result[8].toLong() and 0xffffffffL) + (zz7 ushr 32)
                    val zz4d = x4 * x0 + (zz4c and 0xffffffffL)
                    val w4 = zz4d.toInt()
                    result[4] = (w3 ushr 31) or (w4 shl 1)
                    val zz5c = LimbMath.mulAdd(x4, x1, zz4d ushr 32, zz5b and 0xffffffffL)
                    val zz6c = LimbMath.mulAdd(x4, x2, zz5c ushr 32, zz6b and 0xffffffffL)
                    val zz7b = LimbMath.mulAdd(x4, x3, zz6c ushr 32, zz7 and 0xffffffffL)
                    val zz8b = zz8 + (zz7b ushr 32)
                    val x5 = limbs[5].toLong() and 0xffffffffL
                    val zz9 = (result[9].toLong() and 0xffffffffL) + (zz8b ushr 32)
                    val zz10 = (result[10].toLong() and 0xffffffffL) + (zz9 ushr 32)
                    val zz5d = x5 * x0 + (zz5c and 0xffffffffL)
                    val w5 = zz5d.toInt()
                    result[5] = (w5 shl 1) or (w4 ushr 31)
                    val zz6d = LimbMath.mulAdd(x5, x1, zz5d ushr 32, zz6c and 0xffffffffL)
                    val zz7c = LimbMath.mulAdd(x5, x2, zz6d ushr 32, zz7b and 0xffffffffL)
                    val zz8c = LimbMath.mulAdd(x5, x3, zz7c ushr 32, zz8b and 0xffffffffL)
                    val zz9b = LimbMath.mulAdd(x5, x4, zz8c ushr 32, zz9 and 0xffffffffL)
                    val zz10b = zz10 + (zz9b ushr 32)
                    val x6 = limbs[6].toLong() and 0xffffffffL
                    val zz11 = (result[11].toLong() and 0xffffffffL) + (zz10b ushr 32)
                    val zz12 = (result[12].toLong() and 0xffffffffL) + (zz11 ushr 32)
                    val zz6e = x6 * x0 + (zz6d and 0xffffffffL)
                    val w6 = zz6e.toInt()
                    result[6] = (w6 shl 1) or (w5 ushr 31)
                    val zz7d = LimbMath.mulAdd(x6, x1, zz6e ushr 32, zz7c and 0xffffffffL)
                    val zz8d = LimbMath.mulAdd(x6, x2, zz7d ushr 32, zz8c and 0xffffffffL)
                    val zz9c = LimbMath.mulAdd(x6, x3, zz8d ushr 32, zz9b and 0xffffffffL)
                    val zz10c = LimbMath.mulAdd(x6, x4, zz9c ushr 32, zz10b and 0xffffffffL)
                    val zz11b = LimbMath.mulAdd(x6, x5, zz10c ushr 32, 0xffffffffL and zz11)
                    val zz12b = zz12 + (zz11b ushr 32)
                    val w7 = zz7d.toInt()
                    result[7] = (w7 shl 1) or (w6 ushr 31)
                    val w8 = zz8d.toInt()
                    result[8] = (w7 ushr 31) or (w8 shl 1)
                    val w9 = zz9c.toInt()
                    result[9] = (w8 ushr 31) or (w9 shl 1)
                    val w10 = zz10c.toInt()
                    result[10] = (w9 ushr 31) or (w10 shl 1)
                    val w11 = zz11b.toInt()
                    result[11] = (w11 shl 1) or (w10 ushr 31)
                    val w12 = zz12b.toInt()
                    result[12] = (w11 ushr 31) or (w12 shl 1)
                    // The top word takes the last carry before its own shift. A bit pushed above
                    // result[13] would be lost, but the square of a 224-bit value fits in 448
                    // bits.
                    result[13] = (w12 ushr 31) or ((result[13] + (zz12b ushr 32).toInt()) shl 1)
                    return
                }
                j = next
            }
        }

        /**
         * Checks exactly limbs 0..6; anything past index 6 in a longer array is not inspected.
         */
        @JvmStatic
        fun isZero(limbs: IntArray): Boolean {
            for (i in 0 until 7) {
                if (limbs[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * True only for the value 1: the low limb must be 1 and all six others 0.
         */
        @JvmStatic
        fun isOneWords(limbs: IntArray): Boolean {
            if (limbs[0] != 1) {
                return false
            }
            for (i in 1 until 7) {
                if (limbs[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Computes limbs − other into result and returns the final borrow, 0 or -1. Each step adds
         * the difference of two unsigned limbs to the running borrow, stores its low 32 bits and
         * shifts right arithmetically, so a negative step carries -1 upward. Example: 0 − 1 leaves
         * every result limb at 0xFFFFFFFF and returns -1. result may be the same array as either
         * input, since each index is read before it is written.
         */
        @JvmStatic
        fun subtractLimbs(limbs: IntArray, other: IntArray, result: IntArray): Int {
            var borrow = 0L
            borrow += (limbs[0].toLong() and 0xffffffffL) - (other[0].toLong() and 0xffffffffL)
            result[0] = borrow.toInt()
            borrow = borrow shr 32
            borrow += (limbs[1].toLong() and 0xffffffffL) - (other[1].toLong() and 0xffffffffL)
            result[1] = borrow.toInt()
            borrow = borrow shr 32
            borrow += (limbs[2].toLong() and 0xffffffffL) - (other[2].toLong() and 0xffffffffL)
            result[2] = borrow.toInt()
            borrow = borrow shr 32
            borrow += (limbs[3].toLong() and 0xffffffffL) - (other[3].toLong() and 0xffffffffL)
            result[3] = borrow.toInt()
            borrow = borrow shr 32
            borrow += (limbs[4].toLong() and 0xffffffffL) - (other[4].toLong() and 0xffffffffL)
            result[4] = borrow.toInt()
            borrow = borrow shr 32
            borrow += (limbs[5].toLong() and 0xffffffffL) - (other[5].toLong() and 0xffffffffL)
            result[5] = borrow.toInt()
            borrow = borrow shr 32
            borrow += (limbs[6].toLong() and 0xffffffffL) - (other[6].toLong() and 0xffffffffL)
            result[6] = borrow.toInt()
            borrow = borrow shr 32
            return borrow.toInt()
        }

        /**
         * Sums into result and returns the carry out, 0 or 1. Each step is at most 2·(2^32 − 1) +
         * 1, which is below 2^33, so ushr loses nothing. Example: all limbs 0xFFFFFFFF plus 1
         * gives all-zero limbs and returns 1. As with subtraction, result may be the same array as
         * an input.
         */
        @JvmStatic
        fun addLimbs(limbs: IntArray, other: IntArray, result: IntArray): Int {
            var carry = 0L
            carry += (limbs[0].toLong() and 0xffffffffL) + (other[0].toLong() and 0xffffffffL)
            result[0] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[1].toLong() and 0xffffffffL) + (other[1].toLong() and 0xffffffffL)
            result[1] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[2].toLong() and 0xffffffffL) + (other[2].toLong() and 0xffffffffL)
            result[2] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[3].toLong() and 0xffffffffL) + (other[3].toLong() and 0xffffffffL)
            result[3] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[4].toLong() and 0xffffffffL) + (other[4].toLong() and 0xffffffffL)
            result[4] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[5].toLong() and 0xffffffffL) + (other[5].toLong() and 0xffffffffL)
            result[5] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[6].toLong() and 0xffffffffL) + (other[6].toLong() and 0xffffffffL)
            result[6] = carry.toInt()
            carry = carry ushr 32
            return carry.toInt()
        }

        /**
         * The parity of the whole value is the low bit of limb 0; the method returns 1 for odd and
         * 0 for even.
         */
        @JvmStatic
        fun isOdd(limbs: IntArray): Int {
            return limbs[0] and 1
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            return value == 1 || value == 2
        }

        /**
         * Compares as unsigned, from the most significant limb down. XOR with 0x80000000 flips the
         * sign bit, so Int ordering matches unsigned ordering: 0xFFFFFFFF becomes the largest Int
         * and 0 the smallest. Equal values return true.
         */
        @JvmStatic
        fun greaterOrEqual(limbs: IntArray, other: IntArray): Boolean {
            for (i in 6 downTo 0) {
                val limb = limbs[i] xor 0x80000000.toInt()
                val otherLimb = other[i] xor 0x80000000.toInt()
                if (limb < otherLimb) {
                    return false
                }
                if (limb > otherLimb) {
                    return true
                }
            }
            return true
        }

        @JvmStatic
        fun limbsEqual(limbs: IntArray, other: IntArray): Boolean {
            for (i in 6 downTo 0) {
                if (limbs[i] != other[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun copyLimbs(limbs: IntArray, result: IntArray) {
            result[0] = limbs[0]
            result[1] = limbs[1]
            result[2] = limbs[2]
            result[3] = limbs[3]
            result[4] = limbs[4]
            result[5] = limbs[5]
            result[6] = limbs[6]
        }

        /**
         * Writes the seven limbs to result[start..start+6], so result needs at least start + 7
         * slots.
         */
        @JvmStatic
        fun copyLimbsAt(limbs: IntArray, result: IntArray, start: Int) {
            result[start] = limbs[0]
            result[start + 1] = limbs[1]
            result[start + 2] = limbs[2]
            result[start + 3] = limbs[3]
            result[start + 4] = limbs[4]
            result[start + 5] = limbs[5]
            result[start + 6] = limbs[6]
        }

        /**
         * Returns false when check would run past the end of input. An empty check therefore
         * matches at any offset up to input.size.
         */
        @JvmStatic
        fun bytesMatchAt(offset: Int, input: ByteArray, check: ByteArray): Boolean {
            if (offset + check.size > input.size) {
                return false
            }
            for (i in check.indices) {
                if (input[offset + i] != check[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * Encodes with the ASCII charset. Characters outside ASCII are replaced by the charset's
         * replacement byte rather than raising an error.
         */
        @JvmStatic
        fun getAsciiBytes(data: String): ByteArray {
            try {
                return data.toByteArray(charset("ASCII"))
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("ASCII not found!", e)
            }
        }

        /**
         * Scans for the first uppercase ASCII letter. If there is none, the same String instance
         * is returned without copying. Otherwise a char array copy is made and only positions from
         * that letter onward are lowered, XOR 0x20 turning 'A' (0x41) into 'a' (0x61). Letters
         * outside ASCII are left unchanged.
         */
        @JvmStatic
        fun toLowerAscii(str: String): String {
            val length = str.length
            for (i in 0 until length) {
                val c = str[i]
                if (c >= 'A' && c <= 'Z') {
                    val buffer = str.toCharArray()
                    for (j in i until length) {
                        val readChar = buffer[j]
                        if (readChar >= 'A' && readChar <= 'Z') {
                            buffer[j] = (readChar.code xor 0x20).toChar()
                        }
                    }
                    return String(buffer)
                }
            }
            return str
        }

        /**
         * Mirror of toLowerAscii: from the first 'a'..'z' found, lowercase ASCII letters are
         * flipped with XOR 0x20. A string with none is returned as the same instance.
         */
        @JvmStatic
        fun toUpperAscii(str: String): String {
            val length = str.length
            for (i in 0 until length) {
                val c = str[i]
                if (c >= 'a' && c <= 'z') {
                    val buffer = str.toCharArray()
                    for (j in i until length) {
                        val readChar = buffer[j]
                        if (readChar >= 'a' && readChar <= 'z') {
                            buffer[j] = (readChar.code xor 0x20).toChar()
                        }
                    }
                    return String(buffer)
                }
            }
            return str
        }

        /**
         * The type string is compared with actionTypeName of each value from
         * ConstantHelpers.values(7), and the first equal one is used. The other keys are optional,
         * and nested objects are parsed by their own helpers only when present. An unmatched type
         * throws NoSuchElementException, which is not among the caught types and escapes
         * unwrapped. IllegalStateException, NumberFormatException and NullPointerException are
         * rethrown as JsonParseException with the original as cause.
         */
        @JvmStatic
        fun parseActionEvent(jsonObject: JsonObjectWrapper): ActionEvent {
            try {
                val type = jsonObject.get("type").stringValue()
                for (typeValue in ConstantHelpers.values(7)) {
                    if (ConstantHelpers.actionTypeName(typeValue) == type) {
                        val id = jsonObject.get("id")?.stringValue()
                        val loadingTime = jsonObject.get("loading_time")?.longValue()
                        val target = jsonObject.get("target")?.let { ParseHelpers.parseActionTarget(it.objectValue()) }
                        val frustration = jsonObject.get("frustration")?.let { RuntimeHelpers.parseActionFrustration(it.objectValue()) }
                        val error = jsonObject.get("error")?.let { ErrorParsers.parseActionError(it.objectValue()) }
                        val crash = jsonObject.get("crash")?.let { CrashParsers.parseActionCrash(it.objectValue()) }
                        val longTask = jsonObject.get("long_task")?.let { TaskParsers.parseActionLongTask(it.objectValue()) }
                        val resource = jsonObject.get("resource")?.let { CodecHelpers.parseActionResource(it.objectValue()) }
                        return ActionEvent(typeValue, id, loadingTime, target, frustration, error, crash, longTask, resource)
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ActionEventAction", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ActionEventAction", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ActionEventAction", e)
            }
        }

        /**
         * Both width and height are read unconditionally. A failure of any of the three caught
         * kinds becomes JsonParseException with the original as cause.
         */
        @JvmStatic
        fun parseViewport(jsonObject: JsonObjectWrapper): Viewport {
            try {
                val width = jsonObject.get("width").numberValue()
                val height = jsonObject.get("height").numberValue()
                return Viewport(width, height)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        /**
         * For exactly 1.0f the modifier is returned untouched and no call is made. Any other
         * amount, NaN included since NaN != 1.0f, is passed to androidx.compose.ui.graphics.a.b
         * along with the fixed trailing int shown.
         */
        @JvmStatic
        fun scaleGraphicsLayer(modifier: Modifier2, amount: Float): Modifier2 {
            return if (amount != 1.0f) androidx.compose.ui.graphics.a.b(
                modifier,
                0.0f,
                0.0f,
                amount,
                0.0f,
                null,
                true,
                126971
            ) else modifier
        }

        /**
         * Follows the composer protocol: open a restart group, compute the dirty bits, then either
         * skip or emit, and finally register a restarter. Each parameter has a slot in changed.
         * When the caller leaves a slot zero, the composer is asked, and the changed or same value
         * for that slot (for example 4 or 2, 32 or 16) is ORed in. The navController and viewModel
         * slots are given fixed bits without asking the composer.
         */
        @JvmStatic
        fun SettingsScreen(paddingValues: String, activity: TrackEventAction, onNavigateToAbout: Producer, navController: NavigationController, viewModel: PartialSwapViewModel, handleEventAction: MultiActionHandler, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-688102378)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(paddingValues)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(activity)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onNavigateToAbout)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(handleEventAction)) 131072 else 65536)
            }
            val resolvedNavController: NavigationController
            val resolvedViewModel: PartialSwapViewModel
            // Skipping happens only when the masked dirty bits equal that fixed pattern and
            // canSkip allows it. The passed navController and viewModel are then kept as they are
            // for the restarter.
            if ((0x12493 and dirty) == 74898 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
                resolvedNavController = navController
                resolvedViewModel = viewModel
            } else {
                composerImpl.startDefaults()
                val dirtyAfterDefaults: Int
                // When bit 1 of changed is set and the defaults are still valid, the caller's
                // navController and viewModel are used. Otherwise a nav controller is remembered
                // and the view model is fetched from the current ViewModelStoreOwner, and a
                // missing owner throws IllegalStateException. Both paths clear the 0xfc00 bits, so
                // later checks ignore those two slots.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    resolvedViewModel = viewModel
                    dirtyAfterDefaults = dirty and 0xfc00.inv()
                    resolvedNavController = navController
                } else {
                    resolvedNavController = NavigationHelpers.rememberNavController(emptyArray<Navigator>(), composerImpl)
                    composerImpl.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwnerLocal.current(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = NavigationHelpers.viewModelFactory(owner, composerImpl)
                    composerImpl.startReplaceableGroup(1729797275)
                    // An owner that exposes default creation extras passes them through; any other
                    // owner gets the empty extras.
                    val extras = if (owner is HasDefaultExtras) owner.getDefaultViewModelCreationExtras() else EmptyExtras.INSTANCE
                    val created = ViewModels.get(PartialSwapViewModel::class.java, owner, null, factory, extras, composerImpl)
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                    resolvedViewModel = created as PartialSwapViewModel
                    dirtyAfterDefaults = dirty and 0xfc00.inv()
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(1277928550)
                // Four remembered booleans: the first starts true and the other three false. Each
                // is created only while its slot still holds the EMPTY sentinel and is then
                // stored, so later compositions get the same MutableState back.
                var rememberedEnabled = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                val policy = EqualityPolicies.STRUCTURAL
                if (rememberedEnabled === empty) {
                    rememberedEnabled = StateHelpers.mutableStateOf(true, policy)
                    composerImpl.updateRememberedValue(rememberedEnabled)
                }
                val enabledState: State = rememberedEnabled as MutableState
                var rememberedExpanded = ComposerGroups.nextGroupRemembered(composerImpl, false, 1277930631)
                if (rememberedExpanded === empty) {
                    rememberedExpanded = StateHelpers.mutableStateOf(false, policy)
                    composerImpl.updateRememberedValue(rememberedExpanded)
                }
                val expandedState = rememberedExpanded as MutableState
                var rememberedPending = ComposerGroups.nextGroupRemembered(composerImpl, false, 1277933063)
                if (rememberedPending === empty) {
                    rememberedPending = StateHelpers.mutableStateOf(false, policy)
                    composerImpl.updateRememberedValue(rememberedPending)
                }
                val pendingState = rememberedPending as MutableState
                var rememberedBusy = ComposerGroups.nextGroupRemembered(composerImpl, false, 1277935239)
                if (rememberedBusy === empty) {
                    rememberedBusy = StateHelpers.mutableStateOf(false, policy)
                    composerImpl.updateRememberedValue(rememberedBusy)
                }
                val busyState = rememberedBusy as MutableState
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(1277938028)
                // The callback built from the activity is rebuilt only when the activity slot
                // reports a change (32) or nothing has been stored yet. Otherwise the stored
                // callback keeps the activity it was built with.
                val activityChanged = (dirtyAfterDefaults and 0x70) == 32
                var rememberedCallback = composerImpl.rememberedValue()
                if (activityChanged || rememberedCallback === empty) {
                    rememberedCallback = ScreenCallback(activity, pendingState, enabledState, 3)
                    composerImpl.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as Producer
                composerImpl.endGroup(false)
                // The navigation effect and the toggle receive this wrapper rather than the raw
                // callback, and both are rebuilt when it reports a change.
                val updatedCallback = StateHelpers.rememberUpdatedState(callback, composerImpl)
                val uiState = StateHelpers.collectAsState(resolvedViewModel.uiState, composerImpl, 0)
                composerImpl.startReplaceGroup(1277943881)
                var rememberedDerived = composerImpl.rememberedValue()
                if (rememberedDerived === empty) {
                    // The derived state over the collected uiState is created once with no key, so
                    // it keeps reading the same uiState object for as long as this slot lives.
                    rememberedDerived = StateHelpers.derivedStateOf(DerivedSelector(uiState, 11))
                    composerImpl.updateRememberedValue(rememberedDerived)
                }
                val derivedState = rememberedDerived as State
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(1277947999)
                // The loading block is rebuilt when paddingValues changed (slot value 4, the value
                // set above on change) or the view model instance differs. launchedEffect is keyed
                // on paddingValues.
                val loadChanged = ((dirtyAfterDefaults and 0xe) == 4) or composerImpl.changedInstance(resolvedViewModel)
                var rememberedLoad = composerImpl.rememberedValue()
                if (loadChanged || rememberedLoad === empty) {
                    rememberedLoad = LoadEffect(resolvedViewModel, paddingValues, null)
                    composerImpl.updateRememberedValue(rememberedLoad)
                }
                val loadEffect = rememberedLoad as SuspendBlock
                composerImpl.endGroup(false)
                Effects.launchedEffect(paddingValues, composerImpl, loadEffect)
                composerImpl.startReplaceGroup(1277953893)
                // Rebuilt when the updated callback, the nav controller, handleEventAction (the
                // 131072 case) or onNavigateToAbout (the 256 case) changes. These numbers are the
                // values ORed in above when the composer reported a change.
                val navigationChanged = composerImpl.changed(updatedCallback) or composerImpl.changedInstance(resolvedNavController) or
                    ((0x70000 and dirtyAfterDefaults) == 131072) or ((dirtyAfterDefaults and 0x380) == 256)
                var rememberedNavigation = composerImpl.rememberedValue()
                if (navigationChanged || rememberedNavigation === empty) {
                    rememberedNavigation = NavigationEffect(resolvedNavController, handleEventAction, updatedCallback, onNavigateToAbout, null)
                    composerImpl.updateRememberedValue(rememberedNavigation)
                }
                val navigationEffect = rememberedNavigation as SuspendBlock
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-871712098)
                // The collecting block is rebuilt when the lifecycle owner, the events flow, the
                // STARTED threshold or the navigation block changes. It is built from events, the
                // navigation block and the owner. launchedEffect receives the same NoValue key on
                // every composition.
                val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwnerRef
                val minState = LifecycleState.STARTED
                val effectKey = NoValue.INSTANCE
                composerImpl.startReplaceGroup(-1302157850)
                val ownerChanged = composerImpl.changedInstance(lifecycleOwner)
                val events = resolvedViewModel.events
                val eventsChanged = ownerChanged or composerImpl.changedInstance(events)
                val collectChanged = composerImpl.changed(minState) or eventsChanged or composerImpl.changedInstance(navigationEffect)
                var rememberedCollect = composerImpl.rememberedValue()
                if (collectChanged || rememberedCollect === empty) {
                    rememberedCollect = LifecycleCollectEffect(events, null, navigationEffect, lifecycleOwner)
                    composerImpl.updateRememberedValue(rememberedCollect)
                }
                val collectEffect = rememberedCollect as SuspendBlock
                composerImpl.endGroup(false)
                Effects.launchedEffect(effectKey, composerImpl, collectEffect)
                composerImpl.endGroup(false)
                val scrollModifier = ScrollHelpers.verticalScroll(EmptyModifier.INSTANCE, ScrollHelpers.rememberScrollState(composerImpl))
                // The icon follows the expanded flag, and all these values are read afresh on each
                // composition before being passed to ScreenScaffold.render.
                val enabled = enabledState.getValue() as Boolean
                val pending = pendingState.getValue() as Boolean
                val busy = busyState.getValue() as Boolean
                val icon = if (expandedState.getValue() as Boolean) Effects.expandedIcon() else ThreadContextHelpers.collapsedIcon()
                val expanded = expandedState.getValue() as Boolean
                val derived = derivedState.getValue() as Boolean
                // The content lambda is remembered under a fixed key and is built with the nav
                // controller, uiState, view model and four of the states themselves rather than
                // these snapshot values.
                val content = ComposableLambdas.remember(944850815, ScreenContent(resolvedNavController, uiState, resolvedViewModel, busyState, expandedState, derivedState, pendingState), composerImpl)
                composerImpl.startReplaceGroup(1278015159)
                // The toggle is rebuilt when the nav controller or the updated callback changes,
                // and it is given expandedState, the same state the icon is chosen from.
                val toggleChanged = composerImpl.changedInstance(resolvedNavController) or composerImpl.changed(updatedCallback)
                var rememberedToggle = composerImpl.rememberedValue()
                if (toggleChanged || rememberedToggle === empty) {
                    rememberedToggle = ScreenCallback(resolvedNavController, expandedState, updatedCallback, 4)
                    composerImpl.updateRememberedValue(rememberedToggle)
                }
                val toggle = rememberedToggle as Producer
                composerImpl.endGroup(false)
                ScreenScaffold.render(scrollModifier, null, content, icon, null, enabled, null, toggle, busy, pending, derived,
                    0L, expanded, composerImpl, 384, 0, 2130)
            }
            // A null scope means no restarter is registered. Otherwise the restarter is built with
            // the resolved nav controller and view model, together with the original changed value
            // rather than the computed dirty bits.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestarter(paddingValues, activity, onNavigateToAbout, resolvedNavController, resolvedViewModel, handleEventAction, changed, 1)
            }
        }

        /**
         * Bit 32 of alignment selects the default: annotations is then ignored and
         * EmptyList.INSTANCE is used instead. The second list is always EmptyList.INSTANCE, and
         * the paragraph is always built with false.
         */
        @JvmStatic
        fun createParagraph(
            name: String,
            valueSpec: TextStyle,
            anchor: Long,
            options: ConstraintSystem,
            format: Marker16,
            annotations: EmptyList?,
            origin: Int,
            alignment: Int
        ): TextParagraph {
            val emptyList = EmptyList.INSTANCE
            val k1: EmptyList? = if ((alignment and 32) != 0) {
                emptyList
            } else {
                annotations
            }
            return TextParagraph(ParagraphContent(name, valueSpec, k1, emptyList, format, options), origin, false, anchor)
        }

        @JvmStatic
        fun wrapFloat(value: Float): FloatBox {
            val marker = StaticDefaults.marker
            return FloatBox(value)
        }

        /**
         * Entry i takes serialNames[i] when getOrNull finds a value there, and otherwise the enum
         * constant's own name. Annotations for entry i are pushed straight after addElement for
         * that entry, so the builder receives them in entry order. The builder is sized by
         * values.size, and every entry is added with false.
         */
        @JvmStatic
        fun createEnumDescriptor(name: String, values: Array<Enum<*>>, serialNames: Array<String>?, entryAnnotations: Array<Array<Annotation>?>): ObjectSerializer {
            val builder = EnumDescriptorBuilder(name, values.size)
            var index = 0
            for (value in values) {
                val next = index + 1
                val entryName = (ArrayHelpers.getOrNull(index, serialNames) as String?) ?: value.name
                builder.addElement(entryName, false)
                val annotations = ArrayHelpers.getOrNull(index, entryAnnotations) as Array<Annotation>?
                if (annotations != null) {
                    for (annotation in annotations) {
                        builder.pushAnnotation(annotation)
                    }
                }
                index = next
            }
            return ObjectSerializer(name, values, builder)
        }

        @JvmStatic
        fun createEnumDescriptorPlain(name: String, values: Array<Enum<*>>): ObjectSerializer {
            return ObjectSerializer(name, values)
        }

        /**
         * Runs builderAction against a fresh builder and returns what build produces; the builder
         * is not reused.
         */
        @JvmStatic
        fun sequence(builderAction: Function1<JsonObjectBuilder, Unit>): kotlinx.serialization.json.c {
            val builder = JsonObjectBuilder()
            builderAction.invoke(builder)
            return builder.build()
        }

        /**
         * Passes shape, which may be null, to the same graphics helper with all four floats at 0
         * and its own fixed trailing int.
         */
        @JvmStatic
        fun applyClip(modifier: Modifier2, shape: ResponseProvider?): Modifier2 {
            return androidx.compose.ui.graphics.a.b(
                modifier,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                shape,
                true,
                124927
            )
        }

        /**
         * Returns null unless facing is non-null and availableCameras contains both "0" and "1".
         * With facing 1 it returns "1" when camera "0" reports LENS_FACING 1. With facing 0 it
         * returns "0" when camera "1" reports LENS_FACING 0. Every other case returns null.
         */
        @JvmStatic
        fun findCameraIdByFacing(cameraManager: CameraProvider, facing: Int?, availableCameras: List<String>): String? {
            if (facing == null) {
                return null
            }
            return if (availableCameras.contains("0") && availableCameras.contains("1")) {
                if (facing != 1) {
                    if (facing == 0) {
                        if (cameraManager.getCameraInfo("1").get(CameraCharacteristics.LENS_FACING) as Int == 0) {
                            return "0"
                        }
                    }
                } else if (cameraManager.getCameraInfo("0").get(CameraCharacteristics.LENS_FACING) as Int == 1) {
                    return "1"
                }
                null
            } else {
                null
            }
        }

        /**
         * Trigger names are collected into a list first, and use closes the cursor before any DROP
         * runs. Only names starting with room_fts_content_sync_ are dropped, compared
         * case-sensitively. IF EXISTS means a trigger that is already gone raises no error.
         */
        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportDatabase) {
            val triggerNames = buildList {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in triggerNames) {
                if (triggerName.startsWith("room_fts_content_sync_", false)) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun unsavableStateMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        /**
         * Keeps one SaveableHolder in a remembered slot. On first composition the value is
         * restored through the saver from the registry entry under key, or taken from init when
         * there is none. Afterwards the stored value is returned only while inputs stay equal
         * element by element; otherwise init runs again. The key is compoundKeyHash written in
         * base 36, so 1295 becomes zz.
         */
        @JvmStatic
        fun rememberSaveableValue(inputs: Array<Any?>, stateSaver: Saver, init: Producer, composer: Composer, changed: Int, changed2: Int): Any? {
            // Bit 2 of changed2 replaces the passed saver with DefaultSavers.AUTO.
            val fixedSaver = if ((changed2 and 2) != 0) DefaultSavers.AUTO else stateSaver
            val composerImpl = composer as ComposerImpl
            val compositeKeyHashCode = composerImpl.compoundKeyHash
            val key = compositeKeyHashCode.toString(36)
            val localMap = composerImpl.consume(SaveableRegistryLocal.LOCAL) as SaveableStateRegistry?
            var processedValue = composerImpl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (processedValue === empty) {
                // localMap is null when no registry is provided; nothing is restored then, and
                // init supplies the value.
                val restoredRaw = localMap?.consumeRestored(key)
                val restored = if (restoredRaw != null) {
                    (fixedSaver.restore as Function1<Any?, Any?>).invoke(restoredRaw)
                } else {
                    null
                }
                val initial = restored ?: init.invoke()
                processedValue = SaveableHolder(fixedSaver, localMap, key, initial, inputs)
                composerImpl.updateRememberedValue(processedValue)
            }

            val saveableState = processedValue as SaveableHolder
            // Arrays.equals compares inputs element by element. A mismatch, or a null stored
            // value, makes init run and supply the result.
            var result = if (Arrays.equals(inputs, saveableState.inputs)) saveableState.value else null
            if (result == null) {
                result = init.invoke()
            }

            // A change in the holder, saver, registry, key, result or inputs replaces the updater,
            // which is then handed to Effects.sideEffect on every composition.
            val gotInputs = composerImpl.changedInstance(saveableState) or
                (((changed and 0x70) xor 0x30) > 32 && composerImpl.changedInstance(fixedSaver)) or
                composerImpl.changedInstance(localMap) or composerImpl.changed(key) or
                composerImpl.changedInstance(result) or composerImpl.changedInstance(inputs)

            var updater = composerImpl.rememberedValue()
            if (gotInputs || updater === empty) {
                updater = SaveableHolderUpdater(saveableState, fixedSaver, localMap, key, result, inputs)
                composerImpl.updateRememberedValue(updater)
            }

            Effects.sideEffect(updater as Producer, composerImpl)
            return result
        }

        /**
         * Turns task's current state into a result: a failure when exceptionalResult is non-null,
         * and a success otherwise. With resumeImmediate, param must be a DispatchedContinuation,
         * or the cast throws ClassCastException. Its inner continuation is then resumed inside the
         * thread context set from countOrElement. Without resumeImmediate, param.resumeWith is
         * called directly.
         */
        @JvmStatic
        fun resumeWithResult(task: Continuation3, param: ContinuationLike, resumeImmediate: Boolean) {
            val state = Continuation3.stateUpdater.get(task)
            val exceptionalResult = task.exceptionalResult(state)
            val result = if (exceptionalResult != null) {
                ExceptionHelpers.createFailure(exceptionalResult)
            } else {
                task.successfulResult(state)
            }

            if (resumeImmediate) {
                val dispatched = param as DispatchedContinuation
                val continuation = dispatched.continuation
                val context = continuation.getContext()
                val oldValue = ThreadContextHelpers.updateThreadContext(context, dispatched.countOrElement)
                // NO_THREAD_ELEMENTS means no context was installed, so there is no undispatched
                // completion to track.
                val undispatchedCompletion = if (oldValue !== ThreadContextHelpers.NO_THREAD_ELEMENTS) {
                    RuntimeHelpers.updateUndispatchedCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // The finally block restores the old context even when resumeWith throws. It
                    // skips the restore only when an undispatched completion exists and its
                    // clearThreadContext returns false.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContextHelpers.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                param.resumeWith(result)
            }
        }

        /**
         * Same helper as applyClip, but with a null shape and all four floats at 0; only the
         * trailing int differs.
         */
        @JvmStatic
        fun withModifier(graphicsLayerModifier: Modifier2): Modifier2 {
            return androidx.compose.ui.graphics.a.b(
                graphicsLayerModifier,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                null,
                true,
                126975
            )
        }

        /**
         * Adds limbs and b into c, which is also the third addend, so c becomes limbs + b + c.
         * Each step sums three 32-bit values plus a carry of at most 2, staying below 2^34, so the
         * returned carry is 0, 1 or 2. Example: three all-ones inputs give 0xFFFFFFFD in limb 0,
         * 0xFFFFFFFF in every higher limb, and return 2.
         */
        @JvmStatic
        fun addThreeLimbs(limbs: IntArray, b: IntArray, c: IntArray): Int {
            var carry = 0L
            carry += (limbs[0].toLong() and 0xffffffffL) + (b[0].toLong() and 0xffffffffL) + (c[0].toLong() and 0xffffffffL)
            c[0] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[1].toLong() and 0xffffffffL) + (b[1].toLong() and 0xffffffffL) + (c[1].toLong() and 0xffffffffL)
            c[1] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[2].toLong() and 0xffffffffL) + (b[2].toLong() and 0xffffffffL) + (c[2].toLong() and 0xffffffffL)
            c[2] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[3].toLong() and 0xffffffffL) + (b[3].toLong() and 0xffffffffL) + (c[3].toLong() and 0xffffffffL)
            c[3] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[4].toLong() and 0xffffffffL) + (b[4].toLong() and 0xffffffffL) + (c[4].toLong() and 0xffffffffL)
            c[4] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[5].toLong() and 0xffffffffL) + (b[5].toLong() and 0xffffffffL) + (c[5].toLong() and 0xffffffffL)
            c[5] = carry.toInt()
            carry = carry ushr 32
            carry += (limbs[6].toLong() and 0xffffffffL) + (b[6].toLong() and 0xffffffffL) + (c[6].toLong() and 0xffffffffL)
            c[6] = carry.toInt()
            carry = carry ushr 32
            return carry.toInt()
        }

        /**
         * Schoolbook 7×7 product into result[0..13]. The first row writes result[0..7] outright,
         * so earlier contents are ignored. Each later row i adds into result[i..i+6] and writes
         * result[i+7] fresh. No step exceeds an unsigned Long, because (2^32 − 1)² plus two 32-bit
         * addends is exactly 2^64 − 1, and ushr reads the value as unsigned. result must not
         * overlap either input.
         */
        @JvmStatic
        fun multiplyLimbs(limbs: IntArray, other: IntArray, result: IntArray) {
            val b1 = other[0].toLong() and 0xffffffffL
            val b2 = other[1].toLong() and 0xffffffffL
            val b3 = other[2].toLong() and 0xffffffffL
            val b4 = other[3].toLong() and 0xffffffffL
            val b5 = other[4].toLong() and 0xffffffffL
            val b6 = other[5].toLong() and 0xffffffffL
            val b7 = other[6].toLong() and 0xffffffffL
            val a1 = limbs[0].toLong() and 0xffffffffL
            var carry = a1 * b1
            result[0] = carry.toInt()
            carry = a1 * b2 + (carry ushr 32)
            result[1] = carry.toInt()
            carry = a1 * b3 + (carry ushr 32)
            result[2] = carry.toInt()
            carry = a1 * b4 + (carry ushr 32)
            result[3] = carry.toInt()
            carry = a1 * b5 + (carry ushr 32)
            result[4] = carry.toInt()
            carry = a1 * b6 + (carry ushr 32)
            result[5] = carry.toInt()
            carry = a1 * b7 + (carry ushr 32)
            result[6] = carry.toInt()
            result[7] = (carry ushr 32).toInt()
            for (i in 1 until 7) {
                val a = limbs[i].toLong() and 0xffffffffL
                carry = a * b1 + (result[i].toLong() and 0xffffffffL)
                result[i] = carry.toInt()
                carry = a * b2 + (result[i + 1].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 1] = carry.toInt()
                carry = a * b3 + (result[i + 2].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 2] = carry.toInt()
                carry = a * b4 + (result[i + 3].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 3] = carry.toInt()
                carry = a * b5 + (result[i + 4].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 4] = carry.toInt()
                carry = a * b6 + (result[i + 5].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 5] = carry.toInt()
                carry = a * b7 + (result[i + 6].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 6] = carry.toInt()
                result[i + 7] = (carry ushr 32).toInt()
            }
        }

        /**
         * Adds the 14-limb product limbs·b onto the existing result[0..13] and returns the carry
         * out of the top, 0 or 1. carryHi holds the bit that overflowed result[i+7] in one row and
         * feeds it into the next row's top word, result[i+8].
         */
        @JvmStatic
        fun multiplyAccumulate(limbs: IntArray, b: IntArray, result: IntArray): Int {
            var carryHi = 0L
            val b1 = b[0].toLong() and 0xffffffffL
            val b2 = b[1].toLong() and 0xffffffffL
            val b3 = b[2].toLong() and 0xffffffffL
            val b4 = b[3].toLong() and 0xffffffffL
            val b5 = b[4].toLong() and 0xffffffffL
            val b6 = b[5].toLong() and 0xffffffffL
            val b7 = b[6].toLong() and 0xffffffffL
            for (i in 0 until 7) {
                val firstLoad = limbs[i].toLong() and 0xffffffffL
                var carry = (result[i].toLong() and 0xffffffffL) + firstLoad * b1
                result[i] = carry.toInt()
                carry = firstLoad * b2 + (result[i + 1].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 1] = carry.toInt()
                carry = firstLoad * b3 + (result[i + 2].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 2] = carry.toInt()
                carry = firstLoad * b4 + (result[i + 3].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 3] = carry.toInt()
                carry = firstLoad * b5 + (result[i + 4].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 4] = carry.toInt()
                carry = firstLoad * b6 + (result[i + 5].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 5] = carry.toInt()
                carry = firstLoad * b7 + (result[i + 6].toLong() and 0xffffffffL) + (carry ushr 32)
                result[i + 6] = carry.toInt()
                carry = (carry ushr 32) + (result[i + 7].toLong() and 0xffffffffL) + carryHi
                result[i + 7] = carry.toInt()
                carryHi = carry ushr 32
            }
            return carryHi.toInt()
        }

        /**
         * Encodes value with serializer through JsonCodec.DEFAULT, then rebuilds the object taken
         * from event.d() with parentKey replaced. The replacement is a copy of the old nested
         * object with key added. When the existing entry is absent or is not a c instance, the
         * nested part starts empty and any non-object value there is dropped. A key that already
         * exists is overwritten, because it is put after the copied entries. The rebuilt object is
         * passed to event.l.
         */
        @JvmStatic
        fun putInContextUnderKey(event: com.segment.analytics.kotlin.core.a, parentKey: String, key: String, value: Any?, serializer: KSerializer<*>) {
            val encoded = JsonCodec.DEFAULT.encodeToJsonElement(serializer, value)
            val existing = event.d().get(parentKey) as kotlinx.serialization.json.b?
            var nested: kotlinx.serialization.json.c?
            if (existing != null) {
                val marker = JsonObjects.MARKER
                nested = if (existing is kotlinx.serialization.json.c) existing else null
                if (nested == null) {
                    nested = EmptyJsonObject.INSTANCE
                }
            } else {
                nested = EmptyJsonObject.INSTANCE
            }
            val contextBuilder = JsonObjectBuilder()
            JsonObjects.putAll(contextBuilder, event.d())
            val nestedBuilder = JsonObjectBuilder()
            JsonObjects.putAll(nestedBuilder, nested)
            nestedBuilder.put(key, encoded)
            contextBuilder.put(parentKey, nestedBuilder.build())
            event.l(contextBuilder.build())
        }

        /**
         * Turns light markup in text into an annotated string. [label](url) becomes the label with
         * linkStyle and a URL string annotation, *word* becomes bold, and everything else is
         * appended unchanged. Taps go to a pointer-input block built from the shared layout state,
         * the annotated text, onClick and the platform URI handler.
         */
        @JvmStatic
        fun MarkdownLinkText(text: String, modifier: Modifier2, linkStyle: SpanStyle, boldStyle: SpanStyle, textStyle: TextStyle, onLinkClick: Function1<Any?, Any?>?, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1582451422)
            val dirtyText = (if ((changed and 6) == 0) (if (composerImpl.changed(text)) 4 else 2) or changed else changed) or 0x30
            var dirty = (if ((changed and 0x180) == 0) dirtyText or (if (composerImpl.changed(linkStyle)) 256 else 128) else dirtyText) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(textStyle)) 16384 else 8192)
            }
            // Bit 0x20 of defaults means onLinkClick was not supplied. Its slot then gets fixed
            // bits, and while composing onClick is reset to null.
            val clickDefault = defaults and 0x20
            var onClick: Function1<Any?, Any?>?
            if (clickDefault != 0) {
                dirty = dirty or 0x30000
                onClick = onLinkClick
            } else if ((0x30000 and changed) == 0) {
                onClick = onLinkClick
                dirty = dirty or (if (composerImpl.changedInstance(onLinkClick)) 131072 else 65536)
            } else {
                onClick = onLinkClick
            }
            val usedModifier: Modifier2
            val usedBoldStyle: SpanStyle
            if ((0x12493 and dirty) == 74898 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
                usedBoldStyle = boldStyle
            } else {
                val baseModifier = EmptyModifier.INSTANCE
                usedBoldStyle = SpanStyle(0L, 0L, FontWeightValue.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                if (clickDefault != 0) {
                    onClick = null
                }
                val uriOpener = composerImpl.consume(CompositionLocals.URI_HANDLER) as UriOpener
                composerImpl.startReplaceGroup(-922209589)
                var rememberedLayout = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (rememberedLayout === empty) {
                    rememberedLayout = StateHelpers.mutableStateOf(null, EqualityPolicies.STRUCTURAL)
                    composerImpl.updateRememberedValue(rememberedLayout)
                }
                // layoutState starts null and is shared by the tap handler and the onTextLayout
                // setter, both of which are built with it.
                val layoutState = rememberedLayout as MutableState
                composerImpl.endGroup(false)
                // Matches [label](url) links and *bold* spans
                val matches = PatternMatcher.findAll(PatternMatcher("\\[(.*?)\\]\\((.*?)\\)|\\*(.*?)\\*"), text)
                val builder = AnnotatedTextBuilder()
                val iterator = SequenceIterator(matches)
                var position = 0
                while (iterator.hasNext()) {
                    val match = iterator.next() as MatchResultImpl
                    // A match with an empty label is not treated as a link, and one with empty
                    // bold text is not treated as bold. Such a match leaves position where it was,
                    // so its raw text, for example [](u) or **, is later copied out with the
                    // surrounding plain text.
                    if ((match.groupValues().get(1) as String).length > 0) {
                        val start = match.range().first
                        val last = match.range().last
                        val groups = match.groupValues()
                        val end = last + 1
                        val label = groups.get(1) as String
                        val url = match.groupValues().get(2) as String
                        val before = text.substring(position, start)
                        builder.append(before)
                        // The URL annotation is pushed before the style and closed after it: popTo
                        // in finally drops the style even if append throws, and pop then closes
                        // the annotation, which therefore covers exactly the label.
                        builder.pushStringAnnotation("URL", url)
                        val styleIndex = builder.pushStyle(linkStyle)
                        try {
                            builder.append(label)
                        } finally {
                            builder.popTo(styleIndex)
                        }
                        builder.pop()
                        position = end
                    } else if ((match.groupValues().get(3) as String).length > 0) {
                        val before = text.substring(position, match.range().first)
                        builder.append(before)
                        val bold = match.groupValues().get(3) as String
                        val styleIndex = builder.pushStyle(usedBoldStyle)
                        try {
                            builder.append(bold)
                        } finally {
                            builder.popTo(styleIndex)
                        }
                        position = match.range().last + 1
                    }
                }
                // Text after the last handled match is appended at the end; with no matches the
                // whole text passes through unchanged.
                val rest = text.substring(position)
                builder.append(rest)
                val annotated = builder.toAnnotatedString()
                val pointerKey = NoValue.INSTANCE
                composerImpl.startReplaceGroup(-922153200)
                // The tap handler is rebuilt when the annotated text, the onClick slot or the URI
                // handler changes.
                val tapChanged = composerImpl.changed(annotated) or ((0x70000 and dirty) == 131072) or composerImpl.changedInstance(uriOpener)
                var rememberedTap = composerImpl.rememberedValue()
                if (tapChanged || rememberedTap === empty) {
                    rememberedTap = LinkTapHandler(layoutState, annotated, onClick, uriOpener, null)
                    composerImpl.updateRememberedValue(rememberedTap)
                }
                val tapHandler = rememberedTap as SuspendBlock
                composerImpl.endGroup(false)
                // pointerInput receives a constant key, so that key never changes between
                // compositions.
                val tapModifier = PointerInputs.pointerInput(baseModifier, pointerKey, tapHandler)
                composerImpl.startReplaceGroup(-922129402)
                var rememberedSetter = composerImpl.rememberedValue()
                if (rememberedSetter === empty) {
                    rememberedSetter = StateSetter(layoutState, 4)
                    composerImpl.updateRememberedValue(rememberedSetter)
                }
                val onTextLayout = rememberedSetter as Function1<*, *>
                composerImpl.endGroup(false)
                usedModifier = baseModifier
                TextComposables.annotatedText(annotated, tapModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, onTextLayout, textStyle, composerImpl, 0,
                    ((dirty shl 9) and 0x1c00000) or 0x180000, 65532)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LinkTextRestarter(text, usedModifier, linkStyle, usedBoldStyle, textStyle, onClick, changed, defaults)
            }
        }

        /**
         * Emits a padded outer column holding the header slot, the title text and an inner
         * vertically scrolling column that hosts content. Each column is a reusable node, created
         * while inserting and reused otherwise. Each then receives, in this order, its measure
         * policy, composition locals, key hash and modifier. The two endGroup(true) calls close
         * the inner node first and then the outer one.
         */
        @JvmStatic
        fun SettingsSection(title: String, header: ComposableLambda, content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1363763258)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(header)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(content)) 256 else 128) else dirty
            if ((fullDirty and 0x93) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = EmptyModifier.INSTANCE
                val topPadding = CommonHelpers.spacing(composerImpl).contentPadding
                val paddedModifier = androidx.compose.foundation.layout.a.n(baseModifier, CommonHelpers.spacing(composerImpl).contentPadding, topPadding,
                    CommonHelpers.spacing(composerImpl).contentPadding, CommonHelpers.spacing(composerImpl).contentPadding)
                val arrangement = Arrangements.TOP
                val alignment = Alignments.START
                val outerPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composerImpl, 0)
                val outerKeyHash = composerImpl.compoundKeyHash
                val outerLocals = composerImpl.currentCompositionLocalMap()
                val outerModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val nodeFactory = NodeSetters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                Updaters.set(outerPolicy, composerImpl, setMeasurePolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                Updaters.set(outerLocals, composerImpl, setLocalMap)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The key hash is written only while inserting or when the stored value differs
                // from the current one.
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    CompositeKeyHashApplier.apply(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                Updaters.set(outerModifier, composerImpl, setModifier)
                // header and content each receive their own slot of fullDirty shifted down into
                // the first slot position.
                header.invoke(composerImpl, (fullDirty shr 3) and 0xe)
                TextComposables.text(title, androidx.compose.foundation.layout.a.o(baseModifier, 0.0f, 0.0f, 0.0f, CommonHelpers.spacing(composerImpl).itemSpacing, 7), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, CommonHelpers.typography(composerImpl).titleStyle, composerImpl, fullDirty and 0xe, 0, 65532)
                val scrollModifier = ScrollHelpers.verticalScroll(baseModifier, ScrollHelpers.rememberScrollState(composerImpl))
                val innerPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composerImpl, 0)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap()
                val innerModifier = ModifierMaterializer.materialize(composerImpl, scrollModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(innerPolicy, composerImpl, setMeasurePolicy)
                Updaters.set(innerLocals, composerImpl, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    CompositeKeyHashApplier.apply(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                Updaters.set(innerModifier, composerImpl, setModifier)
                content.invoke(composerImpl, (fullDirty shr 6) and 0xe)
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionRestarter(title, header, content, changed, 1)
            }
        }

        /**
         * Values that are not a Typeface pass through unchanged. Weight is synthesised only when
         * the mode matches 1 or 2, the matched weight differs from the request, the request is at
         * least W600 and the match is below 600: W700 over a W400 match qualifies, but W500 over
         * W400 does not. Style is synthesised when the mode matches 1 or 3 and the requested style
         * differs from the matched one. With neither, the input is returned as is.
         */
        @JvmStatic
        fun synthesizeTypeface(synthesis: Int, typeface: Any?, matchInfo: FontMatchInfo, requestedWeight: FontWeightValue, requestedStyle: Int): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            var style = 1
            val synthesizeWeight: Boolean
            if ((FontSynthesisMode.matches(synthesis, 1) || FontSynthesisMode.matches(synthesis, 2)) && matchInfo.weight != requestedWeight) {
                val threshold = FontWeightValue.W600
                synthesizeWeight = requestedWeight.compareTo(threshold) >= 0 && matchInfo.weight.weight < threshold.weight
            } else {
                synthesizeWeight = false
            }
            val synthesizeStyle = !(!FontSynthesisMode.matches(synthesis, 1) && !FontSynthesisMode.matches(synthesis, 3) || FontStyleMode.matches(requestedStyle, matchInfo.style))
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            val result: Typeface
            // Before API 28 only Typeface style constants are available: 3 is BOLD_ITALIC, 1 BOLD,
            // 2 ITALIC and 0 NORMAL. Style synthesis for a non-italic request therefore yields
            // NORMAL, and weight synthesis alone keeps the initial 1.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && FontStyleMode.matches(requestedStyle, 1)
                if (italic && synthesizeWeight) {
                    style = 3
                } else if (!synthesizeWeight) {
                    style = if (italic) 2 else 0
                }
                result = Typeface.create(typeface, style)
            } else {
                val weight = if (synthesizeWeight) requestedWeight.weight else matchInfo.weight.weight
                val italic = if (synthesizeStyle) FontStyleMode.matches(requestedStyle, 1) else FontStyleMode.matches(matchInfo.style, 1)
                result = TypefaceApi28.INSTANCE.create(typeface, weight, italic)
            }
            return result
        }
    }

}
