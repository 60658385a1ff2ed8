/*
 * Bundles many unrelated two-argument callbacks in one class: kind picks a branch of invoke, and
 * captured holds the one object that branch reads, cast to the type it expects. The branches cover
 * composable content that can skip when unchanged, rectangle tests, bottom-sheet anchor
 * calculation, forwarding snapshot changes to a recomposer, a listener and a notification queue,
 * alignment offsets, and writing an event batch. Each call is independent of the others; a
 * mismatched kind and captured fails with a ClassCastException at the first cast.
 */
package app.sdk;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ReceiverLambda2 extends LambdaBase implements SuspendFunction2 {
   public final int kind;
   public final Object captured;

   public ReceiverLambda2(Object captured, int kind) {
      super(2);
      this.kind = kind;
      this.captured = captured;
   }

   public ReceiverLambda2(SuspendFunction2 function) {
      super(2);
      // Wraps another two-argument function for the list-saving branch, case 6.
      this.kind = 6;
      this.captured = (LambdaBase) function;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object pending = null;
      switch (this.kind) {
         case 0: {
            Marker18 composer = (Marker18) first;
            ComposeState state;
            // The group is skipped only when the low two bits of the change flags equal 2 (for
            // example 6 & 3 = 2) and the composer reports skipping; flags such as 0, 1 or 3 always
            // render.
            if ((((Number) second).intValue() & 3) == 2 && (state = (ComposeState) composer).isSkipping()) {
               state.skipToGroupEnd();
            } else {
               ((ContentRenderer) this.captured).render(composer, 0);
            }
            return UnitResult.INSTANCE;
         }
         case 1: {
            Rect2 firstRect = ConsentDialogLauncher.toRect((RectF) first);
            Rect2 secondRect = ConsentDialogLauncher.toRect((RectF) second);
            boolean matches;
            // Comparison kind 10 tests overlap; every other kind asks whether the second rectangle
            // contains the center of the first.
            switch (((RectComparison) this.captured).kind) {
               case 10:
                  matches = firstRect.overlaps(secondRect);
                  break;
               default:
                  matches = secondRect.contains(firstRect.center());
                  break;
            }
            return matches;
         }
         case 2: {
            SwipeDirection current = (SwipeDirection) first;
            SwipeDirection target = (SwipeDirection) second;
            SwipeDirection postExit = SwipeDirection.PostExit;
            // True only when both directions are PostExit and the captured holder's transition is
            // not seeking.
            return current == postExit && target == postExit && !((ColorSetHolder) this.captured).transitionState.seeking;
         }
         case 3: {
            CoroutineContextElement element = (CoroutineContextElement) first;
            CoroutineContextElement next = (Visitable) second;
            // A composed element is expanded by calling its three-argument factory with the empty
            // modifier, the captured composer and change flags 0, and the result is materialized
            // before chaining, so element.then receives a concrete element.
            if (next instanceof ComposedElement) {
               LambdaBase factory = ((ComposedElement) next).factory;
               TypeChecks.checkArity(3, factory);
               EmptyModifier modifier = EmptyModifier.INSTANCE;
               Integer changed = 0;
               Marker18 composer = (Marker18) this.captured;
               next = ThrowableHelper.materialize(composer, (CoroutineContextElement) ((TriFunction) factory).invoke(modifier, composer, changed));
            }
            return element.then(next);
         }
         case 4: {
            HintState prependState = (HintState) first;
            HintState appendState = (HintState) second;
            // Prepend and append follow the same rule: the captured hint replaces that side's
            // hint, and is emitted on that side's flow, only when shouldReplace approves it for
            // the matching process state.
            ObjectChecks.requireNonNull(prependState, "prependHint");
            ObjectChecks.requireNonNull(appendState, "appendHint");
            LoadHint previous = prependState.hint;
            ProcessState prepend = ProcessState.PREPEND;
            LoadHint hint = (LoadHint) this.captured;
            if (FieldElement.shouldReplace(hint, previous, prepend)) {
               prependState.hint = hint;
               prependState.flow.emit(hint);
            }
            if (FieldElement.shouldReplace(hint, appendState.hint, ProcessState.APPEND)) {
               appendState.hint = hint;
               appendState.flow.emit(hint);
            }
            return UnitResult.INSTANCE;
         }
         case 5: {
            Marker18 composer = (Marker18) first;
            ComposeState state;
            if ((((Number) second).intValue() & 3) == 2 && (state = (ComposeState) composer).isSkipping()) {
               state.skipToGroupEnd();
            } else {
               // Each content lambda gets its own reusable node: a new node while inserting,
               // otherwise the existing one. The key hash is applied only when inserting or when
               // the remembered value differs, and the node is closed with end(true) before the
               // next item.
               List contents = (List) this.captured;
               int size = contents.size();
               for (int index = 0; index < size; index++) {
                  SuspendFunction2 content = (SuspendFunction2) contents.get(index);
                  ComposeState nodeState = (ComposeState) composer;
                  int keyHash = nodeState.compoundKeyHash;
                  NodeConstructor constructor = UiNodeProperties.CONSTRUCTOR;
                  nodeState.startReusableNode();
                  if (nodeState.inserting) {
                     nodeState.createNode(constructor);
                  } else {
                     nodeState.useNode();
                  }
                  KeyHashSetter setKeyHash = UiNodeProperties.SET_KEY_HASH;
                  if (nodeState.inserting || !ObjectChecks.equal(nodeState.rememberedValue(), keyHash)) {
                     ComposeHelpers.applyKeyHash(keyHash, nodeState, keyHash, setKeyHash);
                  }
                  content.invoke(composer, 0);
                  nodeState.end(true);
               }
            }
            return UnitResult.INSTANCE;
         }
         case 6: {
            SaveScope scope = (SaveScope) first;
            // The captured saver builds the list; when the scope has a registry, every non-null
            // item must pass canBeSaved, or saving fails with IllegalArgumentException.
            List values = (List) ((SuspendFunction2) (LambdaBase) this.captured).invoke(scope, second);
            int size = values.size();
            for (int index = 0; index < size; index++) {
               Object value = values.get(index);
               if (value != null) {
                  SaveableRegistry registry = scope.registry;
                  if (registry != null && !registry.canBeSaved(value)) {
                     throw new IllegalArgumentException("item can't be saved");
                  }
               }
            }
            Collection collection = (Collection) values;
            // An empty list yields null, which pending still holds at this point; a non-empty list
            // is copied into a new ArrayList.
            return !collection.isEmpty() ? new ArrayList<>(collection) : pending;
         }
         case 7: {
            GestureScope scope = (GestureScope) first;
            // Only the packed size is forwarded to the observer's update.
            long size = ((PackedSize) second).packedValue;
            ((SizeObserver) this.captured).update(size);
            return UnitResult.INSTANCE;
         }
         case 8: {
            long size = ((SizeValue) first).packed;
            float maxHeight = ConstraintsValue.maxHeight(((ConstraintsValue) second).packed);
            SheetAnchorState state = (SheetAnchorState) this.captured;
            AnchorBuilder builder = new AnchorBuilder(maxHeight, state, size);
            AnchorCollector commitScope = new AnchorCollector();
            builder.invoke(commitScope);
            Map newAnchors = commitScope.anchors;
            AnchorMap anchorMap = new AnchorMap(newAnchors);
            FlagController controller = state.controller;
            // hasAnchors describes the anchors from before this update, not newAnchors.
            boolean hasAnchors = ((Map) controller.currentAnchors().map).size() > 0;
            BottomSheetPosition fallback = (BottomSheetPosition) controller.targetValue.getValue();
            // Keep the current target only when no anchors existed yet and it is still anchored.
            if (hasAnchors || !newAnchors.containsKey(fallback)) {
               // Otherwise the fallback comes from the current value: ordinal 0 gives Hidden, and
               // ordinals 1 and 2 take HalfExpanded if the new anchors contain it, then Expanded,
               // then Hidden; any other ordinal throws. For example, ordinal 2 with anchors
               // {Hidden, Expanded} gives Expanded.
               int ordinal = ((BottomSheetPosition) controller.currentValue.getValue()).ordinal();
               fallback = BottomSheetPosition.Hidden;
               if (ordinal != 0) {
                  if (ordinal != 1 && ordinal != 2) {
                     throw new IllegalSizeException();
                  }
                  BottomSheetPosition expanded = BottomSheetPosition.HalfExpanded;
                  if (!newAnchors.containsKey(expanded)) {
                     expanded = BottomSheetPosition.Expanded;
                     if (newAnchors.containsKey(expanded)) {
                        fallback = expanded;
                     }
                  } else {
                     fallback = expanded;
                  }
               }
            }
            // Pairs the new anchor map with the chosen target value.
            return new NamedIndex(anchorMap, fallback);
         }
         case 9: {
            CanvasHolder canvas = (CanvasHolder) first;
            LayerHandle layer = (LayerHandle) second;
            NodeWrapper wrapper = (NodeWrapper) this.captured;
            // Reads made during drawing are observed only while the node is attached; a detached
            // node just sets drawSkipped.
            if (wrapper.node.isAttached()) {
               ObserverRegistry snapshotObserver = ((ComposeViewHost) OwnerLookup.requireOwner(wrapper.node)).getSnapshotObserver();
               snapshotObserver.observeReads(wrapper, ObserverCallbacks.ON_DRAW_CHANGED, new CapturedAction(wrapper, canvas, layer, 9));
               wrapper.drawSkipped = false;
            } else {
               wrapper.drawSkipped = true;
            }
            return UnitResult.INSTANCE;
         }
         case 10: {
            PagerScope scope = (PagerScope) first;
            int requested = ((Number) second).intValue();
            PagerModel pager = (PagerModel) this.captured;
            // The requested index goes through pageFor before it is stored as the current page.
            int page = pager.pageFor(requested);
            pager.currentPage.setIntValue(page);
            return UnitResult.INSTANCE;
         }
         case 11: {
            // Only the first value is stored as the slider position.
            float value = ((Number) first).floatValue();
            ((Number) second).floatValue();
            ((SliderModel) this.captured).position.setFloatValue(value);
            return UnitResult.INSTANCE;
         }
         case 12: {
            Set changed = (Set) first;
            SnapshotRef snapshot = (SnapshotRef) second;
            RecomposeController controller = (RecomposeController) this.captured;
            // Changes are recorded under stateLock and only while the status compares at or above
            // Idle; below that they are dropped and no continuation is taken.
            synchronized (controller.stateLock) {
               if (((RecomposeStatus) controller.status.getValue()).compareTo(RecomposeStatus.Idle) >= 0) {
                  SessionHandle pendingChanges = controller.pendingChanges;
                  if (changed instanceof ScatterSetWrapper) {
                     SessionHandle source = ((ScatterSetWrapper) changed).set;
                     Object[] elements = source.elements;
                     long[] metadata = source.metadata;
                     // lastGroup is metadata.length - 2, so three metadata words give groups 0 and
                     // 1; an array shorter than 2 leaves nothing to scan.
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        // Scan the occupied slots group by group in the packed metadata.
                        int group = 0;
                        while (true) {
                           long slots = metadata[group];
                           // Groups whose word fails this mask test are passed over without
                           // reading their slots.
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              // count is 8 for every group before lastGroup and 7 for lastGroup:
                              // with lastGroup 1, group 0 gives ~(-1) >>> 31 = 0 and group 1 gives
                              // ~0 >>> 31 = 1.
                              int count = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < count; slot++) {
                                 // Each slot has one metadata byte, lowest byte first; only bytes
                                 // below 128 select an element, at index group * 8 + slot, so
                                 // group 2 slot 5 reads elements[21].
                                 if ((slots & 0xffL) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    // A TrackedState is queued only if isReadIn(1) holds; any
                                    // other object is queued unconditionally.
                                    if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                       pendingChanges.add(element);
                                    }
                                 }
                                 slots >>= 8;
                              }
                              // A group scanned with fewer than 8 slots is the last group, so the
                              // loop ends.
                              if (count != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                  } else {
                     // Other set types get the same filter through plain iteration.
                     for (Object element : changed) {
                        if (element instanceof TrackedState && !((TrackedState) element).isReadIn(1)) {
                           continue;
                        }
                        pendingChanges.add(element);
                     }
                  }
                  pending = controller.takeContinuation();
               }
            }
            // The continuation is resumed after the lock is released, so the resumed code does not
            // run while stateLock is held.
            if (pending != null) {
               UnitResult result = UnitResult.INSTANCE;
               ((PendingContinuation) pending).resumeWith(result);
            }
            return UnitResult.INSTANCE;
         }
         case 13: {
            float x = ((Number) first).floatValue();
            float y = ((Number) second).floatValue();
            ScrollableNode node = (ScrollableNode) this.captured;
            // Launches the fling in the node's scope and returns TRUE at once, without waiting for
            // the coroutine.
            ActivityInjectionHelper.launch(node.getScope(), null, null, new DragFlingCoroutine(node, x, y, null), 3);
            return Boolean.TRUE;
         }
         case 14: {
            Marker18 composer = (Marker18) first;
            ComposeState state;
            if ((((Number) second).intValue() & 3) == 2 && (state = (ComposeState) composer).isSkipping()) {
               state.skipToGroupEnd();
            } else {
               TextComposables.render(((TextContent) this.captured).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 0, 0, 131070);
            }
            return UnitResult.INSTANCE;
         }
         case 15: {
            Set changed = (Set) first;
            SnapshotRef snapshot = (SnapshotRef) second;
            if (changed instanceof ScatterSetWrapper) {
               SessionHandle source = ((ScatterSetWrapper) changed).set;
               Object[] elements = source.elements;
               long[] metadata = source.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  // Scan the occupied slots group by group in the packed metadata.
                  int group = 0;
                  while (true) {
                     long slots = metadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              Object element = elements[(group << 3) + slot];
                              // The first qualifying element (not a TrackedState, or one where
                              // isReadIn(4) holds) triggers a single onChanged call with the whole
                              // set, and scanning stops.
                              if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(4)) {
                                 ((ChangeListener) this.captured).onChanged(changed);
                                 return UnitResult.INSTANCE;
                              }
                           }
                           slots >>= 8;
                        }
                        if (count != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
               return UnitResult.INSTANCE;
            }
            Iterable iterable = (Iterable) changed;
            // An empty collection, or one whose elements are all TrackedState objects failing
            // isReadIn(4), returns without notifying.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
               return UnitResult.INSTANCE;
            }
            Iterator iterator = iterable.iterator();
            while (true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (element instanceof TrackedState && !((TrackedState) element).isReadIn(4)) {
                     continue;
                  }
                  break;
               }
               return UnitResult.INSTANCE;
            }
            ((ChangeListener) this.captured).onChanged(changed);
            return UnitResult.INSTANCE;
         }
         case 16: {
            Set changed = (Set) first;
            SnapshotRef snapshot = (SnapshotRef) second;
            // Merges into queue.pending without locking. A null value takes the new set as is, a
            // stored set becomes a two-item list of the old and new sets, a stored list is
            // combined with the new set, and anything else fails; sets A then B leave [A, B].
            while (true) {
               NotificationQueue queue = (NotificationQueue) this.captured;
               AtomicReference pendingRef = queue.pending;
               Object current = pendingRef.get();
               Collection collection;
               if (current == null) {
                  collection = (Collection) changed;
               } else if (current instanceof Set) {
                  collection = (Collection) CollectionsUtil.listOf(new Set[]{(Set) current, changed});
               } else {
                  if (!(current instanceof List)) {
                     FlagsDecoder.fail("Unexpected notification");
                     throw null;
                  }
                  collection = CollectionJoiner.plus((Collection) current, (Iterable) BigIntegerMath.asIterable(changed));
               }
               do {
                  // The swap is retried while pending still holds current; once another thread
                  // changes it, the outer loop rebuilds the merge from the new value.
                  if (pendingRef.compareAndSet(current, collection)) {
                     // After a successful swap, the notifier is invoked only when
                     // claimNotification returns true.
                     if (NotificationQueue.claimNotification(queue)) {
                        OwnerProvider task = new OwnerProvider(queue, 29);
                        ((Function1) queue.notifier).invoke(task);
                     }
                     return UnitResult.INSTANCE;
                  }
               } while (pendingRef.get() == current);
            }
         }
         case 17: {
            long size = ((SizeValue) first).packed;
            DirectionValue direction = (DirectionValue) second;
            // x is fixed at 0, and y comes from vertical alignment within the low 32 bits of the
            // packed size.
            long offset = IntRangeFactory.pack(0, ((VerticalAlignment) this.captured).alignVertically(0, (int) (size & 0xffffffffL)));
            return new OffsetValue(offset);
         }
         case 18: {
            long size = ((SizeValue) first).packed;
            DirectionValue direction = (DirectionValue) second;
            // Aligns a zero-size item within the packed size, taking the layout direction into
            // account.
            long offset = ((Alignment2) this.captured).align(0L, size, direction);
            return new OffsetValue(offset);
         }
         default: {
            SdkContext context = (SdkContext) first;
            BatchWriterHandle writerHandle = (BatchWriterHandle) second;
            ObjectChecks.requireNonNull(context, "datadogContext");
            ObjectChecks.requireNonNull(writerHandle, "eventBatchWriter");
            TokenStateBuilder builder = (TokenStateBuilder) this.captured;
            // A NoOpWriter means the write is skipped: a message is logged, and onSkipped runs
            // with the scope if there is one.
            boolean ignored = (BatchWriter2) builder.writer instanceof NoOpWriter;
            PaymentScope scope = (PaymentScope) builder.scope;
            if (ignored) {
               ConsentDialogLauncher.log(((CoreHandle) builder.core).getInternalLogger(), 3, UserRole.USER, MessageSupplier2.WRITE_IGNORED_MESSAGE, null, false, 56);
               if (scope != null) {
                  ((Function1) (LambdaBase) builder.onSkipped).invoke(scope);
               }
            } else {
               // Building or writing the event may throw; any Exception goes to onFailure(e), and
               // a write that returns false calls onFailure(null). onWritten runs only after a
               // successful write with a non-null scope.
               try {
                  Object event = ((Function1) (LambdaBase) builder.eventFactory).invoke(context);
                  if (((BatchWriter2) builder.writer).write(writerHandle, event, builder.eventType)) {
                     if (scope != null) {
                        ((Function1) (LambdaBase) builder.onWritten).invoke(scope);
                     }
                  } else {
                     builder.onFailure(null);
                  }
               } catch (Exception e) {
                  builder.onFailure(e);
               }
            }
            return UnitResult.INSTANCE;
         }
      }
   }
}
