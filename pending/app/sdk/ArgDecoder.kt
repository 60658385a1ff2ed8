/*
 * Turns one input value into a result picked by a fixed index. Some branches act on layout,
 * drawing or semantics objects and return Unit. Most of the others rebuild objects from saved
 * lists. Each nested entry in such a list goes through a restore function held in ConfigDecoders.
 * A false or null entry usually means the value is absent. Required entries are forced with !!, so
 * a missing one throws NullPointerException, and a value of the wrong type throws
 * ClassCastException. The companion object keeps one shared instance for each index.
 */
package app.sdk

import android.content.Context
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The index chosen at construction stays fixed. Each call runs only the branch for that index, and
 * the arity is passed on to ArityLambda.
 */
class ArgDecoder(arity: Int, @JvmField val index: Int) : ArityLambda(arity), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // There are 30 branches. Indices 0 to 28 each have their own branch, and any other index
        // falls through to the else branch. decoderDefault uses index 29, so it always takes the
        // else branch and rebuilds a ParagraphStyle.
        return when (index) {
            0 -> { p1 as LayoutNodeImpl
                // The node is skipped only when shouldSkip reports true. Otherwise the call
                // changes nothing but still returns Unit.
                if (p1.shouldSkip()) {
                    p1.skip()
                }
                Unit
            }
            1 -> { p1 as Number
                p1.toInt()
            }
            2 -> { p1 as PlacementScope
                Unit
            }
            3 -> { p1 as List<*>
                // Only the first element is read, and it must be an Int. An empty list throws
                // IndexOutOfBoundsException before IntArg is built.
                IntArg(p1[0] as Int)
            }
            4 -> { p1 as Modifier2
                Unit
            }
            5 -> { p1 as HostView
                // A view that is not attached to a window is left as it is.
                if (p1.isAttachedToWindow) {
                    p1.update()
                }
                Unit
            }
            6 -> { p1 as Context
                // The Context is not used. Every call returns the same EmptyContent.INSTANCE.
                EmptyContent.INSTANCE
            }
            7 -> { p1 as Marker6
                Unit
            }
            8 -> { p1 as Marker6
                val value = ProgressBarRangeInfo.DEFAULT
                val key = SemanticsRegistry.progressRange
                // Stores the default progress range on p1 under the progressRange semantics key.
                key.setValue(p1, value)
                Unit
            }
            9 -> { p1 as Marker6
                Unit
            }
            10 -> { p1 as DrawNodeScope
                val drawContext = p1.drawContext
                val canvas = drawContext.params
                // The size is read before save, so that DrawHelpers.restore in the finally block
                // can unwind the canvas to this depth even when drawContent throws.
                val saveCount = canvas.currentSize()
                canvas.canvas().save()
                // The clip runs horizontally from -Float.MAX_VALUE to Float.MAX_VALUE and
                // vertically from 0 to Float.MAX_VALUE. In practice it removes only what would be
                // drawn above y = 0.
                try {
                    ((canvas.transform as TransformScope).params as DrawParams).canvas()
                        .clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    p1.drawContent()
                } finally {
                    DrawHelpers.restore(canvas, saveCount)
                }
                Unit
            }
            11 -> { p1 as PlacementScope
                Unit
            }
            // Returns true once the referent has been cleared, and false while it is still
            // reachable.
            12 -> { p1 as WeakReference<*>; p1.get() == null }
            13 -> { p1 as EventSource
                EventFactory(p1)
            }
            14 -> { p1 as Map<*, *>
                KeyMap(p1)
            }
            // Returns the input unchanged, with no cast.
            15 -> { p1
            }
            16 -> { p1 as List<*>
                // Slot 1 (menu) and slot 2 (action) are restored with rangeListSaver unless they
                // hold false or null. Slot 0 must be a non-null String.
                val menuValue = p1[1]
                val menu = if (menuValue == false || menuValue == null) null
                    else (ConfigDecoders.rangeListSaver.restore as (Any) -> Any?)(menuValue) as List<*>?
                val actionValue = p1[2]
                val action = if (actionValue == false || actionValue == null) null
                    else (ConfigDecoders.rangeListSaver.restore as (Any) -> Any?)(actionValue) as List<*>?
                val start = (p1[0] as String?)!!
                // An empty restored list becomes null, so an empty saved menu or action gives the
                // same result as a missing one. Slot 3 is not treated this way, so an empty list
                // there is passed on as it is.
                val menuOrNull = if (menu?.isNotEmpty() == true) menu else null
                val actionOrNull = if (action?.isNotEmpty() == true) action else null
                val extraValue = p1[3]
                SelectionState(
                    start,
                    menuOrNull,
                    actionOrNull,
                    if (extraValue == false || extraValue == null) null
                        else (ConfigDecoders.rangeListSaver.restore as (Any) -> Any?)(extraValue) as List<*>?
                )
            }
            17 -> { p1 as List<*>
                // The list is sized to the input up front because every element produces exactly
                // one entry.
                val ranges = ArrayList<StyleRequest>(p1.size)
                for (i in 0 until p1.size) {
                    val value = p1[i]
                    // Each element is restored with rangeSaver. A false or null element, or one
                    // that restores to null, throws at the !! below, so the whole list fails.
                    val range = if (value == false || value == null) null
                        else (ConfigDecoders.rangeSaver.restore as (Any) -> Any?)(value) as StyleRequest?
                    ranges.add(range!!)
                }
                ranges
            }
            18 -> { p1 as List<*>
                // Expected layout: [FieldType, item, Int, Int, String]. The String at slot 4 is
                // passed to StyleRequest first, then slot 2, then slot 3, then the restored item.
                val pickerIndex = (p1[0] as FieldType?)!!
                val version = (p1[2] as Int?)!!
                val minLength = (p1[3] as Int?)!!
                val maxLength = (p1[4] as String?)!!
                val item = p1[1]
                // The FieldType ordinal picks how item is restored. For example, ordinal 1
                // restores it with paragraphStyleSaver, and ordinal 6 takes it as a plain String.
                // Any ordinal above 6 throws UnmatchedCaseException. In every case a null result
                // throws at !!.
                when (pickerIndex.ordinal) {
                    0 -> {
                        StyleRequest(
                            maxLength,
                            version,
                            minLength,
                            (if (item == false || item == null) null
                                else (ConfigDecoders.requestConfigSaver.restore as (Any) -> Any?)(item) as RequestConfig?)!!
                        )
                    }
                    1 -> {
                        StyleRequest(
                            maxLength,
                            version,
                            minLength,
                            (if (item == false || item == null) null
                                else (ConfigDecoders.paragraphStyleSaver.restore as (Any) -> Any?)(item) as ParagraphStyle?)!!
                        )
                    }
                    2 -> {
                        StyleRequest(
                            maxLength,
                            version,
                            minLength,
                            (if (item == false || item == null) null
                                else (ConfigDecoders.urlTargetSaver.restore as (Any) -> Any?)(item) as UrlTarget?)!!
                        )
                    }
                    3 -> {
                        StyleRequest(
                            maxLength,
                            version,
                            minLength,
                            (if (item == false || item == null) null
                                else (ConfigDecoders.verbatimSpecSaver.restore as (Any) -> Any?)(item) as VerbatimSpec?)!!
                        )
                    }
                    4 -> {
                        StyleRequest(
                            maxLength,
                            version,
                            minLength,
                            (if (item == false || item == null) null
                                else (ConfigDecoders.linkAnnotationUrlSaver.restore as (Any) -> Any?)(item) as LinkAnnotationUrl?)!!
                        )
                    }
                    5 -> {
                        StyleRequest(
                            maxLength,
                            version,
                            minLength,
                            (if (item == false || item == null) null
                                else (ConfigDecoders.clickableLinkSaver.restore as (Any) -> Any?)(item) as ClickableLinkAnnotation?)!!
                        )
                    }
                    6 -> {
                        StyleRequest(
                            maxLength,
                            version,
                            minLength,
                            (item as String?)!!
                        )
                    }
                    else -> throw UnmatchedCaseException()
                }
            }
            19 -> { p1 as Float
                FloatArg(p1)
            }
            20 -> { p1 as List<*>
                // The url is required. The styles in slot 1 are optional and restored with
                // linkStylesSaver unless they are false or null.
                val url = (p1[0] as String?)!!
                val styles = p1[1]
                ClickableLinkAnnotation(
                    url,
                    if (styles == false || styles == null) null
                        else (ConfigDecoders.linkStylesSaver.restore as (Any) -> Any?)(styles) as LinkStyles?
                )
            }
            21 -> { p1
                // A false value yields ConfigConstants.UNSET. Any other value must be an Int,
                // which ColorPacking.fromInt turns into the constant.
                if (p1 == false) {
                    ConfigConstants(ConfigConstants.UNSET)
                } else {
                    val constant = ColorPacking.fromInt(p1 as Int)
                    ConfigConstants(constant)
                }
            }
            22 -> { p1
                IntValue(p1 as Int)
            }
            23 -> { p1 as List<*>
                // Same layout as branch 20: a required url at slot 0 and optional linkStylesSaver
                // styles at slot 1.
                val url = (p1[0] as String?)!!
                val styles = p1[1]
                LinkAnnotationUrl(
                    url,
                    if (styles == false || styles == null) null
                        else (ConfigDecoders.linkStylesSaver.restore as (Any) -> Any?)(styles) as LinkStyles?
                )
            }
            24 -> { p1 as List<*>
                val locales = ArrayList<LocaleHolder>(p1.size)
                for (i in 0 until p1.size) {
                    val value = p1[i]
                    // Each entry is restored with localeSaver, and a missing entry throws at the
                    // !! below. The collected holders are then wrapped in a LocaleList.
                    val locale = if (value == false || value == null) null
                        else (ConfigDecoders.localeSaver.restore as (Any) -> Any?)(value) as LocaleHolder?
                    locales.add(locale!!)
                }
                LocaleList(locales)
            }
            25 -> { p1 as String
                // The String is parsed as a language tag with Locale.forLanguageTag.
                LocaleHolder(Locale.forLanguageTag(p1))
            }
            26 -> { p1
                // A false value yields a fixed PackedSize. Any other value must be a list whose
                // slots 0 and 1 are non-null Floats, packed together with Packing.packFloats.
                if (p1 == false) {
                    PackedSize(9205357640488583168L)
                } else {
                    p1 as List<*>
                    val x = (p1[0] as Float?)!!
                    val y = (p1[1] as Float?)!!
                    PackedSize(Packing.packFloats(x, y))
                }
            }
            27 -> { p1 as List<*>
                // Slots 0 and 1 must be non-null sentinel objects, and only their value fields are
                // used.
                val align = (p1[0] as IntSentinel?)!!
                val direction = (p1[1] as OptionalIntSentinel?)!!
                // A false value is handed to this restorer as is
                val heightValue = p1[2]
                val height = (if (heightValue == null) null
                    else (ConfigDecoders.unitValueSaver.restore as (Any) -> Any?)(heightValue) as UnitValue?)!!
                val indentValue = p1[3]
                // The indent is optional. The RequestConfig fields after it are always filled with
                // null, null, 0, Int.MIN_VALUE and null.
                val indent = if (indentValue == false || indentValue == null) null
                    else (ConfigDecoders.indentSaver.restore as (Any) -> Any?)(indentValue) as IndentSpec?
                RequestConfig(align.value, direction.value, height.packed, indent, null, null, 0, Int.MIN_VALUE, null)
            }
            28 -> { p1 as List<*>
                // Color and offset are checked only against null. A false value goes to its
                // restore function, and a null result there throws at !!.
                val colorValue = p1[0]
                val color = (if (colorValue == null) null
                    else (ConfigDecoders.constantsSaver.restore as (Any) -> Any?)(colorValue) as ConfigConstants?)!!
                val offsetValue = p1[1]
                val offset = (if (offsetValue == null) null
                    else (ConfigDecoders.packedSizeSaver.restore as (Any) -> Any?)(offsetValue) as PackedSize?)!!
                // The radius at slot 2 must be a non-null Float. It is passed on as it is, next to
                // the packed color and offset.
                val radius = (p1[2] as Float?)!!
                DrawStyle(color.packed, offset.packed, radius)
            }
            else -> { p1 as List<*>
                // Slot 0 (color), slot 1 (size), slot 7 (spacing) and slot 11 (background) are
                // required. They are checked only against null, and false reaches their restore
                // functions.
                val colorValue = p1[0]
                val color = (if (colorValue == null) null
                    else (ConfigDecoders.constantsSaver.restore as (Any) -> Any?)(colorValue) as ConfigConstants?)!!
                val sizeValue = p1[1]
                val size = (if (sizeValue == null) null
                    else (ConfigDecoders.unitValueSaver.restore as (Any) -> Any?)(sizeValue) as UnitValue?)!!
                val weightValue = p1[2]
                // Slots 8, 9, 10, 12 and 13 are optional in the same way as this weight slot:
                // false or null gives null.
                val weight = if (weightValue == false || weightValue == null) null
                    else (ConfigDecoders.intValueSaver.restore as (Any) -> Any?)(weightValue) as IntValue?
                val option = p1[3] as StyleOption?
                val mode = p1[4] as SpanStyleMode?
                val settings = p1[6] as String?
                val spacingValue = p1[7]
                val spacing = (if (spacingValue == null) null
                    else (ConfigDecoders.unitValueSaver.restore as (Any) -> Any?)(spacingValue) as UnitValue?)!!
                val shiftValue = p1[8]
                val shift = if (shiftValue == false || shiftValue == null) null
                    else (ConfigDecoders.floatArgSaver.restore as (Any) -> Any?)(shiftValue) as FloatArg?
                val transformValue = p1[9]
                val transform = if (transformValue == false || transformValue == null) null
                    else (ConfigDecoders.transformSaver.restore as (Any) -> Any?)(transformValue) as GeometryTransform?
                val localesValue = p1[10]
                val locales = if (localesValue == false || localesValue == null) null
                    else (ConfigDecoders.localeListSaver.restore as (Any) -> Any?)(localesValue) as LocaleList?
                val backgroundValue = p1[11]
                val background = (if (backgroundValue == null) null
                    else (ConfigDecoders.constantsSaver.restore as (Any) -> Any?)(backgroundValue) as ConfigConstants?)!!
                val decorationValue = p1[12]
                val decoration = if (decorationValue == false || decorationValue == null) null
                    else (ConfigDecoders.decorationSaver.restore as (Any) -> Any?)(decorationValue) as DecorationSpec?
                val shadowValue = p1[13]
                val shadow = if (shadowValue == false || shadowValue == null) null
                    else (ConfigDecoders.drawStyleSaver.restore as (Any) -> Any?)(shadowValue) as DrawStyle?
                ParagraphStyle(
                    color.packed,
                    size.packed,
                    weight,
                    option,
                    mode,
                    null,
                    settings,
                    spacing.packed,
                    shift,
                    transform,
                    locales,
                    background.packed,
                    decoration,
                    shadow,
                    49184,
                )
            }
        }
    }

    /**
     * Every shared instance has arity 1 and differs from the others only in its index.
     */
    companion object {
        @JvmField val decoder0 = ArgDecoder(1, 0)
        @JvmField val decoder1 = ArgDecoder(1, 1)
        @JvmField val decoder2 = ArgDecoder(1, 2)
        @JvmField val decoder3 = ArgDecoder(1, 3)
        @JvmField val decoder4 = ArgDecoder(1, 4)
        @JvmField val decoder5 = ArgDecoder(1, 5)
        @JvmField val decoder6 = ArgDecoder(1, 6)
        @JvmField val decoder7 = ArgDecoder(1, 7)
        @JvmField val decoder8 = ArgDecoder(1, 8)
        @JvmField val decoder9 = ArgDecoder(1, 9)
        @JvmField val decoder10 = ArgDecoder(1, 10)
        @JvmField val decoder11 = ArgDecoder(1, 11)
        @JvmField val decoder12 = ArgDecoder(1, 12)
        @JvmField val decoder13 = ArgDecoder(1, 13)
        @JvmField val decoder14 = ArgDecoder(1, 14)
        @JvmField val decoder15 = ArgDecoder(1, 15)
        @JvmField val decoder16 = ArgDecoder(1, 16)
        @JvmField val decoder17 = ArgDecoder(1, 17)
        @JvmField val decoder18 = ArgDecoder(1, 18)
        @JvmField val decoder19 = ArgDecoder(1, 19)
        @JvmField val decoder20 = ArgDecoder(1, 20)
        @JvmField val decoder21 = ArgDecoder(1, 21)
        @JvmField val decoder22 = ArgDecoder(1, 22)
        @JvmField val decoder23 = ArgDecoder(1, 23)
        @JvmField val decoder24 = ArgDecoder(1, 24)
        @JvmField val decoder25 = ArgDecoder(1, 25)
        @JvmField val decoder26 = ArgDecoder(1, 26)
        @JvmField val decoder27 = ArgDecoder(1, 27)
        @JvmField val decoder28 = ArgDecoder(1, 28)
        @JvmField val decoderDefault = ArgDecoder(1, 29)
    }
}
