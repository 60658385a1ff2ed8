/*
 * One stateless class implements about twenty small interfaces, so a single object can be handed
 * to many unrelated call sites. Most methods return fixed values or forward to one helper.
 * Examples are the typeface creation, the encoder registration, the statement writing, the
 * pipeline hooks and the outline building. Only registerHook and toString read the kind field. The
 * other methods act the same for every instance. The seven static instances and the three
 * constructors exist only to give different kind values.
 */
package app.sdk;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless implementation of many small interfaces; {@link #kind} selects the
 * variant where behaviour differs.
 */
public final class ComponentDispatcher
        implements DelayStrategy, InstanceFactory, ReportConfigurator, ClockSource, FileLocator, FontLoader,
        ArrangementSpec, ResponseProvider, QueueFactory, EventLogger, StatementRenderer, ClientPluginFactory,
        NodeFilter, ConsentOrchestrator, PixelScaler, TypefaceResolver, OffsetProvider, InvocationFilter {
    /**
     * The static instances carry kinds 1 to 7. Only kind 5 changes registerHook's behaviour, and
     * none of them gives a custom toString.
     */
    public static final ComponentDispatcher kindOne = new ComponentDispatcher(1);
    public static final ComponentDispatcher kindTwo = new ComponentDispatcher(2);
    public static final ComponentDispatcher kindThree = new ComponentDispatcher(3);
    public static final ComponentDispatcher kindFour = new ComponentDispatcher(4);
    public static final ComponentDispatcher kindFive = new ComponentDispatcher(5);
    public static final ComponentDispatcher kindSix = new ComponentDispatcher(6);
    public static final ComponentDispatcher kindSeven = new ComponentDispatcher(7);
    public static ComponentDispatcher sharedInstance;
    /** Selects which variant this instance provides. */
    public final int kind;

    public ComponentDispatcher(int i) {
        this.kind = i;
    }

    /**
     * The kind is always 20, and both arguments are ignored.
     */
    public ComponentDispatcher(int i, int j) {
        this.kind = 20;
    }

    /**
     * The kind is always 16, and the context is not stored.
     */
    public ComponentDispatcher(HostContext context) {
        this.kind = 16;
    }

    /**
     * Takes a fast path when the style check passes for 0, the weight equals NORMAL and the family
     * is null or empty: Typeface.DEFAULT is returned. For example, create(null, NORMAL, 0) returns
     * DEFAULT directly.
     */
    public static Typeface create(String str, FontWeightSpec weight, int i) {
        if (FontStyleSpec.matches(i, 0) && Checks.isEqual(weight, FontWeightSpec.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface base;
        if (str == null) {
            base = Typeface.DEFAULT;
        } else {
            // The family is loaded with style 0. Italic is applied only by the next call, which
            // builds the face from the numeric weight and a boolean italic flag.
            base = Typeface.create(str, 0);
        }
        return Typeface.create(base, weight.weight, FontStyleSpec.matches(i, 1));
    }

    @Override
    public final void onEvent(Bundle bundle) {
        // The result of the loggability check is discarded, and the bundle is never read.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public final float getDefaultOffset(long width, ConstraintSystem density) {
        return 0.0f;
    }

    @Override
    public final Object delay(long j, ChainedDivideCoroutine chainedDivideCoroutine, Continuation2 continuation2) {
        // A new coroutine is built on every call, taking the given owner and continuation, and the
        // delay value is set before its body runs.
        ChainedDivideCoroutine chainedDivideCoroutine2 = new ChainedDivideCoroutine(chainedDivideCoroutine.owner, continuation2);
        chainedDivideCoroutine2.value = j;
        VoidResult unit = VoidResult.INSTANCE;
        Object obj = CoroutineState.COROUTINE_SUSPENDED;
        Object invokeSuspend = chainedDivideCoroutine2.invokeSuspend(unit);
        // Any result other than the suspended marker becomes unit. The marker itself is returned
        // so that the caller suspends.
        if (invokeSuspend != obj) {
            return unit;
        }
        return invokeSuspend;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /** Returns false when the method carries an {@link ExcludeMethod} annotation whose value is true. */
    public final boolean shouldInvoke(Method method) {
        // Both a missing annotation and one whose value is false give true.
        ExcludeMethod annotation = method.getAnnotation(ExcludeMethod.class);
        if (annotation != null) {
            return !annotation.value();
        }
        return true;
    }

    @Override
    public final long computeDelay(long j, int i, AxisHolder holder) {
        // getClass serves only as a null check, so a null holder throws NullPointerException
        // before the cast.
        holder.getClass();
        ScrollAxis axis = (ScrollAxis) holder.axis;
        // The int argument is ignored. Only the packed long from the resolved size is returned,
        // and the PackedSize wrapper is dropped.
        return new PackedSize(ScrollAxis.resolve(axis, axis.current, j, axis.bound)).packed;
    }

    @Override
    public final Object createQueue() {
        // Each call returns a new empty ArrayDeque, so callers never share a queue.
        return new ArrayDeque();
    }

    @Override
    public final void reorderIndices(ConstraintSystem density, int i, int[] sizes, int[] positions) {
        // Density and the int argument are ignored. Sizes are always placed from the start, with
        // the flag false.
        LayoutPlacement.placeFromStart(sizes, positions, false);
    }

    @Override
    public final boolean isValid(Object obj) {
        ((ExpressionNode) (StatementNode) obj).getClass();
        // The method reaches this return only when obj casts to both StatementNode and
        // ExpressionNode and is not null. Any other input throws, so the result is either true or
        // an exception.
        return true;
    }

    @Override
    public final void configure(EncoderRegistry registry) {
        // Each of the 26 encoder singletons is registered under two keys, a type and its matching
        // Value type. A new report type needs both registrations to be encodable in either form.
        ReportHeaderEncoder headerEncoder = ReportHeaderEncoder.INSTANCE;
        registry.register(ReportHeader.class, headerEncoder);
        registry.register(ReportHeaderValue.class, headerEncoder);
        ReportSectionEncoder sectionEncoder = ReportSectionEncoder.INSTANCE;
        registry.register(ReportSection.class, sectionEncoder);
        registry.register(ReportSectionValue.class, sectionEncoder);
        ReportEntryEncoder entryEncoder = ReportEntryEncoder.INSTANCE;
        registry.register(ReportEntry.class, entryEncoder);
        registry.register(ReportEntryValue.class, entryEncoder);
        ReportBlockEncoder blockEncoder = ReportBlockEncoder.INSTANCE;
        registry.register(ReportBlock.class, blockEncoder);
        registry.register(ReportBlockValue.class, blockEncoder);
        ReportItemEncoder itemEncoder = ReportItemEncoder.INSTANCE;
        registry.register(ReportItem.class, itemEncoder);
        registry.register(ReportItemValue.class, itemEncoder);
        ReportNodeEncoder nodeEncoder = ReportNodeEncoder.INSTANCE;
        registry.register(ReportNode.class, nodeEncoder);
        registry.register(ReportNodeValue.class, nodeEncoder);
        ReportSegmentEncoder segmentEncoder = ReportSegmentEncoder.INSTANCE;
        registry.register(ReportSegment.class, segmentEncoder);
        registry.register(ReportSegmentValue.class, segmentEncoder);
        ReportPartEncoder partEncoder = ReportPartEncoder.INSTANCE;
        registry.register(ReportPart.class, partEncoder);
        registry.register(ReportPartValue.class, partEncoder);
        ReportFieldEncoder fieldEncoder = ReportFieldEncoder.INSTANCE;
        registry.register(ReportField.class, fieldEncoder);
        registry.register(ReportFieldValue.class, fieldEncoder);
        ReportRecordEncoder recordEncoder = ReportRecordEncoder.INSTANCE;
        registry.register(ReportRecord.class, recordEncoder);
        registry.register(ReportRecordValue.class, recordEncoder);
        ReportDetailEncoder detailEncoder = ReportDetailEncoder.INSTANCE;
        registry.register(ReportDetail.class, detailEncoder);
        registry.register(ReportDetailValue.class, detailEncoder);
        ReportSummaryEncoder summaryEncoder = ReportSummaryEncoder.INSTANCE;
        registry.register(ReportSummary.class, summaryEncoder);
        registry.register(ReportSummaryValue.class, summaryEncoder);
        ReportBodyEncoder bodyEncoder = ReportBodyEncoder.INSTANCE;
        registry.register(ReportBody.class, bodyEncoder);
        registry.register(ReportBodyValue.class, bodyEncoder);
        ReportNoteEncoder noteEncoder = ReportNoteEncoder.INSTANCE;
        registry.register(ReportNote.class, noteEncoder);
        registry.register(ReportNoteValue.class, noteEncoder);
        ReportMarkEncoder markEncoder = ReportMarkEncoder.INSTANCE;
        registry.register(ReportMark.class, markEncoder);
        registry.register(ReportMarkValue.class, markEncoder);
        ReportTraceEncoder traceEncoder = ReportTraceEncoder.INSTANCE;
        registry.register(ReportTrace.class, traceEncoder);
        registry.register(ReportTraceValue.class, traceEncoder);
        BinaryImageEncoder imageEncoder = BinaryImageEncoder.INSTANCE;
        registry.register(BinaryImage.class, imageEncoder);
        registry.register(BinaryImageValue.class, imageEncoder);
        ReportSampleEncoder sampleEncoder = ReportSampleEncoder.INSTANCE;
        registry.register(ReportSample.class, sampleEncoder);
        registry.register(ReportSampleValue.class, sampleEncoder);
        ReportGroupEncoder groupEncoder = ReportGroupEncoder.INSTANCE;
        registry.register(ReportGroup.class, groupEncoder);
        registry.register(ReportGroupValue.class, groupEncoder);
        ReportChunkEncoder chunkEncoder = ReportChunkEncoder.INSTANCE;
        registry.register(ReportChunk.class, chunkEncoder);
        registry.register(ReportChunkValue.class, chunkEncoder);
        ReportSliceEncoder sliceEncoder = ReportSliceEncoder.INSTANCE;
        registry.register(ReportSlice.class, sliceEncoder);
        registry.register(ReportSliceValue.class, sliceEncoder);
        ReportPieceEncoder pieceEncoder = ReportPieceEncoder.INSTANCE;
        registry.register(ReportPiece.class, pieceEncoder);
        registry.register(ReportPieceValue.class, pieceEncoder);
        ReportElementEncoder elementEncoder = ReportElementEncoder.INSTANCE;
        registry.register(ReportElement.class, elementEncoder);
        registry.register(ReportElementValue.class, elementEncoder);
        ReportComponentEncoder componentEncoder = ReportComponentEncoder.INSTANCE;
        registry.register(ReportComponent.class, componentEncoder);
        registry.register(ReportComponentValue.class, componentEncoder);
        ReportAttachmentEncoder attachmentEncoder = ReportAttachmentEncoder.INSTANCE;
        registry.register(ReportAttachment.class, attachmentEncoder);
        registry.register(ReportAttachmentValue.class, attachmentEncoder);
        ReportFooterEncoder footerEncoder = ReportFooterEncoder.INSTANCE;
        registry.register(ReportFooter.class, footerEncoder);
        registry.register(ReportFooterValue.class, footerEncoder);
    }

    @Override
    public final Typeface createTypeface(FontWeightSpec weight, int i) {
        // With a null family, the base face is Typeface.DEFAULT before weight and italic are
        // applied.
        return create(null, weight, i);
    }

    @Override
    public final void writeValue(StatementWriter writer, Object obj) {
        // The same node is written on both sides, giving the shape node = values ( node ), and the
        // writer is then finished.
        StatementNode node = (StatementNode) ((ColumnValue) obj);
        writer.appendNode(node);
        writer.appendToken("=", false);
        writer.appendToken("values", false);
        writer.openGroup();
        writer.appendNode(node);
        writer.closeGroup();
        writer.finish();
    }

    @Override
    public final void writeDefault(StatementWriter writer) {
        // Writes an identity-mode group holding the integer 1, a separator and 1 again. The writer
        // is not finished here.
        writer.appendMode(InsertMode.IDENTITY);
        writer.openGroup();
        Integer one = 1;
        writer.appendToken(one, true);
        writer.appendSeparator();
        writer.appendToken(one, true);
        writer.closeGroup();
    }

    @Override
    public final ShapeOutline provideResponse(long j, Direction direction, ConstraintSystem density) {
        // The rectangle extends the scaled default size past both horizontal edges and leaves the
        // vertical span alone. For width 100 and scaled 8, left is -8, right is 108, top is 0 and
        // bottom is the height. The direction is not used.
        float scaled = density.toPx(AnimationSpecs.defaultSize);
        return new RectangleOutline(new Rect2(-scaled, 0.0f, SizePacking.width(j) + scaled, SizePacking.height(j)));
    }

    @Override
    public final Typeface resolveFontTypeface(NamedFont font, FontWeightSpec weight, int i) {
        // Uses the font's name as the family, so the same fast path and fallbacks as create apply.
        return create(font.name, weight, i);
    }

    @Override
    public final Object provideBackgroundExecutor(DependencyContainer container) {
        // The executor is looked up under the background qualifier. A null lookup fails the
        // non-null check before it is wrapped.
        Object instance = container.get(new AnnotatedClassKey(BackgroundQualifier.class, Executor.class));
        Checks.requireNonNullValue(instance, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorWrapper((Executor) instance);
    }

    @Override
    public final ExtensionKey getKey() {
        return ClientExtension.KEY;
    }

    @Override
    public final Object scaleToPixels(DimensionValue size, float density) {
        // Math.round on a float yields an int, which is boxed. For example, 1.3 times density 1.5
        // is 1.95, which rounds to 2.
        return Math.round(JsonParseUtils.parseFloat(size) * density);
    }

    @Override
    public final void registerHook(ServiceClient client, ClientHandler handler) {
        try {
            // Kind 5 installs a receive-side stage and handler. Every other kind, including the
            // default 0 and kind 20, takes the send branch and casts the handler to SendHandler.
            switch (this.kind) {
                case 5: {
                    ReceiveHandler receiveHandler = (ReceiveHandler) handler;
                    Checks.requireNonNullParameter(client, "client");
                    Stage key = new Stage("BeforeReceive", 3);
                    PhasePipeline pipeline = client.receivePipeline;
                    pipeline.getClass();
                    Stage reference = ClientStages.receiveStage;
                    Checks.requireNonNullParameter(reference, "reference");
                    // Insert the new stage right before the reference stage unless it already exists.
                    if (!pipeline.hasStage(key)) {
                        int index = pipeline.indexOfStage(reference);
                        // A missing reference stage aborts with StageException before anything is
                        // added to the pipeline.
                        if (index == -1) {
                            throw new StageException("Phase " + reference + " was not registered for this pipeline");
                        }
                        StageEntry pair = new StageEntry(key, new InsertBefore());
                        // Inserting at the reference stage's index places the new entry directly
                        // ahead of it in the stage list.
                        pipeline.stages.add(index, pair);
                    }
                    // The handler is intercepted whether the stage was just added or was already
                    // present, so repeated calls add more handlers to one stage.
                    pipeline.intercept(key, new ReceiveHandlerBlock(receiveHandler, null, 1));
                    return;
                }
                default: {
                    SendHandler sendHandler = (SendHandler) handler;
                    Checks.requireNonNullParameter(client, "client");
                    // A handler that is not a SendHandler fails this cast, and the catch below
                    // rethrows that failure.
                    HandlerBlock block = new HandlerBlock(sendHandler, null, 7);
                    client.requestPipeline.intercept(ClientStages.sendStage, block);
                    return;
                }
            }
        } catch (Throwable th) {
            // The catch wraps the whole switch, and rethrow passes the original throwable up
            // unchanged, without wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public final CoroutineContextElement getSource() {
        return DefaultContextElement.INSTANCE;
    }

    @Override
    public final void attachPlugin(Object obj, ServiceClient serviceClient) {
        ClientExtension plugin = (ClientExtension) obj;
        Checks.requireNonNullParameter(plugin, "plugin");
        Checks.requireNonNullParameter(serviceClient, "scope");
        // The plugin's setup block is attached to the request pipeline at the setup stage of the
        // scope client.
        Stage key = ClientStages.setupStage;
        PluginSetupBlock hook = new PluginSetupBlock(plugin, serviceClient, null, 1);
        serviceClient.requestPipeline.intercept(key, hook);
    }

    @Override
    public final Object createPlugin(Function1 configure) {
        // The configuration block is run against a fresh PluginConfig. The returned
        // ClientExtension is then built with no arguments.
        configure.invoke(new PluginConfig(18));
        return new ClientExtension();
    }

    @Override
    public final void onReset() {
    }

    /**
     * These queries return fixed answers: nothing is persistent or running, and every file lookup
     * below gives null, so callers must handle null files.
     */
    @Override
    public final boolean isPersistent() {
        return false;
    }

    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final File getBackupFile() {
        return null;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final File getCacheDir(boolean z) {
        return null;
    }

    @Override
    public final File resolveFile(File file) {
        return null;
    }

    @Override
    public final String toString() {
        // Only kinds 9 and 13 have custom names. Neither is used by the static instances or the
        // two fixed-kind constructors, so it can come only from the int constructor.
        switch (this.kind) {
            case 9:
                return "Arrangement#Top";
            case 13:
                return "ZeroCornerSize";
            default:
                return super.toString();
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes out undeclared. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
