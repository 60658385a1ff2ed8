/*
 * Holds one of two callbacks chosen by kind, with six untyped slots that each branch casts to the
 * types it expects, so the creator must fill them to match. The placing branch walks placeables
 * and measurables in step. The drawing branch draws a rounded box, either as one fill or as an
 * inset fill plus a border stroke. It then strokes a check mark whose shape and drawn length are
 * driven by two animated fractions.
 */
package app.sdk

import android.graphics.Path
import kotlin.math.floor

// Kind 0 places the children, any other kind draws the checkbox with its check mark
class PlaceOrDrawLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as PlacementReceiver
                val placeables = first as Array<*>
                val measurables = second as List<*>
                val length = placeables.size
                // i and index advance together, so measurables must hold at least as many entries
                // as placeables, matched by position.
                var i = 0
                var index = 0
                while (i < length) {
                    val placeable = placeables[i]
                    StyleCache.drawLayer(
                        scope,
                        placeable as Placeable,
                        measurables[index++] as ChildMeasurable,
                        (third as MeasureContext).layoutDirection,
                        (fourth as IntHolder).value,
                        (fifth as IntHolder).value,
                        (sixth as BoxPolicy).alignment
                    )
                    ++i
                }
            }

            else -> {
                val drawScope = arg as DrawingScope
                // The stroke width is floored to whole pixels, for example 2.6 px becomes 2 px,
                // and every inset below derives from it.
                val strokeWidth = (floor(drawScope.toPixels(CheckboxSizes.strokeWidth)))
                val boxColor = ((second as ObservableValue).value as ColorValue).packed
                val borderColor = ((third as ObservableValue).value as ColorValue).packed
                val radius = (drawScope.toPixels(CheckboxSizes.cornerRadius))
                val halfStroke = (strokeWidth / 2.0f)
                val borderStroke = StrokeStyle(strokeWidth, 0, 0.0f, 0, 30)
                // Only the canvas width is read and used for both sides, so the box and the check
                // coordinates are laid out as a square.
                val boxSize = Sizes.width(drawScope.canvasSize())
                val sameColor = ColorValue.same(boxColor, borderColor)
                val fill = FillStyle
                if (sameColor) {
                    drawScope.roundRect(
                        boxColor,
                        0L,
                        SizeFactory.create(boxSize, boxSize),
                        CornerRadiusFactory.create(radius, radius),
                        fill,
                        (226)
                    )
                } else {
                    // The fill is inset by a full stroke on each side. With boxSize 20 and stroke
                    // 2 it sits at (2,2) with side 16, and a corner radius of 3 shrinks to 1,
                    // never below 0.
                    val innerOffset = GeometryHelpers.offset(strokeWidth, strokeWidth)
                    val innerSide = (boxSize - (2 * strokeWidth))
                    val innerSize = SizeFactory.create(innerSide, innerSide)
                    val innerRadius = (Math.max(0.0f, radius - strokeWidth))
                    drawScope.roundRect(
                        boxColor,
                        innerOffset,
                        innerSize,
                        CornerRadiusFactory.create(innerRadius, innerRadius),
                        fill,
                        (224)
                    )
                    // A stroke is centred on its path, so the border path is inset by half a
                    // stroke. At (1,1) with side 18, a 2 px stroke spans exactly 0 to 20 and meets
                    // the fill's edge at 2.
                    val borderOffset = GeometryHelpers.offset(halfStroke, halfStroke)
                    val borderSide = (boxSize - strokeWidth)
                    val borderSize = SizeFactory.create(borderSide, borderSide)
                    val borderRadius = (radius - halfStroke)
                    drawScope.roundRect(
                        borderColor,
                        borderOffset,
                        borderSize,
                        CornerRadiusFactory.create(borderRadius, borderRadius),
                        borderStroke,
                        (0x00E0)
                    )
                }
                val checkColor = ((fourth as ObservableValue).value as ColorValue).packed
                val checkFraction = ((fifth as AnimatedState).state.value as Number).toFloat()
                val crossCenterFraction = ((sixth as AnimatedState).state.value as Number).toFloat()
                val checkStroke = StrokeStyle(strokeWidth, 2, 0.0f, 0, 26)
                val width = Sizes.width(drawScope.canvasSize())
                // Each lerp pair gives a point's value at the two ends of crossCenterFraction. The
                // first values form the check (0.2,0.5) to (0.4,0.7) to (0.8,0.3) as width
                // fractions. The second values put all three points on y 0.5 with the middle at x
                // 0.5, making a straight line.
                val centerX = MathHelpers.lerp(0.4f, 0.5f, crossCenterFraction)
                val centerY = MathHelpers.lerp(0.7f, 0.5f, crossCenterFraction)
                val startY = MathHelpers.lerp(0.5f, 0.5f, crossCenterFraction)
                val endY = MathHelpers.lerp(0.3f, 0.5f, crossCenterFraction)
                val cache = first as CheckmarkCache
                (cache.checkPath as PathWrapper).reset()
                val checkPath = cache.checkPath
                val wrapper = checkPath as PathWrapper
                wrapper.androidPath.moveTo(0.2f * width, startY * width)
                wrapper.lineTo(centerX * width, centerY * width)
                wrapper.lineTo(0.8f * width, width * endY)
                val measure = cache.pathMeasure
                val path: Path? = checkPath?.let {
                    if (it !is PathWrapper) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    it.androidPath
                }
                // forceClosed is false, so the measured length covers only the two drawn segments,
                // not a closing line back to the start.
                measure.androidMeasure.setPath(path, false)
                val pathToDraw = cache.pathToDraw
                (pathToDraw as PathWrapper).reset()
                // Copies only the leading part of the check into the cleared pathToDraw:
                // checkFraction 0.5 draws the first half of its length, and 1 draws the whole
                // mark.
                measure.segment(0.0f, measure.androidMeasure.length * checkFraction, pathToDraw)
                drawScope.strokePath(cache.pathToDraw, checkColor, 0.0f, checkStroke, 52)
            }
        }
    }

}
