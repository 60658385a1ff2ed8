/*
 * Runs one of many small callbacks, chosen by lambdaClass, on the single argument p and the three
 * captured values first, second and third. Each branch casts the argument and the captured values
 * to the types it expects, then places layout items, draws, registers effects and returns
 * disposers, updates state, fills analytics maps or swaps image painters. Most branches return
 * Unit; others return a disposer, a traversal action, a Boolean, a packed origin or a result
 * state. The two secondary constructors fix lambdaClass at 14 and 16, so the captured values and
 * lambdaClass must always be supplied as a matching set.
 */
package app.sdk

import android.content.Context
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.giphy.sdk.analytics.models.enums.ActionType
import com.giphy.sdk.core.models.Media
import com.peltenor.peltenor.R
import com.segment.analytics.kotlin.core.Settings
import kotlin.math.abs

/**
 * first, second and third hold unrelated types from branch to branch, and every branch casts them,
 * so pairing a lambdaClass with values of other types fails with a cast exception only when invoke
 * runs.
 */
class MultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val lambdaClass: Int,
) : BaseLambda(1), Function1<Any?, Any?> {

    /**
     * Builds the focus-search callback for branch 14: target is where the search stops with false,
     * root supplies the root target that must not be reached, and lookup is called for every other
     * target.
     */
    constructor(target: FocusTarget, root: FocusController, lookup: Function1<*, *>) : this(
        target,
        root,
        lookup as BaseLambda,
        14,
    )

    /**
     * Builds the click callback for branch 16 from the controller, the clicked media and its item.
     */
    constructor(controller: GifItemController, media: Media, item: GifItem, mask: Int) : this(
        controller,
        media,
        item,
        16,
    )

    // Each lambdaClass value selects one of the merged lambda bodies.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Per-branch defaults: updateType is read only by branch 24, result only by branch 26 and
        // result2 only by branch 13.
        var updateType = 2
        var result: SpanAttributes? = null
        var result2: OriginValue? = null
        val unit = Unit
        // Aliases shared by all branches: the argument becomes event, and first, second and third
        // become itemData, recursionHandler and one, whatever types they hold in a given branch.
        val event = p
        val one = third
        val itemData = first
        val recursionHandler = second
        when (lambdaClass) {
            0 -> {
                val view = event as View
                // The captured callback runs on the binding stored in the view's tag before any
                // children are visited; a missing tag makes this cast throw.
                val binding = view.getTag(R.id.binding_reference) as BindingInstance
                (itemData as Function1<BindingInstance, Any?>).invoke(binding)
                // A view that is not a group stops after the callback; only a group passes a
                // fragment manager, which is null when neither the fragment nor the context
                // provides one, to each child view.
                val group = view as? ViewGroup
                if (group != null) {
                    // Look for the parent fragment's manager first, then fall back to the hosting activity's.
                    val fragment = recursionHandler as Fragment?
                    var childFragmentManager: FragmentManager? = fragment?.childFragmentManager
                    if (childFragmentManager == null) {
                        val context = one as Context?
                        val activity = context as? FragmentActivity
                        childFragmentManager = activity?.supportFragmentManager
                    }
                    NodeUtils.forEachChildView(group, ViewLambda(childFragmentManager, 9))
                }
                return unit
            }

            1 -> {
                val canvas = (event as DrawingScope).drawContext().canvas()
                val holder: InteropViewHolder = itemData as InteropViewFactoryHolder
                // Drawing is skipped for GONE views; isDrawing is true only while the child draw
                // runs and is reset afterward.
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    val owner: ComposeViewHost? = (recursionHandler as LayoutNodeRef).owner
                    // Without an owner the flag is still toggled but nothing is drawn.
                    if (owner != null) {
                        val nativeCanvas = CanvasUtils.nativeCanvas(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        (one as InteropViewFactoryHolder).draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return unit
            }

            2 -> {
                // Branches 2, 3, 8 and 23 only check the scope type and return a disposer object
                // built from captured values.
                event as DisposableScope
                val registration = one as EffectRegistration
                val list = itemData as StateList
                return DisposeCallback(list, recursionHandler, registration)
            }

            3 -> {
                event as DisposableScope
                val dispatcher = itemData as BackDispatcher
                val owner = recursionHandler as LifecycleHost
                val callback = one as BackCallback
                // The callback is registered with the lifecycle owner when the effect starts, and
                // the returned disposer wraps the same callback.
                dispatcher.addCallback(owner, callback)
                return CallbackDisposer(callback, 4)
            }

            4 -> {
                val scope = event as PlaceScope
                val placeable = itemData as PlaceableItem
                val width = placeable.width
                val threshold = SpacingTokens.baseSpacing
                val density: DensityProvider = recursionHandler as MeasuringScope
                // The gap grows with the item: if the base spacing rounds to 8 px, a width of 20
                // exceeds 16 and takes the large spacing, while a width of 16 takes the small one.
                val spacing = if (width > density.roundToPx(threshold) * 2) {
                    SpacingTokens.largeSpacing
                } else {
                    SpacingTokens.smallSpacing
                }
                val leading = one as PlaceableItem
                // The leading item sits at the origin and the placeable follows it after the gap,
                // raised by half its height; leading width 24, gap 4 px and height 10 give the
                // position (28, -5).
                PlaceScope.placeRelative(scope, leading, 0, 0)
                val leadingWidth = leading.width
                PlaceScope.placeRelative(scope, placeable, density.roundToPx(spacing) + leadingWidth, -placeable.height / 2)
                return unit
            }

            5 -> {
                val value = event as EditValue
                (recursionHandler as MutableValue).value = value
                val textState = one as MutableValue
                val unchanged = (textState.value as String?) == value.annotatedText.text
                val annotated = value.annotatedText
                textState.value = annotated.text
                if (!unchanged) {
                    (itemData as Function1<Any?, Any?>).invoke(annotated.text)
                }
                return unit
            }

            6 -> {
                val delta = (event as Number).toFloat()
                val node = itemData as ScrollAnimationNode
                // reverseDirection maps to +1 and the normal direction to -1; the consumed amount
                // is multiplied by the same sign so it is compared in delta's own direction.
                val sign = if (node.reverseDirection) 1.0f else -1.0f
                val scaled = sign * delta
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = (one as ScrollScopeImpl).logic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(ScrollLogic.performScroll(scopeLogic, scopeLogic.scrollSource, offset, 1))
                ) * sign
                // The check compares magnitudes: delta 10 with only 6 consumed cancels the
                // animation job, while a full 10 lets it continue.
                if (abs(consumed) < abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    (recursionHandler as CancellableJob).cancel(CommonUtils.cancellation(message, null))
                }
                return unit
            }

            7 -> {
                val scope = event as DrawingScope
                val state = itemData as TextFieldStateHolder
                val layoutProxy = state.layoutResult()
                // Nothing is drawn until a layout result exists.
                if (layoutProxy != null) {
                    val canvas = scope.drawContext().canvas()
                    val selection = (state.selectionRange.value as TextRangeBox).packed
                    val preview = (state.previewRange.value as TextRangeBox).packed
                    val highlightColor = state.highlightColor
                    val collapsed = TextRangeBox.isCollapsed(selection)
                    val layout = layoutProxy.result
                    val paint = state.selectionPaint
                    val mapping = one as OffsetMapper
                    val input = layout.input
                    // Highlight precedence: a non-collapsed selection first, otherwise a
                    // non-collapsed preview range, otherwise the selection of the EditValue in
                    // recursionHandler; offsets are mapped from original to transformed text, and
                    // a range that maps to equal ends draws nothing.
                    if (!collapsed) {
                        paint.applyColor(highlightColor)
                        val start = mapping.originalToTransformed(TextRangeBox.min(selection))
                        val end = mapping.originalToTransformed(TextRangeBox.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeBox.isCollapsed(preview)) {
                        val styleColor = input.style.color()
                        var boxed: ColorBox? = ColorBox(styleColor)
                        // 16 is the packed value of an unspecified color
                        if (styleColor == 16L) {
                            boxed = null
                        }
                        val baseColor = if (boxed != null) boxed.value else ColorBox.defaultColor
                        // The preview uses the text color, or the default color when unspecified,
                        // at one fifth of its alpha: alpha 1.0 becomes 0.2 and alpha 0.5 becomes
                        // 0.1.
                        paint.applyColor(ColorBox.copyWithAlpha(baseColor, ColorBox.alpha(baseColor) * 0.2f))
                        val start = mapping.originalToTransformed(TextRangeBox.min(preview))
                        val end = mapping.originalToTransformed(TextRangeBox.max(preview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else {
                        val value = recursionHandler as EditValue
                        if (!TextRangeBox.isCollapsed(value.selection)) {
                            paint.applyColor(highlightColor)
                            val range = value.selection
                            val start = mapping.originalToTransformed(TextRangeBox.min(range))
                            val end = mapping.originalToTransformed(TextRangeBox.max(range))
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint)
                            }
                        }
                    }
                    val size = layout.size
                    val paragraphs = layout.paragraphs
                    // size packs width in the high 32 bits and height in the low 32 bits, so width
                    // 300 and height 40 are stored as (300 shl 32) or 40; clipping applies when
                    // the paragraphs are wider than the layout or overflow its height, unless the
                    // overflow mode matches 3.
                    val clip = ((size shr 32).toInt() < paragraphs.width || layout.overflowsHeight()) &&
                        !OverflowMode.isSame(input.overflow, 3)
                    if (clip) {
                        val bounds = Rects.rectOf(0L, Sizes.sizeOf((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // save pairs with the restore in the finally block, so the clip is removed
                        // even if painting throws.
                        canvas.save()
                        CanvasWrapper.clipRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val shadowValue = spanStyle.shadow
                    val foreground = spanStyle.foreground
                    // A missing shadow, decoration or draw style falls back to its NONE or fill
                    // default before painting.
                    val shadow = shadowValue ?: ShadowValue.NONE
                    val decorationValue = spanStyle.decoration
                    val decoration = decorationValue ?: DecorationValue.NONE
                    val drawStyleValue = spanStyle.drawStyle
                    val drawStyle = drawStyleValue ?: FillStyle.instance
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.instance
                        // A foreground with a brush paints through it with an alpha; otherwise a
                        // solid color is used, and the unspecified foreground instance is replaced
                        // by alpha 1.0 or the default color rather than its own values.
                        if (brush != null) {
                            ParagraphGroup.paintWithBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                decoration,
                                shadow,
                                drawStyle,
                            )
                        } else {
                            ParagraphGroup.paintWithColor(
                                paragraphs,
                                canvas,
                                if (foreground !== unspecified) foreground.color() else ColorBox.defaultColor,
                                decoration,
                                shadow,
                                drawStyle,
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                    return unit
                }
                return unit
            }

            8 -> {
                event as DisposableScope
                val list = itemData as StateList
                val entry = recursionHandler as TrackedEntry
                // The entry is added to the list as soon as the effect starts; the returned
                // callback receives the source, the entry and the list.
                list.add(entry)
                val source = one as EntrySource
                return DisposeCallback(source, entry, list)
            }

            9 -> {
                val node = event as TraversableNodeRef
                val target = node as DropTargetNode
                val owner = NodeUtils.requireOwner(recursionHandler as DropTargetNode) as ComposeViewHost
                // A node matches only if it is a registered drop target and the drag point, packed
                // from the event's x and y, lies inside it; a match is written to the holder in
                // itemData and stops the traversal.
                if ((owner.dragAndDropManager as DropManager).targets.contains(target)) {
                    val dragEvent = (one as DropEventHolder).nativeEvent as DragEvent
                    if (DropGeometry.containsPoint(target, CommonUtils.packOffset(dragEvent.x, dragEvent.y))) {
                        (itemData as ErrorHolder).value = node
                        return TraversalAction.CancelTraversal
                    }
                }
                return TraversalAction.ContinueTraversal
            }

            10 -> {
                val scope = event as PlaceScope
                val lookingAhead = (itemData as MeasuringScope).isLookingAhead()
                val node = recursionHandler as DraggableNode
                // During lookahead the node is placed at the anchor of the target state; otherwise
                // it is placed at the current drag offset.
                val offset = if (lookingAhead) {
                    node.dragState.anchors().positionOf(node.dragState.targetState.value)
                } else {
                    node.dragState.currentOffset()
                }
                val orientation = node.orientation
                // The offset is applied on one axis only: horizontal puts it on x with y at 0,
                // vertical on y with x at 0, so an offset of 12.0 placed horizontally lands at
                // (12, 0).
                val x = if (orientation == AxisOrientation.Horizontal) offset else 0.0f
                val y = if (orientation != AxisOrientation.Vertical) 0.0f else offset
                val roundedX = MathHelpers.roundToInt(x)
                val roundedY = MathHelpers.roundToInt(y)
                PlaceScope.place(scope, one as PlaceableItem, roundedX, roundedY)
                return unit
            }

            11 -> {
                val receiver = event as SemanticsReceiver
                SemanticsKeys.textKey.assign(receiver, itemData as String)
                val drawer = recursionHandler as DrawerStateHolder
                // The text key is always set; the action is added only while the drawer's current
                // value is Open.
                if ((drawer.state.valueState.value as DrawerPosition) == DrawerPosition.Open) {
                    val scope = one as CoroutineScopeRef
                    SemanticsSetters.setAction(receiver, ActionLambda(16, drawer, scope))
                }
                return unit
            }

            12 -> {
                val layer = event as GraphicsScope
                val alphaState = itemData as StateValue?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val properties = layer as LayerProperties
                properties.updateAlpha(alpha)
                val scaleState = recursionHandler as StateValue?
                properties.updateScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                properties.updateScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = one as StateValue?
                properties.updateTransformOrigin(
                    if (originState != null) (originState.value as OriginValue).packedValue else OriginValue.defaultValue
                )
                return unit
            }

            13 -> {
                val ordinal = (event as TransitionPhase).ordinal
                val enter = recursionHandler as EnterTransitionRef
                val exit = one as ExitTransitionRef
                // Phase 0 prefers the enter transition's scale origin and falls back to the exit
                // one, phase 2 does the reverse, and phase 1 uses the captured origin; if no
                // origin is found the default is returned, and any other ordinal throws.
                when (ordinal) {
                    0 -> {
                        val scale = enter.data.scale
                        if (scale != null) {
                            result2 = OriginValue(scale.origin)
                        } else {
                            val fallback = exit.data.scale
                            if (fallback != null) {
                                result2 = OriginValue(fallback.origin)
                            }
                        }
                    }

                    1 -> result2 = itemData as OriginValue?

                    2 -> {
                        val scale = exit.data.scale
                        if (scale != null) {
                            result2 = OriginValue(scale.origin)
                        } else {
                            val fallback = enter.data.scale
                            if (fallback != null) {
                                result2 = OriginValue(fallback.origin)
                            }
                        }
                    }

                    else -> throw MissingBranchException()
                }
                val packed = if (result2 != null) result2.packedValue else OriginValue.defaultValue
                return OriginValue(packed)
            }

            14 -> {
                val target = event as FocusTarget
                val found: Boolean
                // Reaching the captured target ends the search with false and reaching the root
                // target throws; any other target goes to lookup, whose Boolean is returned.
                if (target == itemData as FocusTarget?) {
                    found = false
                } else {
                    if (target == (recursionHandler as FocusController).rootTarget) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (one as BaseLambda as Function1<Any?, Any?>).invoke(target) as Boolean
                }
                return found
            }

            15 -> {
                val owner = event as LifecycleHost?
                val host = itemData as FragmentEntryHost
                val pendingOps = host.pendingOps
                val fragment = recursionHandler as Fragment
                // An observer is added only when an owner is given, no pending operation carries
                // the fragment's tag, and the fragment's view lifecycle has reached at least
                // CREATED.
                val alreadyPending = pendingOps.any { (it as PendingOp).id == fragment.tag }
                if (owner != null && !alreadyPending) {
                    val lifecycle: LifecycleHandle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState() >= LifecycleStage.CREATED) {
                        val entry = one as TrackedEntry
                        lifecycle.addObserver(host.observerFactory.invoke(entry) as LifecycleListener)
                    }
                }
                return unit
            }

            16 -> {
                event as Media
                val controller = itemData as GifItemController
                // The click is tracked against the captured media before the item goes to the
                // controller; the event argument is only type-checked.
                controller.gridView.`getGifTrackingManager$giphy_ui_2_3_14_release`()
                    .trackMedia(recursionHandler as Media, ActionType.CLICK)
                controller.onItemSelected(one as GifItem)
                return unit
            }

            17 -> {
                val layer = event as GraphicsScope
                val scale = recursionHandler as AnimatedValue
                val scaleValue = (scale.valueState.value as Number).toFloat()
                val properties = layer as LayerProperties
                properties.updateScaleX(scaleValue)
                // Both scale axes read the same animated value; alpha and origin come from
                // separate captured holders.
                properties.updateScaleY((scale.valueState.value as Number).toFloat())
                properties.updateAlpha(((one as AnimatedValue).valueState.value as Number).toFloat())
                properties.updateTransformOrigin(((itemData as MutableValue).value as OriginValue).packedValue)
                return unit
            }

            18 -> {
                val input = event as PointerInput
                val target = one as InputTarget
                // Delegates to the dispatcher with the recursionHandler target and the one target,
                // and returns the dispatcher's result unchanged.
                return InputDispatcher.handle(itemData as InputDispatcher, input, recursionHandler as InputTarget, target)
            }

            19 -> {
                val scope = event as PlaceScope
                val node = itemData as OffsetNode
                val rtlAware = node.rtlAware
                val density: DensityProvider = one as MeasuringScope
                val placeable = recursionHandler as PlaceableItem
                // rtlAware chooses placeRelative over place; the node's x and y are converted to
                // pixels with the captured measuring scope.
                if (rtlAware) {
                    PlaceScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    PlaceScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
                return unit
            }

            20 -> {
                val scope = event as PlaceScope
                val node = itemData as OffsetLambdaNode
                // The provider returns a packed offset with x in the high 32 bits and y in the low
                // 32 bits, so x 5 and y 7 unpack back to 5 and 7 below.
                val offset = (node.offsetProvider.invoke(recursionHandler as MeasuringScope) as IntOffsetBox).packed
                val rtlAware = node.rtlAware
                val placeable = one as PlaceableItem
                if (rtlAware) {
                    PlaceScope.placeRelativeWithLayer(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    PlaceScope.placeWithLayer(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                return unit
            }

            21 -> {
                val scope = event as PlaceScope
                val node = itemData as PositionNode
                val rtlAware = node.rtlAware
                val density: DensityProvider = one as MeasuringScope
                val placeable = recursionHandler as PlaceableItem
                // The placement rule matches branch 19, here driven by a PositionNode.
                if (rtlAware) {
                    PlaceScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    PlaceScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
                return unit
            }

            22 -> {
                val scope = event as PlaceScope
                val node = one as PaddingNode
                val padding = node.padding
                val measureScope = recursionHandler as MeasuringScope
                // The left padding depends on layout direction and the top padding does not; the
                // captured placeable is placed at those pixel values.
                val left = measureScope.roundToPx(padding.leftFor(measureScope.layoutDirection))
                val top = measureScope.roundToPx(node.padding.top())
                PlaceScope.place(scope, itemData as PlaceableItem, left, top)
                return unit
            }

            23 -> {
                event as DisposableScope
                val registry = itemData as SaveableRegistry
                // Each key may be registered only once, and a duplicate throws. Any saved state
                // for the key is dropped before the entry is stored, and the returned callback is
                // built from the entry, the registry and the key.
                if (registry.registries.containsKey(recursionHandler)) {
                    throw IllegalArgumentException("Key $recursionHandler was used multiple times ")
                }
                registry.savedStates.remove(recursionHandler)
                val registries = registry.registries
                val entry = one as RegistryEntry
                registries.put(recursionHandler, entry)
                return DisposeCallback(entry, registry, recursionHandler)
            }

            24 -> {
                val plugin = event as AnalyticsPlugin
                // A plugin is judged by its hash code: if the hash is absent from the initialized
                // set, it is recorded in the captured set and updated with type 1; a plugin
                // already in the set is updated with type 2.
                if (!((itemData as PluginRegistry).initializedPlugins as Set<Any?>).contains(plugin.hashCode())) {
                    val hash: Int = plugin.hashCode()
                    (recursionHandler as LinkedHashSet<Any?>).add(hash)
                    updateType = 1
                }
                plugin.update(one as Settings, updateType)
                return unit
            }

            25 -> {
                val commands = event as List<*>
                val session = (one as ErrorHolder).value as InputSession?
                val value = (itemData as EditBuffer).applyCommands(commands)
                if (session != null) {
                    session.updateState(null, value)
                }
                (recursionHandler as ValueCallback).invoke(value)
                return unit
            }

            26 -> {
                val scope = event as StyleBuilderScope
                val range = recursionHandler as StyledRange
                val source = range.item as LinkStyleSource
                val styles = source.styles()
                val baseStyle = styles?.style
                val interaction = (one as InteractionHolder).state
                var focused: SpanAttributes? = null
                // Interaction bits layer styles: bit 1 adds the focused style, bit 2 the hovered
                // style and bit 4 the pressed style, each merged over the result so far, starting
                // from the base style. With only bit 2 set and a base style present, the result is
                // base merged with hovered; with no base and no bits set, nothing is applied.
                if ((interaction.flags() and 1) != 0) {
                    val focusedStyles = source.styles()
                    if (focusedStyles != null) {
                        focused = focusedStyles.focusedStyle
                    }
                }
                if (baseStyle != null) {
                    focused = baseStyle.merge(focused)
                }
                var hovered: SpanAttributes? = null
                if ((interaction.flags() and 2) != 0) {
                    val hoveredStyles = source.styles()
                    if (hoveredStyles != null) {
                        hovered = hoveredStyles.hoveredStyle
                    }
                }
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                if ((interaction.flags() and 4) != 0) {
                    val pressedStyles = source.styles()
                    if (pressedStyles != null) {
                        result = pressedStyles.pressedStyle
                    }
                }
                if (hovered != null) {
                    result = hovered.merge(result)
                }
                // The merged style is added over the range from start to end, and only if some
                // style resulted.
                if (result != null) {
                    val builder = scope.builder
                    val end = range.end
                    builder.addStyle(result, range.start, end)
                }
                return unit
            }

            27 -> {
                val map = event as MutableMap<String, Any?>
                // error and plugin are put before the analytics check, so if analytics is missing
                // the exception is thrown with the map already partly filled and without writekey
                // or message.
                map.put("error", (itemData as Throwable).toString())
                val plugin = recursionHandler as AnalyticsPlugin
                map.put("plugin", "${plugin.type}-${plugin.javaClass}")
                val analytics = (one as PluginHost).analytics
                    ?: throw UninitializedPropertyAccessException("lateinit property analytics has not been initialized")
                map.put("writekey", analytics.configuration.writeKey)
                map.put("message", "Exception executing plugin")
                return unit
            }

            28 -> {
                val source = (itemData as Transform).invoke(event) as LiveValue?
                val current = recursionHandler as ErrorHolder
                val previous = current.value
                // Sources are compared by identity; when the transform yields a different source,
                // the old source's observer is detached and removed from the mediator before the
                // new source is stored and added, so the previous source no longer feeds the
                // mediator.
                if (previous !== source) {
                    val mediator = one as MergedLiveValue
                    if (previous != null) {
                        val observer = mediator.sources.remove(previous as LiveValue) as SourceObserver?
                        if (observer != null) {
                            observer.source.removeObserver(observer)
                        }
                    }
                    current.value = source
                    val lambda = SetValueLambda(mediator, 15)
                    mediator.addSource(source, ObserverAdapter(lambda))
                }
                return unit
            }

            else -> {
                var state = event as ResultState
                // A placeholder state takes the captured placeholder painter. An ImageResult takes
                // recursionHandler's painter when its cause is a fallback marker, and one's
                // painter otherwise. A null painter, or any other state type, leaves the state
                // unchanged.
                if (state is PlaceholderResult) {
                    val painter = itemData as DisplayPainter?
                    if (painter != null) {
                        state = PlaceholderResult(painter)
                    }
                } else if (state is ImageResult) {
                    val details = state.details
                    if (details.cause is FallbackMarker) {
                        val painter = recursionHandler as DisplayPainter?
                        if (painter != null) {
                            state = ImageResult(painter, details)
                        }
                    } else {
                        val painter = one as DisplayPainter?
                        if (painter != null) {
                            state = ImageResult(painter, details)
                        }
                    }
                }
                return state
            }
        }
    }
}
