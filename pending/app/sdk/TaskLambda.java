/*
 * The bodies fall into a few groups: pointer-event callbacks that register or release state and
 * return a DisposableHandle or StepResult, layout placement blocks, semantics and menu builders,
 * navigation helpers, fillers for log attribute maps, and completion handlers that clean up after
 * a Throwable. Each body casts first, second and the argument to the types its kind expects, so a
 * mismatch shows up as a ClassCastException only when invoke runs. Most bodies return
 * Unit.INSTANCE; the others return a handle, a list, a Boolean, a back-stack entry, null or the
 * result of a helper they call.
 */
package app.sdk;

import android.content.ClipDescription;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 class shared by many lambdas: {@code kind} selects the body,
 * {@code first} and {@code second} hold the captured values.
 */
public final class TaskLambda extends LambdaBase implements Function1 {
    /**
     * Any value outside 0 to 28 runs the default branch.
     */
    public final int kind;
    /**
     * The first and second captured values must have the runtime types that the selected kind
     * casts them to.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The pointer event is not read. The listener is registered and pressed is set to true
            // right away, and the returned handle (tag 3) carries the same state and listener.
            case 0:
                PointerEvent pointerEvent = (PointerEvent) obj;
                final PressState pressState = (PressState) this.first;
                final Listener listener = (Listener) this.second;
                pressState.registry.register(listener);
                pressState.pressed.setValue(Boolean.TRUE);
                return new DisposableHandle(3, pressState, listener);
            // A completion callback: the throwable is ignored, and the waiter is removed from the
            // holder's list under the holder's lock so that concurrent changes to the list cannot
            // interleave.
            case 1:
                Throwable th = (Throwable) obj;
                final ItemHolder itemHolder = (ItemHolder) this.first;
                Waiter waiter = (Waiter) this.second;
                synchronized (itemHolder.lock) {
                    ((ArrayList) itemHolder.waiters).remove(waiter);
                }
                return Unit.INSTANCE;
            case 2:
                // When no item exists at the index, the result is a Placeholder for that index and
                // the weak-ref function is not called.
                int iIntValue = ((Number) obj).intValue();
                SuspendWeakRef suspendWeakRef = (SuspendWeakRef) this.first;
                Object obj2 = ((IndexedItems) ((ItemsState) this.second).state.getValue()).get(iIntValue);
                return obj2 == null ? new Placeholder(iIntValue) : suspendWeakRef.invoke(obj2);
            // Maps a group's items to pairs of (global index, size value). The index counts up
            // from group.startIndex, and i2 adds up the item sizes as an offset. Example:
            // startIndex 5 with item sizes 2 and 3 gives (5, calculate(0, 2)) and then (6,
            // calculate(2, 3)).
            case 3:
                int iIntValue2 = ((Number) obj).intValue();
                ItemGroup group = ((GroupSource) this.first).getGroup(iIntValue2);
                List list = (List) group.items;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                int i = group.startIndex;
                int i2 = 0;
                for (int i3 = 0; i3 < size; i3++) {
                    // The item size is narrowed to int, and the running offset adds the narrowed
                    // value.
                    int size2 = (int) ((Item) list.get(i3)).size;
                    Integer numValueOf = Integer.valueOf(i);
                    arrayList.add(new NamedIndex(numValueOf, new SizeValue(((SizeCalculator) this.second).calculate(i2, size2))));
                    i++;
                    i2 += size2;
                }
                return arrayList;
            // Removes the captured owner as soon as the event arrives; the returned handle (tag 4)
            // keeps the holder and that owner.
            case 4:
                PointerEvent pointerEvent2 = (PointerEvent) obj;
                OwnerHolder ownerHolder = (OwnerHolder) this.first;
                Object obj3 = this.second;
                ownerHolder.owners.remove(obj3);
                return new DisposableHandle(4, ownerHolder, obj3);
            // Nothing is placed when findEntries returns null. An entry with no size provider is
            // placed with 0L.
            case 5:
                PlacementScope placementScope = (PlacementScope) obj;
                ValueProvider provider = ((ProviderHolder) this.second).provider;
                List listFindEntries = CollectionUtils.findEntries((List) this.first, provider);
                if (listFindEntries != null) {
                    int size5 = listFindEntries.size();
                    for (int i10 = 0; i10 < size5; i10++) {
                        NamedIndex namedIndex = (NamedIndex) listFindEntries.get(i10);
                        Placeable placeable = (Placeable) namedIndex.first;
                        ValueProvider sizeProvider = (ValueProvider) namedIndex.second;
                        PlacementScope.place(placementScope, placeable, sizeProvider != null ? ((IntSize) sizeProvider.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            // Writes a message attribute built from the captured event's h() value into the
            // supplied map, replacing any earlier message entry.
            case 6:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "it");
                map.put("message", "event-" + ((com.segment.analytics.kotlin.core.a) this.first).h());
                AnalyticsPlugin analyticsPlugin = (AnalyticsPlugin) this.second;
                Objects.toString(analyticsPlugin.getType());
                analyticsPlugin.getClass().toString();
                return Unit.INSTANCE;
            // Actions are added only while the sheet is visible. Dismiss is always added. Expand
            // is added when the sheet currently sits at HalfExpanded; otherwise collapse is added
            // when HalfExpanded is among the sheet's anchors.
            case 7:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                final SheetController sheetController = (SheetController) this.first;
                if (sheetController.isVisible()) {
                    final ScopeContent scopeContent = (ScopeContent) this.second;
                    SemanticsProperties.dismiss(semanticsReceiver, new ContentHolder(sheetController, scopeContent, 1));
                    if (sheetController.sheetState.currentValue.getValue() == SheetValue.HalfExpanded) {
                        ContentHolder contentHolder = new ContentHolder(sheetController, scopeContent, 2);
                        SemanticsAction semanticsAction = SemanticsActions.expand;
                        ActionCallback actionCallback = new ActionCallback(null, contentHolder);
                        ((SemanticsConfig) semanticsReceiver).set(semanticsAction, actionCallback);
                    } else if (((Map) sheetController.sheetState.anchors().positions).containsKey(SheetValue.HalfExpanded)) {
                        ContentHolder contentHolder2 = new ContentHolder(sheetController, scopeContent, 3);
                        SemanticsAction semanticsAction2 = SemanticsActions.collapse;
                        ActionCallback actionCallback2 = new ActionCallback(null, contentHolder2);
                        ((SemanticsConfig) semanticsReceiver).set(semanticsAction2, actionCallback2);
                    }
                }
                return Unit.INSTANCE;
            // Starts from the saveable's primary states and keeps its secondary, which is null
            // when there is no saveable. Ordinal 0, 1 or 2 of the load type places EMPTY in the
            // first, second or third argument of copy; any other ordinal throws
            // IllegalSizeException.
            case 8:
                Saveable saveable = (Saveable) obj;
                SemanticsContext states = SemanticsContext.DEFAULT;
                // The assignment inside the condition reads primary only for a non-null saveable,
                // and a null primary falls back to DEFAULT.
                if (saveable != null && (states = saveable.primary) == null) {
                    states = SemanticsContext.DEFAULT;
                }
                SemanticsContext semanticsContext = saveable != null ? saveable.secondary : null;
                ProcessState processState = (ProcessState) this.first;
                states.getClass();
                EmptyPolicy emptyPolicy = EmptyPolicy.EMPTY;
                Intrinsics.checkNotNullParameter(processState, "loadType");
                int ordinal = processState.ordinal();
                if (ordinal == 0) {
                    states = SemanticsContext.copy(states, emptyPolicy, null, null, 6);
                } else if (ordinal == 1) {
                    states = SemanticsContext.copy(states, null, emptyPolicy, null, 5);
                } else {
                    if (ordinal != 2) {
                        throw new IllegalSizeException();
                    }
                    states = SemanticsContext.copy(states, null, null, emptyPolicy, 3);
                }
                return ScrollbarSaver.withStates((ScrollbarSaver) this.second, saveable, states, semanticsContext);
            // Clears any popUpTo first. For a graph, walks its ancestors and stops without setting
            // popUpTo as soon as one equals the parent of the controller's current entry. If none
            // matches, it pops up to the start destination of the controller's graph. Non-graph
            // entries keep the cleared options.
            case 9:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                NavOptionsState navOptionsState = navOptionsBuilder.state;
                navOptionsState.popUpToId = 0;
                navOptionsState.popUpFlags = 0;
                NavBackStack navBackStack = (NavBackStack) this.first;
                if (navBackStack instanceof NavGraph) {
                    int i5 = NavBackStack.ROOT_KIND;
                    Iterator it = NavHierarchy.ancestors(navBackStack).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            NavBackStack next = (NavBackStack) it.next();
                            NavigationController navigationController = (NavigationController) this.second;
                            NavBackStack current = navigationController.current();
                            // When there is no current entry, each ancestor is compared with null.
                            if (Intrinsics.areEqual(next, current != null ? current.parent : null)) {
                                break;
                            }
                        } else {
                            int i6 = NavGraph.GRAPH_KIND;
                            int i7 = NavGraphs.startOf(((NavigationController) this.second).graph()).id;
                            navOptionsBuilder.popUpTo(NavKeys.POP_UP_TO, i7);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            // Navigates to the captured fragment state as soon as the event arrives and returns
            // StepResult(2); the event itself is not read.
            case 10:
                PointerEvent pointerEvent3 = (PointerEvent) obj;
                ((NavigationController) this.first).navigate((FragmentState) this.second);
                return new StepResult(2);
            case 11:
                // Only builds a handle (tag 6) from the captured holder and subscription; the
                // event is not read.
                PointerEvent pointerEvent4 = (PointerEvent) obj;
                return new DisposableHandle(6, (StateHolder) this.first, (Subscription) this.second);
            case 12:
                // Re-targets a back-stack entry through the navigator. The result is null when
                // there is no destination or the navigator returns null. It is the same entry when
                // the navigator returns the same destination. Otherwise it is a new entry for the
                // returned destination, with arguments merged from the original entry.
                ItemDescriptor itemDescriptor = (ItemDescriptor) obj;
                Intrinsics.checkNotNullParameter(itemDescriptor, "backStackEntry");
                NavBackStack destination = itemDescriptor.destination;
                if (destination == null) {
                    destination = null;
                }
                if (destination != null) {
                    Bundle bundleA = itemDescriptor.arguments();
                    NavOptions navOptions = (NavOptions) this.second;
                    Navigator navigator = (Navigator) this.first;
                    NavBackStack navigated = navigator.navigate(destination, bundleA, navOptions);
                    if (navigated != null) {
                        if (navigated.equals(destination)) {
                            return itemDescriptor;
                        }
                        NavigatorState navigatorState = navigator.getState();
                        Bundle merged = navigated.mergeArguments(itemDescriptor.arguments());
                        NavigationController owner = navigatorState.controller;
                        // The new entry reuses the owning controller's environment, host state and
                        // store owner.
                        return BackStackEntries.create(owner.environment, navigated, merged, owner.hostState(), owner.storeOwner);
                    }
                }
                return null;
            case 13:
                // On ACTION_DOWN (masked action 0), the callback's answer sets the touch mode: 2
                // when it returns true and 3 otherwise. Later events go to the same callback, and
                // its answer is ignored. An unset onTouchEvent throws through
                // throwUninitializedPropertyAccessException on both paths.
                MotionEvent motionEvent = (MotionEvent) obj;
                TouchState touchState = (TouchState) this.first;
                if (motionEvent.getActionMasked() == 0) {
                    TouchHandler touchHandler = (TouchHandler) this.second;
                    TouchCallback callback = touchHandler.onTouchEvent;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    touchState.mode = ((Boolean) callback.invoke(motionEvent)).booleanValue() ? 2 : 3;
                } else {
                    TouchHandler touchHandler2 = (TouchHandler) this.second;
                    TouchCallback callback2 = touchHandler2.onTouchEvent;
                    if (callback2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    callback2.invoke(motionEvent);
                }
                return Unit.INSTANCE;
            case 14:
                // Subtracting half the stroke width keeps the stroke's outer edge at the nominal
                // radius. With a 4 px stroke and a 20 px radius, the ring is drawn at radius 18.
                // The second circle uses the same color.
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                float fPx = contentDrawScope.toPx(Sizes.strokeWidth);
                StateHolder stateHolder = (StateHolder) this.first;
                ContentDrawScope.drawCircle(contentDrawScope, ((ColorValue) stateHolder.getValue()).value, contentDrawScope.toPx(Sizes.radius) - (fPx / 2), 0L, new Stroke(fPx, 0, 0.0f, 0, 30), 108);
                StateHolder stateHolder2 = (StateHolder) this.second;
                // Float.compare ranks NaN above 0, so a NaN dimension also draws the second
                // circle.
                if (Float.compare(((Dimension) stateHolder2.getValue()).value, 0) > 0) {
                    ContentDrawScope.drawCircle(contentDrawScope, ((ColorValue) stateHolder.getValue()).value, contentDrawScope.toPx(((Dimension) stateHolder2.getValue()).value) - (fPx / 2), 0L, NullColorFilter.DEFAULT, 108);
                }
                return Unit.INSTANCE;
            // Records why the run ended, under the lock. closeCause is the captured cause, with
            // the completion throwable added as suppressed unless that throwable is null or a
            // CancellationException. With no captured cause, closeCause becomes null even if a
            // throwable arrived. The state is then set to ShutDown inside the same lock.
            case 15:
                Throwable th2 = (Throwable) obj;
                final RunState runState = (RunState) this.first;
                Throwable cause = (Throwable) this.second;
                synchronized (runState.lock) {
                    if (cause != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                BoundsChecker.addSuppressed(cause, th2);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    runState.closeCause = cause;
                    StateCell stateCell = runState.state;
                    ShutdownState shutdownState = ShutdownState.ShutDown;
                    stateCell.getClass();
                    stateCell.update(null, shutdownState);
                }
                return Unit.INSTANCE;
            // Emits the value to the sink first, then dispatches it to the session only when a
            // session was captured.
            case 16:
                ((Sink) this.first).emit(obj);
                SessionHandle sessionHandle = (SessionHandle) this.second;
                if (sessionHandle != null) {
                    sessionHandle.dispatch(obj);
                }
                return Unit.INSTANCE;
            // Wraps the incoming measurable with the fixed insets and publishes the wrapper
            // through the holder's state.
            case 17:
                IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) obj;
                InsetMeasurable insetMeasurable = new InsetMeasurable((FixedInsets) this.second, intrinsicMeasurable);
                ((InsetHolder) this.first).state.setValue(insetMeasurable);
                return Unit.INSTANCE;
            // Sets the axis phase to 1 before either path reads it. With a time source and a
            // scroller that is flinging or ready, the packed delta goes to computeDelay; otherwise
            // it is dispatched straight to the axis target.
            case 18:
                long j = ((LongValue) obj).value;
                long jPackFloat = PackedSize.copy(j, 0.0f, 0.0f, ((ScrollAxis) this.second).orientation == Orientation.Horizontal ? 1 : 2);
                ScrollHolder scrollHolder = (ScrollHolder) this.first;
                ScrollAxis scrollAxis = scrollHolder.axis;
                scrollAxis.phase = 1;
                DelegatingTimeSource delegatingTimeSource = scrollAxis.timeSource;
                if (delegatingTimeSource != null && (scrollAxis.scroller.isFlinging() || scrollAxis.scroller.isReady())) {
                    delegatingTimeSource.computeDelay(jPackFloat, scrollAxis.phase, scrollAxis.source);
                } else {
                    ScrollAxis.dispatch(scrollAxis, scrollAxis.target, jPackFloat, 1);
                }
                return Unit.INSTANCE;
            // Forwards the captured context and the writer to the captured two-argument function;
            // this kind is set by the second constructor.
            case 19:
                EventBatchWriter eventBatchWriter = (EventBatchWriter) obj;
                Intrinsics.checkNotNullParameter(eventBatchWriter, "it");
                ((SuspendFunction2) ((LambdaBase) this.first)).invoke((DatadogContext) this.second, eventBatchWriter);
                return Unit.INSTANCE;
            // Updates the selection at the pointer position only when the field is enabled, its
            // text is not empty and its field state has a layout result. The change is consumed
            // only in that case, so in every other case it stays available to other handlers.
            case 20:
                TouchChange touchChange = (TouchChange) obj;
                long j2 = touchChange.position;
                SelectionMode selectionMode = (SelectionMode) this.second;
                final TextSelectionDelegate delegate = (TextSelectionDelegate) this.first;
                TextFieldHolder textFieldHolder = (TextFieldHolder) delegate.owner;
                boolean handled = false;
                if (textFieldHolder.isEnabled() && textFieldHolder.textValue().annotated.text.length() != 0) {
                    TextFieldState textFieldState = textFieldHolder.fieldState;
                    if (textFieldState != null && textFieldState.layoutResult() != null) {
                        delegate.updateSelection(textFieldHolder.textValue(), j2, false, selectionMode);
                        handled = true;
                    }
                }
                if (handled) {
                    touchChange.consume();
                }
                return Unit.INSTANCE;
            // Fills a log attribute map with the exception text, the captured key string and a
            // fixed message, overwriting any existing entries under those keys.
            case 21:
                Map map2 = (Map) obj;
                Intrinsics.checkNotNullParameter(map2, "it");
                map2.put("error", ((Exception) this.first).toString());
                map2.put("writekey", (String) this.second);
                map2.put("message", "Error retrieving settings");
                return Unit.INSTANCE;
            // Notifies the observer factory, then closes the session with the throwable before
            // draining its queue. The drain loop ends at the first null poll, and the branch
            // returns Unit.INSTANCE either way.
            case 22:
                Throwable th6 = (Throwable) obj;
                ((ObserverFactory) this.first).invoke(th6);
                PayloadHolder payloadHolder = (PayloadHolder) this.second;
                ((SessionHost) payloadHolder.uri).close(th6, false);
                Unit done;
                Unit pending;
                // Hand every element still queued to the undelivered-element handler.
                do {
                    Object objPoll = Queues.poll(((SessionHost) payloadHolder.uri).tryReceive());
                    done = Unit.INSTANCE;
                    if (objPoll == null) {
                        pending = null;
                    } else {
                        ErrorHandlers.onUndelivered.invoke(objPoll, th6);
                        pending = done;
                    }
                } while (pending != null);
                return done;
            case 23:
                // Places the captured placeable at 0, 0 through placeRelative, using the context's
                // layer block.
                PlacementScope placementScope2 = (PlacementScope) obj;
                PlacementScope.placeRelative(placementScope2, (Placeable) this.first, 0, 0, ((LayoutContext) this.second).layerBlock, 4);
                return Unit.INSTANCE;
            case 24:
                // Only a physical device that supports the first source in the comment below is
                // handled, for events that KeyTypes matches with 2 and that do not come from the
                // second source. Key codes are tested from 19 to 23, and the first match wins. 19
                // to 22 move focus and report whether it moved; 23 cancels any input session and
                // always reports the event as handled. Everything else returns false.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
                InputDevice device = keyEvent.getDevice();
                boolean z2 = false;
                // 513 is InputDevice.SOURCE_DPAD, 257 is InputDevice.SOURCE_KEYBOARD
                if (device != null && device.supportsSource(513) && !device.isVirtual()
                        && KeyTypes.matches(BoundsChecker.typeOf(keyEvent), 2) && keyEvent.getSource() != 257) {
                    if (KeyCodes.isKey(19, keyEvent)) {
                        z2 = ((FocusManager) ((FocusHolder) this.first)).moveFocus(5);
                    } else if (KeyCodes.isKey(20, keyEvent)) {
                        z2 = ((FocusManager) ((FocusHolder) this.first)).moveFocus(6);
                    } else if (KeyCodes.isKey(21, keyEvent)) {
                        z2 = ((FocusManager) ((FocusHolder) this.first)).moveFocus(3);
                    } else if (KeyCodes.isKey(22, keyEvent)) {
                        z2 = ((FocusManager) ((FocusHolder) this.first)).moveFocus(4);
                    } else if (KeyCodes.isKey(23, keyEvent)) {
                        Cancellable cancellable = ((TextFieldState) this.second).inputSession;
                        if (cancellable != null) {
                            ((DefaultCancellable) cancellable).cancel();
                        }
                        z2 = true;
                    }
                }
                return Boolean.valueOf(z2);
            case 25:
                PointerEvent pointerEvent5 = (PointerEvent) obj;
                return new DisposableHandle(7, (MutableState) this.first, (Slot) this.second);
            case 26:
                MenuBuilder menuBuilder = (MenuBuilder) obj;
                final TextFieldHolder textFieldHolder2 = (TextFieldHolder) this.first;
                boolean collapsed = TextRange.isCollapsed(textFieldHolder2.textValue().selection);
                boolean z3 = !collapsed && ((Boolean) textFieldHolder2.editable.getValue()).booleanValue();
                final MenuActions menuActions = (MenuActions) this.second;
                MenuBuilder.addItem(menuBuilder, new MenuItem(1), z3, new ActionInvoker(menuActions, textFieldHolder2, 0));
                boolean z4 = !collapsed;
                MenuBuilder.addItem(menuBuilder, new MenuItem(2), z4, new ActionInvoker(menuActions, textFieldHolder2, 1));
                boolean z5;
                if (((Boolean) textFieldHolder2.editable.getValue()).booleanValue() && textFieldHolder2.clipboard != null) {
                    ClipDescription primaryClipDescription = ((ClipboardWrapper) textFieldHolder2.clipboard).manager.getPrimaryClipDescription();
                    // A missing clip description counts as no text on the clipboard.
                    z5 = primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false;
                } else {
                    z5 = false;
                }
                MenuBuilder.addItem(menuBuilder, new MenuItem(3), z5, new ActionInvoker(menuActions, textFieldHolder2, 2));
                // Select all is offered unless the selection already covers the whole text.
                boolean z6 = TextRange.getLength(textFieldHolder2.textValue().selection) != textFieldHolder2.textValue().annotated.text.length();
                MenuBuilder.addItem(menuBuilder, new MenuItem(4), z6, new ActionInvoker(menuActions, textFieldHolder2, 3));
                return Unit.INSTANCE;
            // Places the first list with its fixed IntSize values, then the second list through
            // its optional size providers, using 0L when a provider is absent. A null list is
            // skipped, and each list is placed in order.
            case 27:
                PlacementScope placementScope3 = (PlacementScope) obj;
                List list2 = (ArrayList) this.first;
                if (list2 != null) {
                    int size3 = list2.size();
                    for (int i8 = 0; i8 < size3; i8++) {
                        NamedIndex namedIndex2 = (NamedIndex) list2.get(i8);
                        PlacementScope.place(placementScope3, (Placeable) namedIndex2.first, ((IntSize) namedIndex2.second).value);
                    }
                }
                List list3 = (ArrayList) this.second;
                if (list3 != null) {
                    int size4 = list3.size();
                    for (int i9 = 0; i9 < size4; i9++) {
                        NamedIndex namedIndex3 = (NamedIndex) list3.get(i9);
                        Placeable placeable2 = (Placeable) namedIndex3.first;
                        ValueProvider sizeProvider2 = (ValueProvider) namedIndex3.second;
                        PlacementScope.place(placementScope3, placeable2, sizeProvider2 != null ? ((IntSize) sizeProvider2.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                ((LiveDataOwner) this.first).setValue(((Function1) this.second).invoke(obj));
                return Unit.INSTANCE;
            default:
                // The event is not read. Launches the captured suspend body in the captured scope
                // with CoroutineStart.UNDISPATCHED, then returns StepResult(3).
                PointerEvent pointerEvent6 = (PointerEvent) obj;
                ActivityInjectionHelper.launch((ScopeContent) this.first, null, CoroutineStart.UNDISPATCHED, new CoroutineBody((Suspend) this.second, null), 1);
                return new StepResult(3);
        }
    }

    /**
     * kind picks the branch in invoke; the first and second values must have the types that branch
     * casts them to.
     */
    public TaskLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind at 19, so invoke forwards to the given function together with the given context.
     */
    public TaskLambda(SuspendFunction2 suspendFunction2, DatadogContext datadogContext) {
        super(1);
        this.kind = 19;
        this.first = (LambdaBase) suspendFunction2;
        this.second = datadogContext;
    }
}
