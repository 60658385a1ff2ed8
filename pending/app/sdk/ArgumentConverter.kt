/*
 * Turns one untyped argument into another value, picking the conversion by the integer kind that
 * each instance holds. invoke switches on kind, casts p1 to the shape that branch expects, and
 * then wraps it, packs or unpacks it through helper objects, reads a property from it, or returns
 * a constant. The companion object holds one shared instance for each kind from 0 through 29, so
 * callers can pass these around as ordinary functions. Kind is a val set at construction, so an
 * instance keeps the same behaviour for its whole life.
 */
package app.sdk

import android.app.Application
import android.os.Build
import android.os.Process
import com.google.android.gms.common.util.ProcessUtils
import java.util.Locale

/**
 * One-argument function whose behaviour is chosen by kind. Each kind casts p1 to the type it
 * expects, and a mismatch throws ClassCastException. Kinds above 27 return Unit.
 */
class ArgumentConverter(
    arity: Int,
    val kind: Int
) : LambdaBase(arity), (Any?) -> Any? {

    /**
     * Every branch returns from inside the when, so nothing runs after it. The cast at the start
     * of each branch is where a wrongly shaped argument fails.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null argument fails this non-null cast with NullPointerException, not
                // ClassCastException; the same holds for the other non-null casts below.
                return IntWrapper(p1 as Int)
            }
            1 -> {
                val list = p1 as List<*>
                // Needs at least two Number items, so [1, 2.5] gives FloatPair(1.0, 2.5).
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                return FloatPair(first, second)
            }
            2 -> {
                val list = p1 as List<*>
                val defaultCorner = ConstantPair.DEFAULT
                // A null item in either position makes the !! checks below throw
                // NullPointerException.
                val corner = list[0]
                ConfigConstants.TYPES
                // The constant converter is read once and used for both items, with its callback
                // cast to a function and applied to each item.
                val firstOrNull = Converters.constantConverter
                // Only null, or false while the converter is null, gives null here. A false item
                // with a converter present is passed to the callback as false. A non-null item
                // with no converter reaches the !! on the converter and throws.
                val first = if (corner == false && firstOrNull == null || corner == null) {
                    null
                } else {
                    (firstOrNull!!.callback as (Any?) -> Any?)(corner) as ConfigConstants
                }
                first!!
                val corner2 = list[1]
                // This is the negation of the condition used for the first item, so both positions
                // follow the same rule.
                val second = if ((corner2 != false || firstOrNull != null) && corner2 != null) {
                    (firstOrNull!!.callback as (Any?) -> Any?)(corner2) as ConfigConstants
                } else {
                    null
                }
                // Only the packed field of each converted constant is kept in the pair.
                return ConstantPair(first.packed, second!!.packed)
            }
            3 -> {
                val list = p1 as List<*>
                // The style converter's reader is applied to each of the four positions on its
                // own.
                val h = Converters.styleConverter

                val entry0 = list[0]
                // False and null both become a null style. The list needs four items or indexing
                // throws.
                val style0 = if (entry0 == false || entry0 == null) {
                    null
                } else {
                    (h.reader as (Any?) -> Any?)(entry0) as StyleEntry
                }

                val entry1 = list[1]
                val style1 = if (entry1 == false || entry1 == null) {
                    null
                } else {
                    (h.reader as (Any?) -> Any?)(entry1) as StyleEntry
                }

                val entry2 = list[2]
                val style2 = if (entry2 == false || entry2 == null) {
                    null
                } else {
                    (h.reader as (Any?) -> Any?)(entry2) as StyleEntry
                }

                val entry3 = list[3]
                val style3 = if (entry3 == false || entry3 == null) {
                    null
                } else {
                    (h.reader as (Any?) -> Any?)(entry3) as StyleEntry
                }
                // Positions are kept, so [false, x, null, y] gives StyleSet(null, style of x,
                // null, style of y).
                return StyleSet(style0, style1, style2, style3)
            }
            4 -> {
                val list = p1 as List<*>
                // Both items must be Int values. packTextRange merges them into one packed value,
                // which is then wrapped.
                return PackedRange(MiscUtils.packTextRange(list[0] as Int, list[1] as Int))
            }
            5 -> {
                // False means no value and maps to UNSPECIFIED. Otherwise the list holds [Float,
                // ConstantType].
                if (p1 == false)
                    return ConfigConstants(ConfigConstants.UNSPECIFIED)

                val list = p1 as List<*>
                // Must be a Float itself; an Int or Double throws ClassCastException.
                val d2 = list[0] as Float
                // The float and the ConstantType's packed value are merged by
                // LongSentinel.packValue into a single packed value.
                return ConfigConstants(LongSentinel.packValue((list[1] as ConstantType).packedValue, d2))
            }
            6 -> {
                // The whole string is wrapped as given; a non-String argument throws.
                return UrlTag(p1 as String)
            }
            7 -> {
                return TextAnnotation(p1 as String)
            }
            8 -> {
                return (p1 as CaptureCandidate).depth
            }
            9 -> {
                // Returns the extent of the candidate's viewport bounds in window coordinates, not
                // the bounds themselves.
                return (p1 as CaptureCandidate).viewportBoundsInWindow.extent()
            }
            10 -> {
                // Any Number is accepted and truncated by toInt, so 3.7 gives a limit of 3.
                return ConcurrencyLimiter((p1 as Number).toInt())
            }
            11 -> {
                // Returns true whenever kindEquals reports that the holder's kind is not 2.
                return !ApiCallKt.kindEquals((p1 as TimestampHolder).kind, 2)
            }
            12 -> {
                // Limits.threshold is read on every call, so a change to it applies to the next
                // call.
                val value = (p1 as Number).toInt()
                // The bound is inclusive: a value equal to the threshold gives true.
                return value >= Limits.threshold
            }
            13 -> {
                return Unit
            }
            14 -> {
                // The argument must be a Marker6 and also a FieldWriter, or one of the casts
                // throws.
                val ik = p1 as Marker6
                val entries = PropertyTable.entries
                (ik as FieldWriter).set(SemanticsRegistry.defaultKey, Unit)
                return Unit
            }
            15 -> {
                val packed = (p1 as PackedSize).packedValue
                // An unspecified packed size maps to unsetSize instead of being unpacked.
                return if (!CoreUtils.isSpecified(packed)) {
                    LayoutDefaults.unsetSize
                } else {
                    // The packed value is split back into its x and y parts.
                    Vector2(
                        PackedSize.unpackX(packed),
                        PackedSize.unpackY(packed)
                    )
                }
            }
            16 -> {
                val vector = p1 as Vector2
                // For specified values this reverses kind 15.
                return PackedSize(CoreUtils.pack(vector.x, vector.y))
            }
            17 -> {
                val k = (p1 as LayoutNodeImpl).semanticsConfig()
                // A node without a semantics config counts as disabled.
                return k != null && k.enabled
            }
            18 -> {
                val iterable = p1 as Iterable<*>
                // Each call asks the iterable for a new iterator.
                return iterable.iterator()
            }
            19 -> {
                // Only null gives true; false and every other value give false.
                return p1 == null
            }
            20 -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    Process.myProcessName()
                } else if (Build.VERSION.SDK_INT >= 28 && Application.getProcessName() != null) {

                } else {
                    ProcessUtils.getMyProcessName()
                }
                // ErrorBag(true) is returned whichever API-level branch ran.
                return ErrorBag(true)
            }
            21 -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    Process.myProcessName()
                } else if (Build.VERSION.SDK_INT >= 28 && Application.getProcessName() != null) {

                } else {
                    ProcessUtils.getMyProcessName()
                }
                // Kind 21 behaves exactly like kind 20.
                return ErrorBag(true)
            }
            22 -> {
                // toByte keeps only the low 8 bits, so 300 gives "2c", and both 255 and -1 give
                // "ff". Locale.US keeps the hex digits ASCII.
                val x = (p1 as Number).toByte()
                // The %02x format pads single digits, so 5 gives "05".
                return String.format(Locale.US, "%02x", x)
            }
            23 -> {
                (p1 as Number).toInt()
                return Unit
            }
            24 -> {
                return Unit
            }
            25 -> {
                val s1 = p1 as MediaSelection
                // This is an identity check, so only that exact UserProfile instance matches.
                return s1.viewType === ScreenKind.UserProfile
            }
            26 -> {
                (p1 as Number).toInt()
                return Unit
            }
            27 -> {
                // The argument is ignored, even when it is null or not a number.
                return Float.MAX_VALUE
            }
            28 -> {
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }

    /**
     * Every shared instance has arity 1. Kind 29 falls to the else branch and returns Unit.
     */
    companion object {
        @JvmField val INT_WRAPPER = ArgumentConverter(1, 0)
        @JvmField val FLOAT_LIST_PAIR = ArgumentConverter(1, 1)
        @JvmField val ANY_LIST_PAIR = ArgumentConverter(1, 2)
        @JvmField val ANY_LIST_QUAD = ArgumentConverter(1, 3)
        @JvmField val INT_PAIR_TO_LONG = ArgumentConverter(1, 4)
        @JvmField val FLOAT_TO_COLOR_FRAGMENT = ArgumentConverter(1, 5)
        @JvmField val STRING_WRAPPER_A = ArgumentConverter(1, 6)
        @JvmField val STRING_WRAPPER_B = ArgumentConverter(1, 7)
        @JvmField val UNWRAP_FIRST = ArgumentConverter(1, 8)
        @JvmField val UNWRAP_SECOND = ArgumentConverter(1, 9)
        @JvmField val INT_TO_DP = ArgumentConverter(1, 10)
        @JvmField val IS_NULL_OR_FALSE = ArgumentConverter(1, 11)
        @JvmField val INT_GE_THRESHOLD = ArgumentConverter(1, 12)
        @JvmField val UNIT_IGNORE_A = ArgumentConverter(1, 13)
        @JvmField val SCOPE_LAUNCHER = ArgumentConverter(1, 14)
        @JvmField val OFFSET_TO_SIZE = ArgumentConverter(1, 15)
        @JvmField val SIZE_TO_OFFSET = ArgumentConverter(1, 16)
        @JvmField val IS_NODE_ENABLED = ArgumentConverter(1, 17)
        @JvmField val ITERATOR_OF = ArgumentConverter(1, 18)
        @JvmField val IS_NULL = ArgumentConverter(1, 19)
        @JvmField val PROCESS_ERROR_HANDLER_A = ArgumentConverter(1, 20)
        @JvmField val PROCESS_ERROR_HANDLER_B = ArgumentConverter(1, 21)
        @JvmField val HEX_BYTE_FORMAT = ArgumentConverter(1, 22)
        @JvmField val UNIT_IGNORE_C = ArgumentConverter(1, 23)
        @JvmField val UNIT_IGNORE_D = ArgumentConverter(1, 24)
        @JvmField val IS_USER_PROFILE = ArgumentConverter(1, 25)
        @JvmField val UNIT_IGNORE_E = ArgumentConverter(1, 26)
        @JvmField val MAX_FLOAT = ArgumentConverter(1, 27)
        @JvmField val UNUSED_FIELD_A = ArgumentConverter(1, 28)
        @JvmField val UNUSED_FIELD_B = ArgumentConverter(1, 29)
    }
}
