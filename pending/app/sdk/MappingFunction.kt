/*
 * Holds many small one-argument functions in one class, with a preset instance for each id in the
 * companion. Many branches only cast the receiver, which throws on any other type, and return
 * Unit. The rest reshape strings, convert a colour, pick a scroll spec from a device feature or
 * rebuild a state from a list.
 */
package app.sdk

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import java.util.Locale
import java.util.regex.Pattern

/** Several small one-argument lambdas in one class; [id] selects the one [invoke] runs. */
class MappingFunction(i: Int, @JvmField val id: Int) : LambdaBase(i), Function1<Any?, Any?> {
    /**
     * The id is fixed at construction, so an instance always runs one branch. Ids 0, 1 and 2
     * behave alike, and any id above 28 takes the else branch.
     */
    override fun invoke(receiver: Any?): Any? = when (id) {
        1 -> receiver as Boolean
        0 -> receiver as Boolean
        2 -> receiver as Boolean
        3 -> { receiver as PlacementScope; Unit }
        4 -> receiver as PassthroughItem
        5 -> { (receiver as CleanupTarget).cleanUp(); Unit }
        6 -> { receiver as CallbackArgument; Unit }
        7 -> { receiver as CallbackArgument; Unit }
        8 -> { (receiver as CloseHandle).close(); Unit }
        9 -> { receiver as PlacementScope; Unit }
        10 -> { receiver as PlacementScope; Unit }
        11 -> {
            val context = CompositionLocalReader.read(receiver as LocalValueScope, LocalContext) as Context
            // Leanback (TV) devices get their own scroll spec.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                DefaultScrollSpec.instance
            } else {
                LeanbackScrollSpec.instance
            }
        }
        12 -> { FocusUpdater.update(receiver as FocusTarget, 0); Unit }
        13 -> { receiver as CallbackArgument; Unit }
        14 -> {
            // The channels are read from the colour after conversion to
            // ColorSpaceSet.conversionSpace, and alpha comes first in the result.
            val converted = ColorValue.convert((receiver as ColorValue).packed, ColorSpaceSet.conversionSpace)
            val red = ColorValue.red(converted)
            val green = ColorValue.green(converted)
            val blue = ColorValue.blue(converted)
            val alpha = ColorValue.alpha(converted)
            Vector4(alpha, red, green, blue)
        }
        15 -> { (receiver as Number).toLong(); Unit }
        // True for any EntryNode except a PlaceholderNode.
        16 -> (receiver as EntryNode) !is PlaceholderNode
        // Returns Unit and ignores the receiver, whatever it is.
        17 -> Unit
        18 -> { receiver as PlacementScope; Unit }
        // Returns the receiver unchanged, with no cast.
        19 -> receiver
        20 -> { receiver as FloatMatrix; Unit }
        21 -> { receiver as FloatMatrix; Unit }
        22 -> ElementWrapper(receiver as ElementSource)
        // Locale.US makes the result independent of the device locale.
        23 -> (receiver as String).lowercase(Locale.US)
        // keeps the string only when it starts with a lowercase ASCII letter
        24 -> {
            val s = receiver as String
            val first = s.firstOrNull()
            // "abc" stays as it is; "Abc" and the empty string give null.
            if (first == null || first !in 'a'..'z') null else s
        }
        25 -> {
            // Each character outside lowercase ASCII letters, digits and _ : . / - becomes one
            // '_'; "Ab C!" gives "_b___".
            val pattern = Pattern.compile("[^a-z0-9_:./-]")
            pattern.matcher(receiver as String).replaceAll("_")
        }
        // drops a trailing ':'
        26 -> {
            var s = receiver as String
            if (s.endsWith(':')) {
                // Only one colon goes per call: "a::" becomes "a:".
                s = s.substring(0, s.lastIndex)
            }
            s
        }
        27 -> {
            val s = receiver as String
            // A 250-character string keeps its first 200; shorter ones are returned unchanged.
            if (s.length > 200) s.substring(0, 200) else s
        }
        // restores a state from [Int, Float, ...]
        28 -> {
            val list = receiver as List<*>
            // Needs an Int at index 0 and a Float at index 1: [3, 0.5f] gives PositionState(3,
            // 0.5f, …), with the whole list passed to a CapturingFunction with id 26.
            PositionState(list[0] as Int, list[1] as Float, CapturingFunction(list, 26))
        }

        else -> { receiver as PlacementScope; Unit }
    }

    /**
     * Every preset passes 1 to LambdaBase. requireNonNullItem17 only returns Unit, and
     * unitConsumer29 runs the else branch.
     */
    companion object {
        @JvmField val booleanIdentity0 = MappingFunction(1, 0)
        @JvmField val booleanIdentity1 = MappingFunction(1, 1)
        @JvmField val booleanIdentity2 = MappingFunction(1, 2)
        @JvmField val unitConsumer3 = MappingFunction(1, 3)
        @JvmField val passthrough4 = MappingFunction(1, 4)
        @JvmField val cleanUp5 = MappingFunction(1, 5)
        @JvmField val unitConsumer6 = MappingFunction(1, 6)
        @JvmField val unitConsumer7 = MappingFunction(1, 7)
        @JvmField val closeAction8 = MappingFunction(1, 8)
        @JvmField val unitConsumer9 = MappingFunction(1, 9)
        @JvmField val unitConsumer10 = MappingFunction(1, 10)
        @JvmField val leanbackCheck11 = MappingFunction(1, 11)
        @JvmField val focusUpdate12 = MappingFunction(1, 12)
        @JvmField val unitConsumer13 = MappingFunction(1, 13)
        @JvmField val colorConvert14 = MappingFunction(1, 14)
        @JvmField val longConsumer15 = MappingFunction(1, 15)
        @JvmField val notInstanceCheck16 = MappingFunction(1, 16)
        @JvmField val requireNonNullItem17 = MappingFunction(1, 17)
        @JvmField val unitConsumer18 = MappingFunction(1, 18)
        @JvmField val breakPassthrough19 = MappingFunction(1, 19)
        @JvmField val floatArrayUnit20 = MappingFunction(1, 20)
        @JvmField val floatArrayUnit21 = MappingFunction(1, 21)
        @JvmField val modifierWrap22 = MappingFunction(1, 22)
        @JvmField val lowercaseLocale23 = MappingFunction(1, 23)
        @JvmField val letterFilter24 = MappingFunction(1, 24)
        @JvmField val invalidCharReplace25 = MappingFunction(1, 25)
        @JvmField val colonTrim26 = MappingFunction(1, 26)
        @JvmField val lengthTrim27 = MappingFunction(1, 27)
        @JvmField val pairToState28 = MappingFunction(1, 28)
        @JvmField val unitConsumer29 = MappingFunction(1, 29)
    }
}
