/*
 * Bundles many small deferred actions into one Function0. Each constructor stores a kind code and
 * two operands, and invoke() switches on that code, casts first and second to the types that
 * branch expects, and runs it. The branches handle Compose view, accessibility, pointer and
 * placement work, state writes, view-model factory lookup, log-message building, batch-file
 * appends and image decoding. The kind and operands are final, so an instance runs the same branch
 * on every call. If an operand does not match the types its kind expects, the failure appears as a
 * ClassCastException only when invoke() runs, not at construction.
 */
package app.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.peltenor.peltenor.ui.browser.LayerCardSkuFaqDialogFragment;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class LambdaAction extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke(). Values 0 to 28 have their own cases; any other value,
     * including the 29 set by the callbacks-and-item constructor, runs the default unbind branch.
     */
    public final int kind;
    /**
     * First operand, cast in invoke() to whatever type the chosen branch needs.
     */
    public final Object first;
    /**
     * Second operand, cast in invoke() the same way as first.
     */
    public final Object second;

    /**
     * Builds a kind-20 action, which passes every item in the callbacks' holder flow to handle().
     * The item argument is not stored, and the fragment manager is read only inside the
     * verbose-logging check.
     */
    public LambdaAction(androidx.fragment.app.o fragmentManager, ItemDescriptor item, Callbacks callbacks) {
        super(0);
        this.kind = 20;
        this.first = callbacks;
        this.second = fragmentManager;
    }
    /**
     * General form: the caller must pass operands whose runtime types match the casts in the case
     * for the given kind.
     */
    public LambdaAction(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * Builds a kind-29 action, which takes the default branch and unbinds the item from the
     * callbacks. The flag argument is not stored.
     */
    public LambdaAction(Callbacks callbacks, ItemDescriptor item, boolean flag) {
        super(0);
        this.kind = 29;
        this.first = callbacks;
        this.second = item;
    }

    /**
     * Branches that only have side effects return Unit.INSTANCE; the others return a message
     * string, a factory, a drawable, an adapter, a merged text or a boolean.
     */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                // Converts second to a float with the controller's converter. A NaN result skips
                // the write. Otherwise the owner's primary value takes the float, the secondary
                // value is zeroed and the controller resets. onChanged(second) runs in both cases.
                case 0: {
                    FlagController controller = (FlagController) first;
                    FlagState flagState = controller.state;
                    float value = controller.converter().convert(second);
                    if (!Float.isNaN(value)) {
                        FlagController owner = flagState.owner;
                        owner.primaryValue.setFloat(value);
                        owner.secondaryValue.setFloat(0.0f);
                        controller.reset(null);
                    }
                    controller.onChanged(second);
                    return Unit.INSTANCE;
                }
                case 1:
                    return AndroidComposeView.handleKeyEvent((AndroidComposeView) first, (KeyEvent) second);
                // Detaches a hosted view. It is removed from the handler without a layout request,
                // dropped from both the holder-to-node and node-to-holder maps, and set back to
                // accessibility importance 0, which is the platform's auto setting.
                case 2: {
                    int importance = 0;
                    AndroidComposeView composeView = (AndroidComposeView) first;
                    ViewGroup viewsHandler = composeView.getAndroidViewsHandler$ui_release();
                    View oldView = (DrawableView) second;
                    viewsHandler.removeViewInLayout(oldView);
                    HashMap<LayoutNodeImpl, ComposeView2> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                    // Removing the view from the holder-to-node map returns its layout node, which
                    // is then the key removed from the reverse map, so both directions lose the
                    // entry together.
                    Object obj = composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(oldView);
                    MapHelper.asMutable(layoutNodeToHolder).remove(obj);
                    oldView.setImportantForAccessibility(importance);
                    return Unit.INSTANCE;
                }
                // Measures how far each anchor has moved since its offset was last recorded. When
                // either anchor moved, the branch refreshes the accessibility bounds and the
                // node's anchors. It then records the current anchor values for the next call.
                case 3: {
                    float startDelta;
                    float endDelta;
                    DragDelta deltaState = (DragDelta) first;
                    AnchorRef startAnchor = deltaState.startAnchor;
                    AnchorRef endAnchor = deltaState.endAnchor;
                    Float startOffset = deltaState.startOffset;
                    Float endOffset = deltaState.endOffset;
                    // A missing anchor or an offset not yet recorded counts as no movement.
                    // Example: an anchor that now reads 30f against a stored 25f gives a start
                    // delta of 5f.
                    if (startAnchor == null || startOffset == null) {
                        startDelta = 0f;
                    } else {
                        float floatValue = ((Number) ((Function0) startAnchor.getter).invoke()).floatValue() - startOffset.floatValue();
                        startDelta = floatValue;
                    }
                    if (endAnchor == null || endOffset == null) {
                        endDelta = 0f;
                    } else {
                        float floatValue = ((Number) ((Function0) endAnchor.getter).invoke()).floatValue() - endOffset.floatValue();
                        endDelta = floatValue;
                    }
                    int index = deltaState.index;
                    // Only a nonzero delta on at least one side triggers the bridge update; with
                    // both deltas at 0f, only the offsets are refreshed.
                    if ((startDelta != 0f) || endDelta != 0f) {
                        int prevIndex = index;
                        NodeBridge bridge = (NodeBridge) second;
                        // Maps the stored index to the bridge's node id, which keys the bounds
                        // lookup and both anchor maps.
                        int nodeId = bridge.indexOfNode(prevIndex);
                        ViewBounds rootBounds = (ViewBounds) bridge.nodes().get(bridge.rootId);
                        // Root bounds are pushed to the accessibility host as screen bounds. An
                        // IllegalStateException there is swallowed, so the invalidate and the
                        // anchor bookkeeping still run.
                        if (rootBounds != null) {
                            try {
                                AccessibilityHost accessibilityHost = bridge.accessibility;
                                if (accessibilityHost != null) {
                                    Rect rect = bridge.boundsOf(rootBounds);
                                    accessibilityHost.host.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {
                                // Ignore accessibility update errors
                            }
                        }
                        bridge.view.invalidate();
                        ViewBounds nodeBounds = (ViewBounds) bridge.nodes().get(nodeId);
                        AnchorInfo anchorInfo = (nodeBounds == null) ? null : nodeBounds.anchor;
                        LayoutNodeImpl layoutNodeImpl = (anchorInfo == null) ? null : anchorInfo.node;
                        // Anchors are stored under the node id only when that node resolves to a
                        // layout node, which updateNode then refreshes.
                        if (layoutNodeImpl != null) {
                            if (startAnchor != null) {
                                bridge.startAnchors.put(nodeId, startAnchor);
                            }
                            if (endAnchor != null) {
                                bridge.endAnchors.put(nodeId, endAnchor);
                            }
                            bridge.updateNode(layoutNodeImpl);
                        }
                    }
                    // Offsets are refreshed even when nothing moved. A first call with a null
                    // offset therefore only records a baseline, and the next call measures against
                    // it.
                    if (startAnchor != null) {
                        deltaState.startOffset = (Float) ((Function0) startAnchor.getter).invoke();
                    }
                    if (endAnchor != null) {
                        deltaState.endOffset = (Float) ((Function0) endAnchor.getter).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ((ValueListener) first).onEvent(second);
                    return Unit.INSTANCE;
                }
                // Writes the event into the state only when its b range or its c value differs
                // from the current value, so an unchanged selection causes no state write.
                case 5: {
                    SelectionChange eventState = (SelectionChange) first;
                    MutableState state = (MutableState) second;
                    if (TextRange.sameRange(eventState.b, ((SelectionChange) state.getValue()).b) && Intrinsics.areEqual(eventState.c, ((SelectionChange) state.getValue()).c)) {
                        return Unit.INSTANCE;
                    } else {
                        state.setValue(eventState);
                    }
                    return Unit.INSTANCE;
                }
                // Seeds a builder with the merger's source and applies each transform to it in
                // list order, then caches the result. With no transforms, the previous cached
                // value is reused. If merger is null, or the merged result is null, second is
                // returned instead.
                case 6: {
                    StyleMerger merger = (StyleMerger) first;
                    StyledText merged;
                    if (merger != null) {
                        SnapshotList transforms = merger.transforms;
                        if (transforms.isEmpty()) {
                            merged = merger.cached;
                        } else {
                            StyledTextBuilder builder = new StyledTextBuilder();
                            builder.append(merger.source);
                            BuilderScope scope = new BuilderScope(builder);
                            int size = transforms.size();
                            for (int position = 0; position < size; position++) {
                                ((Function1) transforms.get(position)).invoke(scope);
                            }
                            merged = builder.build();
                        }
                        // The cache is overwritten even when the merge came from the transforms,
                        // so the next call with an empty list returns this result.
                        merger.cached = merged;
                        if (merged != null) {
                            return merged;
                        }
                    }
                    merged = (StyledText) second;
                    return merged;
                }
                case 7: {
                    // Message for a file outside the current folder. Locale.US keeps the
                    // formatting the same on every device locale.
                    FolderEntry prev = (FolderEntry) second;
                    return String.format(Locale.US, "The file provided (%s) doesn't belong to the current folder (%s)",
                            new Object[]{((File) first).getPath(), prev.file.getPath()});
                }
                // Uses the owner's default factory when the resolved holder has an owner that
                // provides one, and otherwise falls back to the fragment's own default factory.
                // Case 23 follows the same rule with a dialog fragment.
                case 8: {
                    ComposeStateHolder eventData = (ComposeStateHolder) ((WeakSparseArrayConstructor) second).getValue();
                    HasFactoryOwner factoryOwner = eventData instanceof HasFactoryOwner ? (HasFactoryOwner) eventData : null;
                    ViewModelFactory factory;
                    if ((factoryOwner != null) && ((factory = factoryOwner.getDefaultViewModelProviderFactory()) != null)) {
                        return factory;
                    } else {
                        return ((BrowserFragment) first).getDefaultViewModelProviderFactory();
                    }
                }
                case 9: {
                    ((Holder) first).callback.invoke((CallbackEvent) second);
                    return Unit.INSTANCE;
                }
                case 10: {
                    return "Unexpected consent migration from " + ((ConsentState) first) + " to " + ((ConsentState) second);
                }
                // Wraps the event's index in a ScrollResult, passes it to the field's change
                // callback, and returns true to report the event as handled.
                case 11: {
                    TextFieldState fieldState = (TextFieldState) first;
                    int eventIndex = ((ScrollEvent) second).index;
                    ScrollResult scrollResult = new ScrollResult(eventIndex);
                    fieldState.onChange.invoke(scrollResult);
                    return true;
                }
                // Builds the warning for an unknown instance name. The capture's stack trace is
                // split into lines and the first line, which is the throwable's own description
                // rather than a frame, is dropped so only the calling frames are listed.
                case 12: {
                    Throwable stackCapture = (Throwable) second;
                    String trace = CollectionUtils.joinToString(
                            (Iterable) CollectionUtils.drop((Iterable) StringUtils.lines(ThrowableUtils.stackTraceToString(stackCapture)), 1),
                            "\n", null, null, null, 62);
                    return String.format(Locale.US,
                            "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                            Arrays.copyOf(new Object[]{(String) first, trace}, 2));
                }
                case 13: {
                    // Message reporting that a tag was rewritten from first to second.
                    return StringBuilders.appendAndBuild(new StringBuilder("tag \"").append((String) first).append("\" was modified to \""),
                            (String) second, "\" to match our constraints.");
                }
                // Posts a runnable that carries the shared state and the container to the shared
                // dispatcher together with the stored operation object, so the work runs later
                // rather than inline.
                case 14: {
                    Log.isLoggable("FragmentManager", 2);
                    androidx.fragment.app.g bShared = (androidx.fragment.app.g) first;
                    Dispatcher dispatcher = bShared.f;
                    Object op = bShared.q;
                    ViewGroup container = (ViewGroup) second;
                    dispatcher.post(op, new DispatchRunnable3(7, bShared, container));
                    return Unit.INSTANCE;
                }
                case 15: {
                    ((ScopeHolder) first).bindItem((ItemDescriptor) second, false);
                    return Unit.INSTANCE;
                }
                // Asks the drawer's confirm callback whether closing is allowed, and launches the
                // close coroutine in the given scope only if it is. Returns true either way.
                case 16: {
                    DrawerStateHolder drawer = (DrawerStateHolder) first;
                    if ((Boolean) drawer.state.confirmStateChange.invoke(DrawerPosition.Closed)) {
                        StoreCloseCoroutine coroutine = new StoreCloseCoroutine(drawer, null);
                        ActivityInjectionHelper.launch((ScopeContent) second, null, null, coroutine, 3);
                    }
                    return true;
                }
                // Appends one item to a batch file shaped as a JSON object holding an array. A
                // missing file is created and given the opening header. A file longer than 475000
                // bytes is rotated, and the fresh file also gets the header. The item is written
                // after that.
                case 17: {
                    BatchFile batchFile = (BatchFile) first;
                    boolean emptyBatch = false;
                    File startingFile = batchFile.file();
                    if (!startingFile.exists()) {
                        startingFile.createNewFile();
                        emptyBatch = true;
                        String header = "{\"batch\":[";
                        byte[] headerBytes;
                        headerBytes = header.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(headerBytes, "this as java.lang.String).getBytes(charset)");
                        batchFile.write(headerBytes, startingFile);
                    }
                    File currentFile;
                    // The size is checked before this item is written, so a file at 474999 bytes
                    // still takes the item and can end up past the limit by one item.
                    if (startingFile.length() > 475000L) {
                        BatchFile.rotate(batchFile);
                        currentFile = batchFile.file();
                        currentFile.createNewFile();
                        emptyBatch = true;
                        String header = "{\"batch\":[";
                        byte[] headerBytes = header.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(headerBytes, "this as java.lang.String).getBytes(charset)");
                        batchFile.write(headerBytes, currentFile);
                    } else {
                        currentFile = startingFile;
                    }
                    // emptyBatch is true only right after a header was written, so the first item
                    // in a file gets no comma and every later item is preceded by one.
                    StringBuilder payload = ProviderFactory.builderWith(emptyBatch ? "" : ",");
                    String item = (String) second;
                    payload.append(item);
                    String result = payload.toString();
                    byte[] encoded;
                    encoded = result.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(encoded, "this as java.lang.String).getBytes(charset)");
                    batchFile.write(encoded, currentFile);
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Stores the target's current focus state in the holder for the caller to read
                    // after invoke() returns.
                    FocusTarget focusTarget = (FocusTarget) second;
                    FocusStatus focusState = focusTarget.getFocusState();
                    ((ErrorHolder) first).value = focusState;
                    return Unit.INSTANCE;
                }
                case 19: {
                    // Runs the request with the current local key and stores the result in the
                    // holder.
                    LocalKey localKey = LocalKeys.current;
                    Object callResult = ApiCallKt.call((Request) second, localKey);
                    ((ErrorHolder) first).value = callResult;
                    return Unit.INSTANCE;
                }
                // Passes each item in the holder's current flow value to handle(), in iteration
                // order. The fragment manager in second is used only for log formatting.
                case 20: {
                    Callbacks callbackManager = (Callbacks) first;
                    for (ItemDescriptor itemDescriptor : (Iterable<ItemDescriptor>) ((Flow) callbackManager.holder.value).getValue()) {
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Objects.toString(itemDescriptor);
                            Objects.toString(((androidx.fragment.app.o) second));
                        }
                        callbackManager.handle(itemDescriptor);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Message for a full URL given where a host name was expected; the host is
                    // extracted from the URL to suggest the correct value.
                    return String.format(Locale.US, "You are using a url \"%s\" instead of a host to setup %s tracking. You should use instead a valid host name: \"%s\"",
                                    new Object[]{(String) first, "Network Requests", ((URL) second).getHost()});
                }
                // Decodes the request's source into a Drawable with ImageDecoder. A DecodeListener
                // receives the holder, the request and the guard in second.
                case 22: {
                    ErrorHolder holder = new ErrorHolder();
                    ImageRequest imageRequest = (ImageRequest) first;
                    ImageSource source = imageRequest.source;
                    // With copyToCache set, a stream that begins with either stored GIF signature
                    // is rebuffered through an extension-stripping wrapper into a source backed by
                    // the app cache directory.
                    if (imageRequest.copyToCache) {
                        BufferedSource bufferedSource = source.source();
                        if (bufferedSource.rangeEquals(0L, ImageFormatSignatures.gif89Signature) || bufferedSource.rangeEquals(0L, ImageFormatSignatures.gif87Signature)) {
                            BufferedStream buffered = BoundsChecker.buffer(new ExtensionStrippingSource(source.source()));
                            Context context = imageRequest.options.context;
                            Bitmap.Config defaultConfig = BitmapConfigs.defaultConfig;
                            File cacheDir = context.getCacheDir();
                            // Creates the cache directory if needed before it is handed to the
                            // cache source.
                            cacheDir.mkdirs();
                            source = new CacheSource(buffered, cacheDir, null);
                        }
                    }
                    try {
                        ImageDecoder.Source decoderSource = ImageRequest.toDecoderSource(imageRequest, source);
                        Drawable drawable = ImageDecoder.decodeDrawable(decoderSource, new DecodeListener(holder, imageRequest, (StartGuard) second));
                        Intrinsics.checkNotNullExpressionValue(drawable, "crossinline action: Imag\u2026ction(info, source)\n    }");
                        return drawable;
                    } finally {
                        ImageDecoder decoder = (ImageDecoder) holder.value;
                        if (decoder != null) {
                            decoder.close();
                        }
                        source.close();
                    }
                }
                case 23: {
                    ComposeStateHolder eventData = (ComposeStateHolder) ((WeakSparseArrayConstructor) second).getValue();
                    HasFactoryOwner factoryOwner = eventData instanceof HasFactoryOwner ? (HasFactoryOwner) eventData : null;
                    ViewModelFactory factory;
                    if ((factoryOwner != null) && ((factory = factoryOwner.getDefaultViewModelProviderFactory()) != null)) {
                        return factory;
                    } else {
                        return ((LayerCardSkuFaqDialogFragment) first).getDefaultViewModelProviderFactory();
                    }
                }
                // Walks the layout node's modifier chain, depth-first, over nodes whose kind mask
                // has bit 8 set. Each pointer node found gets the shared PointerState held in
                // second. The head's aggregate mask lets the whole walk be skipped when no node in
                // the chain carries that bit.
                case 24: {
                    NodeChain nodeChain = ((LayoutNodeImpl) first).nodeChain;
                    if ((((ModifierNode) nodeChain.head).aggregateMask & 8) != 0) {
                        for (ModifierNode modifier = (HeadNode) nodeChain.firstNode; modifier != null; modifier = modifier.parent) {
                            if ((modifier.kindMask & 8) != 0) {
                                ModifierNode currentNode = modifier;
                                NodeStack stack = null;
                                while (currentNode != null) {
                                    if (currentNode instanceof PointerNode) {
                                        PointerNode pointerNode = (PointerNode) currentNode;
                                        boolean isActivePointer = pointerNode.isPointerActive();
                                        ErrorHolder targetHolder = (ErrorHolder) second;
                                        // An active pointer node starts a fresh state marked
                                        // active and replaces the holder's value. A pending touch
                                        // then marks whichever state the holder currently holds as
                                        // consumed.
                                        if (isActivePointer) {
                                            PointerState currentState = new PointerState();
                                            targetHolder.value = currentState;
                                            currentState.active = true;
                                        }
                                        if (pointerNode.hasPendingTouch()) {
                                            ((PointerState) targetHolder.value).consumed = true;
                                        }
                                        pointerNode.onPointerState((PointerState) targetHolder.value);
                                    } else if ((currentNode.kindMask & 8) != 0 && currentNode instanceof DrawModifierNode) {
                                        // Expands a delegating node. The first matching child
                                        // continues the walk directly. Each further matching
                                        // child, along with the current node, is pushed onto a
                                        // stack of 16 initial slots that is created only when
                                        // first needed.
                                        ModifierNode child = ((DrawModifierNode) currentNode).child;
                                        int count = 0;
                                        for (; child != null; child = child.child2) {
                                            if ((child.kindMask & 8) != 0) {
                                                if (++count == 1) {
                                                    currentNode = child;
                                                } else {
                                                    if (stack == null) {
                                                        ModifierNode[] newStack = new ModifierNode[16];
                                                        stack = new NodeStack(newStack);
                                                    }
                                                    if (currentNode != null) {
                                                        stack.push(currentNode);
                                                        currentNode = null;
                                                    }
                                                    stack.push(child);
                                                }
                                            }
                                        }
                                        // Exactly one matching child means currentNode already
                                        // points to it, so the loop continues without popping.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Pops the next pending node, or ends this branch of the walk
                                    // when the stack is empty.
                                    currentNode = ComposeViewUtils.pop(stack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Places the coordinator within the layout's placement scope, or within the owner
                // view's scope when the layout has none. A graphics layer takes priority. Without
                // a layer, placement uses the z-index block if one is given, and otherwise calls
                // placeAt with a null block.
                case 25: {
                    PlacementHolder dataSource = (PlacementHolder) first;
                    NodeLayoutInfo layoutInfo = dataSource.coordinator().layoutInfo;
                    PlacementScope placementScope;
                    if (layoutInfo != null) {
                        placementScope = layoutInfo.placementScope;
                    } else {
                        placementScope = null;
                    }
                    if (placementScope == null) {
                        AndroidComposeView androidComposeView = (AndroidComposeView) OwnerResolver.resolve(dataSource.node);
                        placementScope = androidComposeView.getPlacementScope();
                    }
                    PlaceArgs args = (PlaceArgs) second;
                    Function1 zIndexBlock = args.zIndexBlock;
                    GraphicsLayer layer = args.layer;
                    if (layer != null) {
                        LayoutNode activeNode = dataSource.coordinator();
                        long pos = args.position;
                        float zIndex = args.zIndex;
                        placementScope.getClass();
                        PlacementScope.enter(placementScope, activeNode);
                        activeNode.placeWithLayer(IntSize.offsetFrom(pos, activeNode.offset), zIndex, layer);
                    } else if (zIndexBlock == null) {
                        Placeable activePlaceable = dataSource.coordinator();
                        long pos = args.position;
                        float zIndex = args.zIndex;
                        placementScope.getClass();
                        PlacementScope.enter(placementScope, activePlaceable);
                        activePlaceable.placeAt(IntSize.offsetFrom(pos, activePlaceable.offset), zIndex, null);
                    } else {
                        Placeable activePlaceable = dataSource.coordinator();
                        long pos = args.position;
                        float zIndex = args.zIndex;
                        placementScope.getClass();
                        PlacementScope.enter(placementScope, activePlaceable);
                        activePlaceable.placeAt(IntSize.offsetFrom(pos, activePlaceable.offset), zIndex, zIndexBlock);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Builds an item adapter from the current derived provider, paired with a
                    // record of the spec source's current snapshot value. Case 27 does the same
                    // for page content.
                    ItemProvider itemProvider = (ItemProvider) ((DerivedSnapshotState) first).getValue();
                    Spec spec = (Spec) second;
                    SnapshotValue sourceState = (SnapshotValue) spec.source.state.getValue();
                    RecordSnapshot record = new RecordSnapshot(sourceState, itemProvider);
                    return new LazyItemsAdapter(spec, itemProvider, record);
                }
                case 27: {
                    PageContent pageContent = (PageContent) ((DerivedSnapshotState) first).getValue();
                    PageSpec spec = (PageSpec) second;
                    SnapshotValue lastValue = (SnapshotValue) ((ValueState) spec.content.state).getValue();
                    RecordSnapshot record = new RecordSnapshot(lastValue, pageContent);
                    return new PageItemsAdapter(spec, pageContent, record);
                }
                // Notifies the layout's placement callback, when one is registered, by wrapping
                // the layout info in a NodeEvent.
                case 28: {
                    Owner owner = (Owner) first;
                    Function1 callback = owner.layout.placementCallback();
                    if (callback != null) {
                        NodeLayoutInfo layoutInfo = (NodeLayoutInfo) second;
                        layoutInfo.getClass();
                        callback.invoke(new NodeEvent(layoutInfo));
                    }
                    return Unit.INSTANCE;
                }
                // Reached by kind 29 from the callbacks-and-item constructor and by any other
                // unlisted kind. Unbinds the item in second from the callbacks in first.
                default: {
                    ItemDescriptor lifecycle = (ItemDescriptor) second;
                    ((Callbacks) first).unbind(lifecycle);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves invoke() unchanged, including checked ones from file creation
            // or decoding, even though invoke() declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from file and decoder calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
