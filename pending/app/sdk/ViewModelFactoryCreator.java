/*
 * Implements a no-argument function whose selector chooses among thirteen unrelated tasks on the
 * two captured objects. Selectors 0, 2, 6 and the default return a view-model factory: the lazily
 * obtained owner's default factory when it gives a non-null one, otherwise the fragment's own.
 * Others build a datastore file, pass each used hash-table slot to a consumer, register a session
 * listener, pick bounds, react to an account change, place a text drag handle, format a batch
 * error message, or remove a listener or observer. Each case casts first and second to its own
 * types, so the selector must match what was captured.
 */
package app.sdk;

import android.content.Context;

import com.peltenor.peltenor.ui.browser.SettingsFragment;
import com.peltenor.peltenor.ui.browser.WalletFlowFragment;

import java.io.File;

public final class ViewModelFactoryCreator extends BaseLambda implements NoArgFunction {
    /**
     * Fixed at construction; any value not matched by a case, negatives included, runs the default
     * factory branch.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    public ViewModelFactoryCreator(int selector, Object first, Object second) {
        super(0);
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        // Shared locals: text and factoryOwner start null so the null checks in case 8 and the
        // factory cases fall through to their fallbacks, and result stays null in case 5 when no
        // bounds are found.
        SelectionState text = null;
        HasDefaultViewModelFactory factoryOwner = null;
        Object result = null;
        Object first = this.first;
        Object second = this.second;
        switch (this.selector) {
            case 0:
                {
                    ViewModelOwner owner = (ViewModelOwner) ((LazyValue) second).getValue();
                    // Owners that do not implement the factory interface, or that return a null
                    // factory, fall back to the fragment in first.
                    if (owner instanceof HasDefaultViewModelFactory) {
                        factoryOwner = (HasDefaultViewModelFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    return ((ContentFragment) first).getDefaultViewModelProviderFactory();
                }
            case 1:
                {
                    Context context = (Context) first;
                    CoreUtils.checkNotNullParameter(context, "applicationContext");
                    String name = ((DataStoreConfig) second).name;
                    CoreUtils.checkNotNullExpressionValue(name, "name");
                    // The name is joined with the preferences suffix and then with the datastore
                    // directory prefix, and the file is resolved under the application context's
                    // files directory rather than that of the passed context.
                    String fileName = CoreUtils.appendTo(".preferences_pb", name);
                    CoreUtils.checkNotNullExpressionValue(fileName, "fileName");
                    return new File(context.getApplicationContext().getFilesDir(), CoreUtils.appendTo(fileName, "datastore/"));
                }
            case 2:
                {
                    ViewModelOwner owner = (ViewModelOwner) ((LazyValue) second).getValue();
                    if (owner instanceof HasDefaultViewModelFactory) {
                        factoryOwner = (HasDefaultViewModelFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    return ((HostFragment) first).getDefaultViewModelProviderFactory();
                }
            case 3:
                {
                    SessionHandle sessionHandle = (SessionHandle) first;
                    Object[] elements = sessionHandle.elements;
                    long[] metadata = sessionHandle.metadata;
                    // Metadata holds one long per group of eight one-byte slot controls; the final
                    // word is never read as a group, so lastGroup indexes the last group scanned,
                    // and an array shorter than two words means nothing is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip groups in which no slot is in use
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Eight slots for every group before the last and seven for the
                                // last: with lastGroup 2, group 0 gives ~(-2) = 1, shifted to 0,
                                // so 8; group 2 gives ~0 = -1, shifted to 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // a control byte below 0x80 marks a used slot
                                    if ((0xffL & word) < 128L) {
                                        // Slot index is group times eight plus the slot, matching
                                        // the byte order in which the word is shifted.
                                        Object element = elements[(group << 3) + slot];
                                        ((KeyConsumer) second).accept(element);
                                    }
                                    // Shifting right moves the next slot's control byte into the
                                    // low byte that the test reads.
                                    word >>= 8;
                                }
                                // A short group only occurs at lastGroup, so the loop ends right
                                // after scanning it.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    RumSessionManager rumSessionManager = (RumSessionManager) first;
                    // Starts the action state from the current session id; the listener is
                    // registered under the "rum" key before the config's attributes are copied
                    // into the manager.
                    ActionState actionState = ActionState.create(rumSessionManager.currentSessionId(), null, false, null, null, null, null, 0, 0, 1, null, null, 0L, 0L, 32135);
                    ManagerListener listener = new ManagerListener(rumSessionManager, actionState, 0);
                    rumSessionManager.listeners.register("rum", listener);
                    rumSessionManager.attributes.putAll(((SessionConfig) second).attributes);
                    return unit;
                }
            case 5:
                {
                    Bounds bounds = (Bounds) first;
                    // A non-null first is returned as it is; otherwise the element's size gives
                    // bounds at the origin, but only while its node is attached, and null is
                    // returned if not.
                    if (bounds == null) {
                        LayoutElement element = (LayoutElement) second;
                        if (!element.getNode().isAttached) {
                            element = null;
                        }
                        if (element != null) {
                            result = Geometry.boundsOf(0L, Sizes.toSize(element.size));
                        }
                    } else {
                        result = bounds;
                    }
                    return result;
                }
            case 6:
                {
                    ViewModelOwner owner = (ViewModelOwner) ((LazyValue) second).getValue();
                    if (owner instanceof HasDefaultViewModelFactory) {
                        factoryOwner = (HasDefaultViewModelFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    return ((SettingsFragment) first).getDefaultViewModelProviderFactory();
                }
            case 7:
                {
                    PendingRequest pendingRequest = (PendingRequest) second;
                    Object payload = pendingRequest.payload;
                    AccountId accountId = (AccountId) first;
                    // Equal ids mean nothing changed, so no item or callback is touched; otherwise
                    // each pending item gets a consumer for the new id and the callback's
                    // consumer, if any, is sent null.
                    if (!CoreUtils.areEqual(accountId, payload)) {
                        CollectionUtils.forEachItem(pendingRequest.items, new AccountIdConsumer(accountId, 1));
                        ResponseCallback responseCallback = pendingRequest.responseCallback;
                        if (responseCallback != null) {
                            KeyConsumer consumer = responseCallback.consumer;
                            if (consumer != null) {
                                consumer.deliver(responseCallback, null);
                            }
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    // The high 32 bits of the packed size are the width used below for the
                    // distance limit; a size equal to 0 turns that limit off.
                    long containerSize = ((PackedIntSize) ((MutableValue) second).getValue()).packed;
                    InputView inputView = (InputView) first;
                    PackedSize dragPosition = inputView.dragPosition();
                    long position;
                    found: {
                        // Any missing piece, whether no drag, no text state, empty text, no handle
                        // or no layout, ends at the unspecified position below.
                        if (dragPosition != null) {
                            FieldLayoutState state = inputView.textState;
                            if (state != null) {
                                text = state.delegate.text;
                            }
                            if (text != null && text.text.length() != 0) {
                                HandleType handle = (HandleType) inputView.handleState.getValue();
                                if (handle != null) {
                                    long edge;
                                    switch (handle) {
                                        // Selection packs start in the high 32 bits and end in the
                                        // low 32: for start 3 and end 7, the cursor and start
                                        // handles read 3 and the end handle reads 7.
                                        case CURSOR:
                                        case SELECTION_START:
                                            {
                                                long selection = inputView.currentValue().selection;
                                                int rangeAnchor = SelectionRange.anchor;
                                                edge = selection >> 32;
                                                break;
                                            }
                                        case SELECTION_END:
                                            {
                                                long selection = inputView.currentValue().selection;
                                                int rangeAnchor = SelectionRange.anchor;
                                                edge = selection & 0xffffffffL;
                                                break;
                                            }
                                        default:
                                            throw new NoBranchMatchedException();
                                    }
                                    int offset = (int) edge;
                                    FieldLayoutState layoutState = inputView.textState;
                                    if (layoutState != null) {
                                        LayoutResultProxy proxy = layoutState.layoutResult();
                                        if (proxy != null) {
                                            FieldLayoutState textState = inputView.textState;
                                            if (textState != null) {
                                                SelectionState currentText = textState.delegate.text;
                                                if (currentText != null) {
                                                    // The offset is mapped into transformed text and
                                                    // clamped to 0..length, so an out-of-range selection
                                                    // still names a valid line.
                                                    int transformed = MathUtils.clampInt(inputView.offsetMapping.originalToTransformed(offset), 0, currentText.text.length());
                                                    float dragX = PackedSize.unpack(proxy.transformToLocal(dragPosition.packed));
                                                    TextLayoutInfo layout = proxy.layout;
                                                    int line = layout.lineForOffset(transformed);
                                                    float left = layout.lineLeft(line);
                                                    float right = layout.lineRight(line);
                                                    // The drag's x is pulled onto the line's horizontal
                                                    // extent; taking min and max allows lines whose left
                                                    // exceeds their right.
                                                    float x = MathUtils.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                                                    // keep the position only while the drag stays within half the size's width of the line
                                                    if (PackedIntSize.areEqual(containerSize, 0L) || !(Math.abs(dragX - x) > (int) (containerSize >> 32) / 2)) {
                                                        ParagraphPainter paragraphs = layout.paragraphs;
                                                        float top = paragraphs.lineTop(line);
                                                        // Y is the middle of the line: with top 10 and
                                                        // bottom 30 it is 10 + 20 / 2 = 20.
                                                        position = CoreUtils.packFloats(x, (paragraphs.lineBottom(line) - top) / 2 + top);
                                                        // Leaving the labelled block skips the fallback
                                                        // assignment.
                                                        break found;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // unspecified position
                        position = 9205357640488583168L;
                    }
                    return new PackedSize(position);
                }
            case 9:
                {
                    BatchResult batchResult = (BatchErrorInfo) second;
                    // First is the name put at the start of the message; the status code comes
                    // from the batch error in second.
                    return (String) first + " failed because of an unknown error (status code = " + batchResult.statusCode
                            + "); the batch was dropped.";
                }
            case 10:
                ((ComposeHostView) first).removeOnAttachStateChangeListener((OnAttachListener) second);
                return unit;
            case 11:
                {
                    ObserverWrapper observerWrapper = (ObserverWrapper) second;
                    ((ObserverRegistry) first).removeObserver(observerWrapper);
                    return unit;
                }
            default:
                {
                    // Same lookup as selector 0, with the wallet flow fragment as the fallback.
                    ViewModelOwner owner = (ViewModelOwner) ((LazyValue) second).getValue();
                    if (owner instanceof HasDefaultViewModelFactory) {
                        factoryOwner = (HasDefaultViewModelFactory) owner;
                    }
                    if (factoryOwner != null) {
                        ViewModelFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    return ((WalletFlowFragment) first).getDefaultViewModelProviderFactory();
                }
        }
    }
}
