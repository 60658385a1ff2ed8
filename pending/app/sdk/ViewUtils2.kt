/*
 * Static helpers for views, text and json, all on the companion of an abstract class: scroll
 * metrics for a RecyclerView worked out from two anchor views, drawable window bounds read through
 * reflection, character boundary lookup, json parsing into device and privacy values, main-thread
 * checks, reading a buffered source as UTF-8, and adding a shadow layer to a modifier when needed.
 * The three scroll methods share one guard, returning ZERO when there are no children, no items or
 * no anchor. They also share one row-size estimate: the pixel distance between the anchors'
 * decorated edges divided by the number of positions the anchors span. The boundary helpers try a
 * span-aware lookup first and fall back to BreakIterator when it yields nothing.
 */
package app.sdk

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.view.DisplayCutout
import android.view.View
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.BreakIterator
import kotlin.math.abs
import kotlin.math.roundToInt

abstract class ViewUtils2 : SdkContract {

    companion object {

        @JvmStatic
        fun assertMainThread() = Checks.checkState("Not in application's main thread", isMainThread())

        /**
         * Reports how many positions, or how many pixels, the two anchors span. The unit depends
         * on scrollToEnd.
         */
        @JvmStatic
        @Suppress("LongParameterList", "ReplaceSingleLineLet")
        fun getItemSpanCount(
            state: RecyclerState,
            helper: LayoutOrientationHelper,
            currentAnchorView: View?,
            reverseAnchorView: View?,
            layoutManager: RecyclerView.LayoutManager,
            scrollToEnd: Boolean,
        ): Int {
            // Any of these four cases means there is nothing to measure, so callers get ZERO
            // rather than a position lookup on a missing view.
            if (layoutManager.childCount == ZERO || state.itemCount() == ZERO || currentAnchorView == null || reverseAnchorView == null) {
                return ZERO
            }

            return if (!scrollToEnd) {
                // Inclusive count of adapter positions between the anchors, in either order:
                // anchors at 7 and 3 give 1 + 4 = 5.
                1 + abs(layoutManager.getPosition(currentAnchorView) - layoutManager.getPosition(reverseAnchorView))
            } else {
                val start = currentAnchorView.let(helper::decoratedStart)
                val end = reverseAnchorView.let(helper::decoratedEnd)
                val maxSize = end - start
                // Pixel span from the current anchor's decorated start to the reverse anchor's
                // decorated end, capped at the helper's total space.
                minOf(helper.totalSpace(), maxSize)
            }
        }

        /**
         * Estimates how far the list is scrolled, in items when scrollToEnd is false and in pixels
         * otherwise.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun getScrollOffsetBetween(
            state: RecyclerState,
            helper: LayoutOrientationHelper,
            currentAnchorView: View?,
            reverseAnchorView: View?,
            layoutManager: RecyclerView.LayoutManager,
            scrollToEnd: Boolean,
            up: Boolean,
        ): Int {
            if (layoutManager.childCount == ZERO || state.itemCount() == ZERO || currentAnchorView == null || reverseAnchorView == null) {
                return ZERO
            }
            val positionOfFirstItem =
                minOf(layoutManager.getPosition(currentAnchorView), layoutManager.getPosition(reverseAnchorView))
            val positionOfLastItem =
                maxOf(layoutManager.getPosition(currentAnchorView), layoutManager.getPosition(reverseAnchorView))

            // With up, counts the items after the last anchor; otherwise counts the items before
            // the first. For 20 items and anchors at 5 and 9, up gives 20 - 9 - 1 = 10 and the
            // other direction gives 5.
            val nItemsOff = when {
                up -> maxOf(0, state.itemCount() - positionOfLastItem - 1)
                else -> maxOf(0, positionOfFirstItem)
            }

            return when {
                !scrollToEnd -> nItemsOff
                else -> {
                    // How far the current anchor's decorated start lies before the padded start of
                    // the layout, so it is positive once that anchor has scrolled partly out.
                    val startScroll = helper.startAfterPadding() - currentAnchorView.let(helper::decoratedStart)
                    val innerScroll = kotlin.run {
                        val start = currentAnchorView.let(helper::decoratedStart)
                        val end = reverseAnchorView.let(helper::decoratedEnd)
                        val distanceBetweenElements: Float = abs(end - start).toFloat()

                        val sizeOfRows = 1 + abs(layoutManager.getPosition(currentAnchorView) - layoutManager.getPosition(reverseAnchorView))
                        // Average pixel size per position. With the start at 100, the end at 600
                        // and anchors at 5 and 9, this is 500 / 5 = 100, and 5 items off gives
                        // 500. With zero padding, startScroll is -100, so the result is 400.
                        val realRowSize = abs(distanceBetweenElements / sizeOfRows)
                        (nItemsOff * realRowSize)
                    }
                    (startScroll + innerScroll).roundToInt()
                }
            }
        }

        /**
         * Estimates the total scrollable range in the same unit that getScrollOffsetBetween uses
         * for the same scrollToEnd value.
         */
        @JvmStatic
        fun getScrollRangeBetween(
            state: RecyclerState,
            helper: LayoutOrientationHelper,
            currentAnchorView: View?,
            reverseAnchorView: View?,
            layoutManager: RecyclerView.LayoutManager,
            scrollToEnd: Boolean,
        ): Int {
            if (layoutManager.childCount == ZERO || state.itemCount() == ZERO || currentAnchorView == null || reverseAnchorView == null) {
                return ZERO
            }

            return if (!scrollToEnd) {
                // In item units the range is simply the item count.
                state.itemCount()
            } else {
                val start = currentAnchorView.let(helper::decoratedStart)
                val end = reverseAnchorView.let(helper::decoratedEnd)
                val maxScroll = end - start

                (maxScroll).let {
                    val sizeOfRows = 1 + abs(layoutManager.getPosition(currentAnchorView) - layoutManager.getPosition(reverseAnchorView))
                    // Extrapolates the visible row size over every item: 500 px across 5 rows is
                    // 100 px, and 20 items give 2000. toInt truncates any fraction.
                    val realRowSize = (it / sizeOfRows.toFloat())
                    val maxLayoutsAdded = state.itemCount()
                    (realRowSize * maxLayoutsAdded).toInt()
                }
            }
        }

        const val ZERO = 0

        /**
         * Gets the bounds of the window that are drawable.
         *
         * Reads the hidden window configuration reflectively and falls back to the display size when
         * that is not possible, then extends the bounds over the nav bar and display cutout.
         */
        @JvmStatic
        fun getSafeWindowBounds(activity: FragmentActivity): Rect {
            val bounds = Rect()
            val configuration = activity.resources.configuration

            // The window configuration is not public API, so it is accessed reflectively.
            try {
                val configurationClazz = Configuration::class.java
                val windowConfigField: Field = configurationClazz.getDeclaredField("windowConfiguration")

                windowConfigField.setAccessible(true)
                // Reads the windowConfiguration object held by the activity's current
                // Configuration. setAccessible lets the read go through even though the field is
                // not public.
                val windowConfig = windowConfigField[configuration]

                // In multi-window mode the whole window bounds are used, otherwise only the app bounds.
                val method: Method = if (activity.isInMultiWindowMode) {
                    windowConfig.javaClass
                        .getDeclaredMethod("getBounds")
                } else {
                    windowConfig.javaClass
                        .getDeclaredMethod("getAppBounds")
                }

                val newBounds = method.invoke(windowConfig)
                bounds.set(newBounds as Rect)
            } catch (_: NoSuchFieldException) {
                // If any of the four reflective failures caught here occurs, bounds is filled from
                // Display.getRectSize instead, and the adjustments below still run.
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (_: NoSuchMethodException) {
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (_: IllegalAccessException) {
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (_: InvocationTargetException) {
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            }

            // Compare the bounds against the real size of the display.
            val dm = activity.windowManager.defaultDisplay
            val realSize = Point()
            // getRealSize gives the full physical display size, including system decorations. It
            // is the reference every edge below is compared with.
            dm.getRealSize(realSize)
            if (!activity.isInMultiWindowMode) {
                var navBarWidth: Int
                // navBarHeight stays 0 when the platform resource is missing. The comparisons
                // below then test the bounds against the display size without any offset.
                var navBarHeight = 0
                val resources: Resources = activity.resources
                val resourceNavBarIdentifier: Int =
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")

                // Height of the nav bar, if the platform defines one.
                if (resourceNavBarIdentifier > 0) {
                    navBarHeight = resources.getDimensionPixelSize(resourceNavBarIdentifier)
                }
                // Example: bottom 2280 plus a 120 px nav bar equals a real height of 2400, so the
                // bottom edge is pushed to 2400.
                var bottomOffset = bounds.bottom + navBarHeight

                if (bottomOffset == realSize.y) {
                    // The nav bar is at the bottom of the screen.
                    bounds.bottom = bottomOffset
                } else {
                    // The same nav bar height is reused as its width when the bar sits at the
                    // side. Right 1960 plus 120 equal to a real width of 2080 extends the right
                    // edge.
                    navBarWidth = bounds.right + navBarHeight
                    if (navBarWidth == realSize.x) {
                        // The nav bar is at the right of the screen.
                        bounds.right = navBarWidth
                    } else if (bounds.left == navBarHeight) {
                        // The nav bar is at the left of the screen
                        bounds.left = 0
                    }
                }
            }
            // Stays null unless the reflective read below yields a DisplayCutout, in which case no
            // edge is changed over a cutout.
            var newInsets: DisplayCutout? = null

            // If the bounds are still smaller than the display, extend them over the display cutout.
            if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !activity.isInMultiWindowMode) {
                try {
                    // DisplayInfo is a hidden platform class. An empty instance is created here
                    // and then filled in by the display's getDisplayInfo.
                    val infoClazz = Class.forName("android.view.DisplayInfo")
                    val displayInfo = infoClazz.getConstructor().apply {
                        isAccessible = true
                    }.newInstance()

                    dm.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo::class.java)
                        .apply {
                            isAccessible = true
                        }.invoke(dm, displayInfo)

                    val displayCutoutField =
                        displayInfo::class.java.getDeclaredField("displayCutout")
                            .apply {
                                isAccessible = true
                            }

                    val displayCutout = displayCutoutField.get(displayInfo)
                    // A null field or any other type leaves no cutout, so the bounds stay as they
                    // are.
                    newInsets = when (displayCutout) {
                        is DisplayCutout -> displayCutout
                        else -> null
                    }
                } catch (_: ClassNotFoundException) {
                } catch (_: NoSuchMethodException) {
                } catch (_: NoSuchFieldException) {
                } catch (_: IllegalAccessException) {
                } catch (_: InvocationTargetException) {
                } catch (_: InstantiationException) {
                }

                // Every exception caught above is swallowed and leaves newInsets null, so a failed
                // read only skips the cutout step.
                if (newInsets != null) {
                    // Each edge is extended only when its gap to the display edge equals that
                    // side's safe inset exactly. For example, top 80 with safeInsetTop 80 becomes
                    // top 0.
                    if (bounds.left == newInsets.safeInsetLeft) {
                        bounds.left = 0
                    }
                    if (realSize.x - bounds.right == newInsets.safeInsetRight) {
                        bounds.right += newInsets.safeInsetRight
                    }

                    if (bounds.top == newInsets.safeInsetTop) {
                        bounds.top = 0
                    }
                    if (realSize.y - bounds.bottom == newInsets.safeInsetBottom) {
                        bounds.bottom += newInsets.safeInsetBottom
                    }
                }
            }

            return bounds
        }

        /**
         * Returns the offset of the next character boundary after index, preferring span-aware
         * results.
         */
        @JvmStatic
        fun nextCharacterBoundary(index: Int, text: String): Int {
            // Returns null to mean there is no span-aware answer, which sends the caller to the
            // BreakIterator fallback.
            fun nextCharacterBoundaryTyped(index: Int, text: String): Int? {
                val platform = if (Platform.isConfigured()) Platform.get() else null
                // The span-aware path runs only when a Platform is configured and its loadState()
                // is 1; any other state falls straight back.
                if (platform != null && platform.loadState() == 1) {
                    val processor = platform.helper.processor as SpanProcessor
                    // An index outside the text becomes -1, which is mapped to null below.
                    val target = if (index !in text.indices) -1
                    else {
                        val spanned = text as? Spanned
                        val probablyOneCharContainingTheIndex =
                            spanned?.getSpans(index, index + 1, SpanMarker::class.java)
                        if (spanned != null && !probablyOneCharContainingTheIndex.isNullOrEmpty()) {
                            // When a SpanMarker covers the character at index, the boundary is the
                            // end of that span.
                            spanned.getSpanEnd(probablyOneCharContainingTheIndex.first())
                        } else {
                            // Otherwise the processor searches a window of 16 characters on each
                            // side of index, clipped to the text bounds, and the end of its result
                            // is used.
                            val foundAt: SpanSearchResult =
                                processor.process(
                                    text,
                                    (index - 16).coerceAtLeast(0),
                                    (index + 16).coerceAtMost(text.length),
                                    Int.MAX_VALUE,
                                    true,
                                    SpanSearchResult(index),
                                ) as SpanSearchResult
                            foundAt.end
                        }
                    }

                    // -1 is turned into null so that the caller falls back.
                    return if (target != -1) target else null
                }
                return null
            }

            val typedOuput = nextCharacterBoundaryTyped(index, text)
            return when {
                typedOuput != null -> typedOuput
                else -> {
                    val iterator = BreakIterator.getCharacterInstance()
                    iterator.setText(text)
                    // following returns the first boundary after index, or BreakIterator.DONE at
                    // the end of the text. It throws IllegalArgumentException when index lies
                    // outside the text.
                    return iterator.following(index)
                }
            }
        }

        /**
         * Mirror of nextCharacterBoundary: it returns the boundary before index, using span starts
         * instead of span ends.
         */
        @JvmStatic
        fun previousCharacterBoundary(index: Int, text: String): Int {
            fun previousCharacterBoundaryTyped(index: Int, text: String): Int? {
                val platform = if (Platform.isConfigured()) Platform.get() else null
                if (platform != null && platform.loadState() == 1) {
                    // Probes the character just before index, floored at 0, so index 0 also probes
                    // character 0.
                    val offset = maxOf(0, index - 1)
                    val processor = platform.helper.processor as SpanProcessor
                    val target = if (offset !in text.indices) -1
                    else {
                        val spanned = text as? Spanned
                        val probablyOneCharContainingTheIndex =
                            spanned?.getSpans(offset, offset + 1, SpanMarker::class.java)
                        if (spanned != null && !probablyOneCharContainingTheIndex.isNullOrEmpty()) {
                            // A SpanMarker covering that character puts the boundary at the span's
                            // start.
                            spanned.getSpanStart(probablyOneCharContainingTheIndex.first())
                        } else {
                            val foundAt: SpanSearchResult =
                                processor.process(
                                    text,
                                    (offset - 16).coerceAtLeast(0),
                                    (offset + 16).coerceAtMost(text.length),
                                    Int.MAX_VALUE,
                                    true,
                                    SpanSearchResult(offset),
                                ) as SpanSearchResult
                            // The start of the processor's result is the boundary before the
                            // probed character.
                            foundAt.start
                        }
                    }

                    return if (target != -1) target else null
                }
                return null
            }

            val typedOuput = previousCharacterBoundaryTyped(index, text)
            return when {
                typedOuput != null -> typedOuput
                else -> {
                    val iterator = BreakIterator.getCharacterInstance()
                    iterator.setText(text)
                    // preceding returns the last boundary before index, or BreakIterator.DONE when
                    // none exists. It throws IllegalArgumentException when index lies outside the
                    // text.
                    return iterator.preceding(index)
                }
            }
        }

        /**
         * Builds DeviceInfo from three optional string fields. A missing key gives null through
         * the null-safe call rather than failing.
         */
        @JvmStatic
        fun parseDevice(device: JsonObjectWrapper): DeviceInfo =
            try {
                DeviceInfo(
                    device.get("architecture")?.asString(),
                    device.get("brand")?.asString(),
                    device.get("model")?.asString(),
                )
            } catch (e: IllegalStateException) {
                // All three exception types are wrapped in the same JsonFormatException, which
                // keeps the original exception as the cause.
                throw JsonFormatException("Unable to parse json into type Device", e)
            } catch (e: NumberFormatException) {
                throw JsonFormatException("Unable to parse json into type Device", e)
            } catch (e: NullPointerException) {
                throw JsonFormatException("Unable to parse json into type Device", e)
            }

        /**
         * Maps the replay_level string to a value from IntEnums.values(3), then wraps it in
         * PrivacyMode.
         */
        @JvmStatic
        fun parsePrivacy(privacy: JsonObjectWrapper): PrivacyMode =
            try {
                // Unlike parseDevice, this field is read without a null-safe call.
                val replayLevel: String = privacy.get("replay_level").asString()
                // The replay level is matched by its json value.
                PrivacyMode(IntEnums.values(3).first { ReplayLevelNames.jsonValue(it) == replayLevel })
            } catch (e: IllegalStateException) {
                throw JsonFormatException("Unable to parse json into type Privacy", e)
            } catch (e: NumberFormatException) {
                throw JsonFormatException("Unable to parse json into type Privacy", e)
            } catch (e: NullPointerException) {
                throw JsonFormatException("Unable to parse json into type Privacy", e)
            }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

        @JvmStatic
        fun BufferedByteSource.readUtf8Body(): String {
            // Requests up to Long.MAX_VALUE bytes before the size is read, so size covers whatever
            // that request buffered.
            request(Long.MAX_VALUE)
            val buf = buffer()
            val size = buffer().size
            if (size == ZERO.toLong()) {
                return ""
            }
            val segment = buf.head ?: throw IllegalStateException("Unreacheable")
            // Fast path: when the head segment holds the whole body, the text is decoded straight
            // from its array and then skipped, which consumes the bytes.
            return if (segment.available() >= size) {
                // Decodes from pos up to pos plus size, kept within limit. For pos 10, size 50 and
                // limit 100, that is bytes 10 to 60.
                Utf8Decoder.decode(segment.pos, minOf(segment.limit, size.toInt() + segment.pos), segment.data)
                    .also { buf.skip(size) }
            } else BufferReads.readByteArray(buf, size.toInt())
                .run { Utf8Decoder.decode(0, this.size, this) }
        }

        /**
         * Adds a shadow graphics layer to the modifier chain only when one would have an effect.
         */
        @JvmStatic
        fun UiModifier.withShadow(
            elevation: Float,
            shape: ResponseProvider,
            clip: Boolean = elevation.compareTo(0.0f) > 0,
            ambientColor: Long = ShadowDefaults.COLOR,
            spotColor: Long = ShadowDefaults.COLOR,
        ): UiModifier =
            when {
                // Float.compareTo treats NaN as greater than 0 and -0.0 as less than 0. So a NaN
                // elevation adds the layer, while elevation 0 with clip false returns the receiver
                // unchanged.
                elevation.compareTo(0.0f) > 0 || clip ->
                    then(
                        ShadowGraphicsLayerElement(
                            elevation,
                            shape,
                            clip,
                            ambientColor,
                            spotColor,
                        )
                    )
                else -> this
            }
    }
}
