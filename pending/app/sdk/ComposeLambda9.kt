/*
 * Implements one two-argument function object whose behaviour is picked by the integer kind, with
 * the two stored values captured and extra cast to whatever each branch needs. The invoke method
 * dispatches on kind, and most branches take a composer plus an integer of flags. Those branches
 * skip the group when the flags' masked bits equal 2 and the composer is skipping; otherwise they
 * run captured content. Other branches push animation values, record load hints, fill an array,
 * measure through subcomposition, or turn a batch of span records into serialized events. Kind 3
 * creates a kind-2 instance to wrap its content, so those two branches must stay in step.
 */
package app.sdk

import com.giphy.sdk.analytics.models.enums.ActionType
import com.giphy.sdk.core.models.Media
import java.util.concurrent.TimeUnit

/**
 * Shared two-argument lambda; [kind] selects which body runs.
 */
class ComposeLambda9(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : LambdaBase(2), Callable2 {

    /**
     * Builds the kind-15 variant: the scroller becomes captured and the offset becomes extra, the
     * reverse of the parameter order, which branch 15 relies on.
     */
    constructor(offset: FloatValue2, scroller: FloatUnaryOperator) : this(15, scroller, offset)

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Any kind outside 0 to 20, negative values included, falls through to the final
        // span-writing branch. Each branch casts captured, extra and the arguments without checks,
        // so a mismatched pairing throws ClassCastException.
        return when (kind) {
            0 -> {
                // Kind 0 treats the first argument as a value and the second as a velocity. It
                // writes both into the animator's states and stores the value in extra.
                val dx = (arg0 as Number).toFloat()
                val dy = (arg1 as Number).toFloat()
                val ss = captured as SlideState
                ss.animator.valueState.setFloat(dx)
                ss.animator.velocityState.setFloat(dy)
                val last = extra as FloatValue2
                last.value = dx
                UnitMarker.INSTANCE
            }

            1 -> {
                val composer = arg0 as UiComposer
                // Skips only when the low two flag bits are exactly 2. For example, flags 6
                // (binary 110) give 2 and skip if the composer is skipping, while flags 7 give 3
                // and recompose.
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    val semanticsModifier =
                        SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, SharedLambdas.semanticsBlock)
                    val impl = composer as UiComposerImpl
                    val popupView = captured as PopupHostView
                    // The remembered position lambda is rebuilt only when the popup view changed
                    // or the slot still holds the EMPTY sentinel. This means the slot reads must
                    // happen in the same order on every composition.
                    val viewChanged = impl.changed(popupView)
                    var onPositioned = impl.rememberedValue()
                    if (viewChanged || onPositioned === ComposerEmpty.EMPTY) {
                        onPositioned = PositionLambda(popupView, 1)
                        impl.updateRememberedValue(onPositioned)
                    }
                    // Hidden until the popup position can be calculated
                    val modifier = ModifierUtils.withAlpha(
                        androidx.compose.ui.layout.a.e(semanticsModifier, onPositioned as Function1<Any?, Any?>),
                        if (popupView.canCalculatePosition) 1.0f else 0.0f,
                    )
                    // Content is wrapped in a remembered block, so its body runs only when invoked
                    // inside the node below.
                    val content = ComposableLambdas.rememberBlock(606497925, ContentLambda(extra as ContentState, 3), impl)
                    val measurePolicy = PopupMeasurePolicy.INSTANCE
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = UiNodeSetters.factory
                    // On first composition (inserting) a fresh node is created from the factory;
                    // on later ones the existing node is reused. The node stays open until
                    // endGroup(true) below.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(measurePolicy, impl, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(locals, impl, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current hash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        unnamed.KeyHashUpdate.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, impl, UiNodeSetters.setModifier)
                    content.invoke(impl, 6)
                    impl.endGroup(true)
                }
                UnitMarker.INSTANCE
            }

            2 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    (captured as ComposableBlock).invoke(extra as EvalResult, composer, 0)
                }
                UnitMarker.INSTANCE
            }

            3 -> {
                val measureScope = arg0 as SubcomposingScope
                val constraints = (arg1 as Constraints2).packedValue
                // Kind 3 packages the measure scope and constraints into an EvalResult, then
                // subcomposes the content through a kind-2 wrapper. The measurer's result becomes
                // invoke's return value.
                val scope = EvalResult(measureScope, constraints)
                val unit = UnitMarker.INSTANCE
                val content = extra as ComposableBlock
                // Branch 2 of this wrapper later calls the content with this scope as its receiver
                // argument.
                val wrapped = ComposeLambda9(2, content, scope)
                val measurables = measureScope.subcompose(unit, ComposableBlock(-1945019079, wrapped, true))
                (captured as LayoutMeasurer).measure_3p2s80s(measureScope, measurables, constraints)
            }

            4 -> {
                val unit = arg0 as UnitMarker
                val element = arg1 as ContextElement
                // Post-increment means the slot used is the counter's value before the bump. For
                // example, counter 0 writes slot 0 and leaves 1. Once the counter reaches the
                // array length, the store throws ArrayIndexOutOfBoundsException.
                val idx = (extra as CounterRef).value++
                val captureBuffer = captured as Array<ContextBase?>
                captureBuffer[idx] = element
                UnitMarker.INSTANCE
            }

            5 -> {
                val composer = arg0 as UiComposer
                // Mask 0xb tests bits 0, 1 and 3 together. Flags 6 give 2 and may skip, while
                // flags 10 (binary 1010) give 10 and always recompose.
                if (((arg1 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    val content = (captured as DestinationContent).content
                    content.invoke(extra as ItemDescriptor, composer, 8)
                }
                UnitMarker.INSTANCE
            }

            6 -> {
                val next = arg0 as TimestampHolder
                val timestamp = (arg1 as OffsetValue).packedValue
                // Kind 6 always records the pointer. The packed timestamp is forwarded only when
                // the node has an event sink; a null sink leaves only the tracking.
                PointerHelpers.track(captured as PointerTracker, next)
                val offsetTarget = (extra as MeasurableNode).eventSink
                if (offsetTarget != null) {
                    offsetTarget.send(LongValue(timestamp))
                }
                UnitMarker.INSTANCE
            }

            7 -> {
                val prependHint = arg0 as Hints
                val appendHint = arg1 as Hints
                val loadType = captured as LoadDirection
                val hint = extra as AccessHint?
                if (loadType == LoadDirection.PREPEND) {
                    prependHint.hint = hint
                    if (hint != null) {
                        prependHint.flow.offer(hint)
                    }
                } else {
                    appendHint.hint = hint
                    if (hint != null) {
                        appendHint.flow.offer(hint)
                    }
                }
                UnitMarker.INSTANCE
            }

            8 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    // Kind 8 reads the active flag and opens a reusable group keyed by it, so
                    // switching between active and inactive is seen as a change.
                    val active = (captured as ActiveStateHolder).activeState.value as Boolean
                    val impl = composer as UiComposerImpl
                    impl.startReusableGroup(active)
                    val activeChanged = impl.changedBoolean(active)
                    impl.startReplaceGroup(-869707859)
                    if (active) {
                        (extra as Callable2).invoke(impl, 0)
                    } else {
                        // Deactivation requires that no nodes were emitted yet in this group;
                        // otherwise composition fails with a runtime error.
                        if (impl.emittedNodeCount != 0) {
                            RuntimeSupport.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // On first insertion there is no existing content to skip or deactivate,
                        // so nothing happens.
                        if (!impl.inserting) {
                            // If the group was already inactive, its stored slots are skipped over
                            // unchanged.
                            if (!activeChanged) {
                                impl.skipReaderToGroupEnd()
                            } else {
                                // Drop the inactive group's content and its pending invalidations
                                val reader = impl.reader
                                // Takes the current group's bounds before recording the deactivate
                                // operation. Pending invalidations in that span are removed so
                                // they do not recompose hidden content.
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val recorder = impl.changeRecorder
                                recorder.realizeOperations(false)
                                recorder.changeList.operations.push(DeactivateGroupOp.INSTANCE)
                                RuntimeSupport.removeRange(impl.invalidations, start, end)
                                impl.reader.skipGroupToEnd()
                            }
                        }
                    }
                    // The first endGroup closes the replace group and the second closes the
                    // reusable group, the reverse of the order they were opened. Between them,
                    // reuse mode ends once the reader is back at the group that started it.
                    impl.endGroup(false)
                    if (impl.reusing && impl.reader.parentGroup == impl.reusingGroup) {
                        impl.reusingGroup = -1
                        impl.reusing = false
                    }
                    impl.endGroup(false)
                }
                UnitMarker.INSTANCE
            }

            9 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    val pagedLayout = captured as PagedLayout
                    val provider = pagedLayout.itemProvider.invoke() as ItemProvider
                    val request = extra as PendingRequest2
                    // Kind 9 trusts the cached index only if it is in range and still maps to the
                    // request key. For example, lastIndex 5 with a count of 5 fails the bound
                    // check and forces a key lookup. A result of -1 leaves lastIndex unchanged.
                    var currentIndex = request.lastIndex
                    val count = provider.itemCount
                    val targetKey = request.key
                    // The remembered index is stale; look the key up again
                    if (currentIndex >= count || provider.keyAt(currentIndex) != targetKey) {
                        currentIndex = provider.indexOf(targetKey)
                        if (currentIndex != -1) {
                            request.lastIndex = currentIndex
                        }
                    }

                    // A found item is composed inside one replace group, and a missing one leaves
                    // an empty group under a different key. This keeps the slot layout distinct
                    // for each case.
                    if (currentIndex != -1) {
                        val itemComposer = composer as UiComposerImpl
                        itemComposer.startReplaceGroup(-660479623)
                        ItemComposables.composeItem(provider, pagedLayout.stateHolder, currentIndex, request.key, itemComposer, 0)
                        itemComposer.endGroup(false)
                    } else {
                        val itemComposer = composer as UiComposerImpl
                        itemComposer.startReplaceGroup(-660272047)
                        itemComposer.endGroup(false)
                    }

                    val impl = composer as UiComposerImpl
                    // The dispose lambda is remembered per request. The disposable effect is keyed
                    // by the target key, so a new key disposes the old effect and runs a new one.
                    val changedState = impl.changed(request)
                    var onDispose = impl.rememberedValue()
                    if (changedState || onDispose === ComposerEmpty.EMPTY) {
                        onDispose = DisposeLambda(request, 10)
                        impl.updateRememberedValue(onDispose)
                    }
                    Effects.disposableEffect(targetKey, onDispose as Function1<Any?, Any?>, impl)
                }
                UnitMarker.INSTANCE
            }

            10 -> {
                val measureScope = arg0 as SubcomposingScope
                // The packed constraints value is rebuilt unchanged into a Constraints2 for the
                // inner callable. Its result must be a LayoutResult or the cast throws.
                val width = (arg1 as Constraints2).packedValue
                val state = captured as PagedLayout
                val scope = PagedMeasureScope(state, measureScope)
                val constraints = Constraints2(width)
                (extra as Callable2).invoke(scope, constraints) as LayoutResult
            }

            11 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    // The current style is copied into the scope's state before the content runs,
                    // so the content reads the latest value.
                    val style = StyleLocals.currentStyle(composer)
                    val scope = captured as StyleScope
                    scope.style.value = style
                    (extra as ComposableBlock).invoke(scope, composer, 0)
                }
                UnitMarker.INSTANCE
            }

            12 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    // Provides the configured values around the content block.
                    ContentProviders.provide((captured as ContentConfig).values, extra as ComposableBlock, composer, 0)
                }
                UnitMarker.INSTANCE
            }

            13 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    // Wraps the captured callable in a remembered block and hands it to the
                    // wrapper together with the host's config.
                    val config = (captured as ContentHost).config
                    val content = extra as Callable2
                    ContentWrappers.wrap(
                        config,
                        ComposableLambdas.rememberBlock(181426554, WrapperLambda(content, 5), composer),
                        composer,
                        48,
                    )
                }
                UnitMarker.INSTANCE
            }

            14 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    val entry = captured as ItemDescriptor
                    // The entry's destination must be a ComposableDestination; its content gets
                    // the animated scope, the entry and the composer.
                    val destination = entry.destination as ComposableDestination
                    destination.content.invoke(extra as AnimatedScope, entry, composer, 72)
                }
                UnitMarker.INSTANCE
            }

            15 -> {
                val value = (arg0 as Number).toFloat()
                (arg1 as Number).toFloat()
                val previous = extra as FloatValue2
                // Kind 15 sends the change since the last value to the consumer and advances
                // previous only by what it consumed. For example, previous 10 and value 25 give a
                // delta of 15. If 12 is consumed, previous becomes 22, so a repeated call with 25
                // offers the remaining 3.
                val delta = value - previous.value
                val consumed = (captured as FloatUnaryOperator).consume(delta)
                previous.value += consumed
                UnitMarker.INSTANCE
            }

            16 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    val state = (extra as StateContainer).state
                    (captured as Callable3).invoke(state, composer, 0)
                }
                UnitMarker.INSTANCE
            }

            17 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    CommonUtils.provideLocal(
                        LocalHolder.LOCAL.provides(captured as LocalValue),
                        extra as Callable2,
                        composer,
                        8,
                    )
                }
                UnitMarker.INSTANCE
            }

            18 -> {
                val mediaSelectionHolder = arg0 as MediaSelection
                val position = (arg1 as Number).toInt()
                // Kind 18 tracks a click only when the selection has media. The listener, which
                // may be null, is still called with the selection and position either way.
                val gifModel: Media? = mediaSelectionHolder.media()
                if (gifModel != null) {
                    (extra as GifGridView).gifTrackingManager.trackMedia(gifModel, ActionType.CLICK)
                }
                val listener = captured as Callable2?
                if (listener != null) {
                    listener.invoke(mediaSelectionHolder, position)
                }
                UnitMarker.INSTANCE
            }

            19 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    // Passes the session id to the captured three-argument content.
                    val session = extra as SessionId2
                    (captured as Callable3).invoke(session, composer, 0)
                }
                UnitMarker.INSTANCE
            }

            20 -> {
                val composer = arg0 as UiComposer
                if (((arg1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    // Passes the list to the captured content as its first argument.
                    val items = extra as ArrayList<*>
                    (captured as Callable3).invoke(items, composer, 0)
                }
                UnitMarker.INSTANCE
            }

            else -> {
                val datadogContext = arg0 as WriteContext
                val eventWriter = arg1 as BatchEventWriter
                val batchedEvents = captured as ArrayList<SpanRecord>
                val processor = extra as SpanEventWriter

                // Each span record becomes one event, and a failure on one record does not stop
                // the rest.
                for (event in batchedEvents) {
                    val sdkCore = processor.sdkCore
                    val serverOffset = datadogContext.time.serverOffsetNanos
                    // A parent id of 0 marks a top-level span, recorded as 1; any other parent
                    // gives null.
                    val topLevel = if (event.context.parentId.toLong() == 0L) 1L else null
                    val metrics = SpanMetrics(topLevel, event.context.metrics())

                    val network = datadogContext.network
                    val carrierId = network.carrierId
                    val carrierName = network.carrierName
                    // Carrier info is omitted only when both the id and the name are null.
                    val carrier = if (carrierId == null && carrierName == null) {
                        null
                    } else {
                        CarrierInfo(carrierId?.toString(), carrierName)
                    }
                    val client = ClientInfo(
                        carrier,
                        network.strength?.toString(),
                        network.downKbps?.toString(),
                        network.upKbps?.toString(),
                        NetworkFormat.connectivityName(network.connectivity),
                    )
                    val networkMeta = NetworkMeta(client)

                    val user = datadogContext.user
                    val extraInfo = MapUtils.toLinkedMap(user.extraInfo)
                    val userInfo = UserInfo(user.id, user.name, user.email, extraInfo)

                    // Each reference is built when its tag exists. Because of as? String, a
                    // non-string tag value yields a reference holding null.
                    val applicationId = event.tags()["application_id"]
                    val appRef = if (applicationId != null) AppRef(applicationId as? String) else null
                    val sessionId = event.tags()["session_id"]
                    val sessionRef = if (sessionId != null) SessionRef(sessionId as? String) else null
                    val viewId = event.tags()["view.id"]
                    val viewRef = if (viewId != null) ViewRef(viewId as? String) else null
                    val refs = RumRefs(datadogContext.source, appRef, sessionRef, viewRef)

                    val metaBlock = MetaLambda(27)
                    val tracer = TracerInfo(datadogContext.sdkVersion)
                    // Baggage is copied first and span tags second, so a tag overwrites baggage
                    // with the same key. Tag values are stringified with toString.
                    val tags = HashMap<String?, String?>()
                    for (entry in (event.context.baggage as Map<*, *>).entries) {
                        tags[entry.key as String?] = entry.value as String?
                    }
                    for (entry in (event.tags() as Map<*, *>).entries) {
                        tags[entry.key as String?] = entry.value.toString()
                    }
                    val meta = SpanMeta(datadogContext.version, refs, metaBlock, tracer, userInfo, networkMeta, tags)

                    val traceId = IdFormat.toHex(event.context.traceId)
                    val spanId = IdFormat.toHex(event.context.spanId)
                    val parentId = IdFormat.toHex(event.context.parentId)
                    val spanContext = event.context
                    // An empty or null resource name falls back to the operation name.
                    val resourceName =
                        if (spanContext.resourceName != null && !spanContext.resourceName.isEmpty()) {
                            spanContext.resourceName
                        } else {
                            spanContext.operationName
                        }
                    val operationName = event.context.operationName
                    val serviceName = event.context.serviceName
                    val duration = event.durationNanos.get()
                    // A start of zero or less falls back to the microsecond start. For example,
                    // 1500 µs becomes 1,500,000 ns before the server offset is added.
                    var startNanos = event.startNanos
                    if (startNanos <= 0L) {
                        startNanos = TimeUnit.MICROSECONDS.toNanos(event.startMicros)
                    }
                    val start = startNanos + serverOffset
                    // Encodes the error flag as 1 or 0.
                    val error = if (event.context.errorFlag) 1L else 0L

                    val spanEvent = Session2(
                        traceId,
                        spanId,
                        parentId,
                        resourceName,
                        operationName,
                        serviceName,
                        duration,
                        start,
                        error,
                        metrics,
                        meta,
                    )
                    // The event mapper runs before serialization, so its output is what gets
                    // written.
                    val eventBundle = processor.eventMapper.map(spanEvent) as Session2

                    // A failure while serializing or writing is logged to the user and telemetry
                    // targets along with the mapped event, and the loop moves on.
                    try {
                        val eventBytes = processor.serializer.serialize(datadogContext, eventBundle)
                            .toByteArray(TextCharsets.UTF_8)
                        // Writes are synchronized on the processor, so invocations sharing it
                        // never write concurrently.
                        synchronized(processor) {
                            eventWriter.write(RawEvent(eventBytes, RawEvent.EMPTY_METADATA), 1)
                        }
                    } catch (throwable: Throwable) {
                        CommonUtils.log(
                            processor.logger,
                            5,
                            ListUtils.toList(arrayOf(LogTarget.USER, LogTarget.TELEMETRY)),
                            MessageLambda(eventBundle, 8),
                            throwable,
                            48,
                        )
                    }
                }
                // This branch returns only after every record in the batch has been processed.
                UnitMarker.INSTANCE
            }
        }
    }
}
