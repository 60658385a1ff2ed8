/*
 * Turns key presses and pointer events into press interactions on an interaction source and runs
 * an onPress callback. Indication content is created from a factory through ensureInteraction,
 * either on attach or lazily on first input, and focus and indication child nodes are attached
 * only while enabled. update reconciles new arguments with stored ones, clearing outstanding
 * interactions and rebuilding content when the source or factory changes. Pending key presses live
 * in pressInteractions keyed by key code, and clearInteractions posts an ending event for each of
 * them and for the stored press state before forgetting them.
 */
package app.sdk;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KeyPressNode extends ComponentBase implements KeyInputModifier, SemanticsModifier, CallbackRegistrar, DrawModifier, DragNode {
   /**
    * One shared instance, returned by getCacheKey for every node of this type.
    */
   public static final SharedHelper DEFAULT_RADIUS = new SharedHelper(8);
   public SwapItem interactionSource;
   public TransformSource factory;
   public String label;
   public TransformOptions semanticsConfig;
   public boolean enabled;
   public Function0 onPress;
   public final FocusInteraction focusInteraction;
   public final IndicationNode indication;
   /**
    * Pending key presses keyed by a KeyId built from the key code; an entry lives from the first
    * qualifying key event until the matching second event or clearInteractions.
    */
   public final LinkedHashMap pressInteractions;
   /**
    * Half the pointer bounds, packed as two ints; new key presses are created at this position.
    */
   public long lastPosition;
   /**
    * The source exactly as passed in, kept apart from interactionSource, which ensureInteraction
    * fills with a new Accumulator when this is null.
    */
   public SwapItem lastInteractionSource;
   public StateHolder measuredContent;
   /**
    * True when no source was passed but a factory was, so content is built lazily instead of on
    * attach.
    */
   public boolean hasNoSource;
   public final SharedHelper cacheKey;
   public StartEvent pressInteraction;
   public ItemEvent pressState;
   public PointerInputJob pointerInputJob;

   public KeyPressNode(SwapItem interactionSource, TransformSource factory, boolean enabled, String label, TransformOptions semanticsConfig, Function0 onPress) {
      this.interactionSource = interactionSource;
      this.factory = factory;
      this.label = label;
      this.semanticsConfig = semanticsConfig;
      this.enabled = enabled;
      this.onPress = onPress;
      this.focusInteraction = new FocusInteraction();
      this.indication = new IndicationNode(this.interactionSource);
      this.pressInteractions = new LinkedHashMap();
      this.lastPosition = 0L;
      this.lastInteractionSource = this.interactionSource;
      this.hasNoSource = this.lastInteractionSource == null && this.factory != null;
      this.cacheKey = DEFAULT_RADIUS;
   }

   public abstract Object runPointerInput(FlowSource scope, PointerInputBlock block);

   @Override
   public final boolean isMeasurementSkipped() {
      return false;
   }

   @Override
   public final void onAttach() {
      // With a source passed in, content is built immediately; a lazy node waits for the first
      // key, pointer or callback that calls ensureInteraction.
      if (!this.hasNoSource) {
         this.ensureInteraction();
      }

      if (this.enabled) {
         this.attachNode(this.focusInteraction);
         this.attachNode(this.indication);
      }

   }

   @Override
   public final void onDetach() {
      this.clearInteractions();
      // An internally created source is dropped so a later attach makes a fresh one, while a
      // caller-supplied source is kept.
      if (this.lastInteractionSource == null) {
         this.interactionSource = null;
      }

      StateHolder source = this.measuredContent;
      if (source != null) {
         this.detachNode(source);
      }

      this.measuredContent = null;
   }

   @Override
   public final void applySemantics(FieldWriter writer) {
      TransformOptions options = this.semanticsConfig;
      if (options != null) {
         SemanticsProperties.mergeConfig(writer, options.config);
      }

      String label = this.label;
      Alignment onClick = new Alignment(this, 0);
      // The label is exposed together with a click action built around this node.
      writer.put(SemanticsActions.CustomLabel, new SemanticsCallback(label, onClick));
      if (this.enabled) {
         this.indication.applySemantics(writer);
      } else {
         // Disabled nodes advertise DISABLED instead of the indication's semantics.
         writer.put(SemanticsRegistry.DISABLED, Unit.INSTANCE);
      }

      // Subclass hook; the base drawOverlay does nothing.
      this.drawOverlay(writer);
   }

   public void drawOverlay(FieldWriter writer) {
   }

   @Override
   public final boolean consumesKeyEvent(KeyEvent event) {
      return false;
   }

   /**
    * Posts an ending event for the stored press state, the stored press interaction and every
    * pending key press, but only when a source exists; the local state is reset either way so no
    * stale press survives a source change or detach.
    */
   public final void clearInteractions() {
      SwapItem source = this.interactionSource;
      LinkedHashMap presses = this.pressInteractions;
      if (source != null) {
         ItemEvent press = this.pressState;
         if (press != null) {
            RefreshEvent release = new RefreshEvent(press);
            ((Accumulator)source).add(release);
         }

         StartEvent start = this.pressInteraction;
         if (start != null) {
            LoadStartEvent end = new LoadStartEvent(start);
            ((Accumulator)source).add(end);
         }

         for (ItemEvent pending : (Collection<ItemEvent>) presses.values()) {
            RefreshEvent release = new RefreshEvent(pending);
            ((Accumulator)source).add(release);
         }
      }

      this.pressState = null;
      this.pressInteraction = null;
      presses.clear();
   }

   public final void ensureInteraction() {
      // Does nothing once content exists or when no factory is set, so repeated calls are cheap.
      // Otherwise it creates an Accumulator if no source exists, points the indication at the
      // source, then builds and attaches the factory's content.
      if (this.measuredContent == null) {
         TransformSource factory = this.factory;
         if (factory != null) {
            if (this.interactionSource == null) {
               this.interactionSource = new Accumulator();
            }

            this.indication.setInteractionSource(this.interactionSource);
            SwapItem source = this.interactionSource;
            RuntimeChecks.checkNotNull(source);
            StateHolder content = factory.create(source);
            this.attachNode(content);
            this.measuredContent = content;
         }

      }
   }

   /**
    * Each argument is compared with the stored value and semantics are invalidated only for fields
    * that changed. changed records a source or factory change; recreate starts at 1 and is
    * narrowed below.
    */
   public final void update(SwapItem interactionSource, TransformSource factory, boolean enabled, String label, TransformOptions semanticsConfig, Function0 onPress) {
      boolean sameSource = RuntimeChecks.areEqual(this.lastInteractionSource, interactionSource);
      boolean noSource = false;
      int recreate = 1;
      int changed;
      if (!sameSource) {
         this.clearInteractions();
         this.lastInteractionSource = interactionSource;
         this.interactionSource = interactionSource;
         changed = 1;
      } else {
         changed = 0;
      }

      if (!RuntimeChecks.areEqual(this.factory, factory)) {
         this.factory = factory;
         changed = 1;
      }

      boolean wasEnabled = this.enabled;
      IndicationNode indication = this.indication;
      if (wasEnabled != enabled) {
         FocusInteraction focusInteraction = this.focusInteraction;
         if (enabled) {
            this.attachNode(focusInteraction);
            this.attachNode(indication);
         } else {
            this.detachNode(focusInteraction);
            this.detachNode(indication);
            this.clearInteractions();
         }

         // Enabling attaches focus and indication; disabling detaches them and also ends any
         // outstanding presses.
         SemanticsUpdater.invalidate(this);
         this.enabled = enabled;
      }

      if (!RuntimeChecks.areEqual(this.label, label)) {
         this.label = label;
         SemanticsUpdater.invalidate(this);
      }

      if (!RuntimeChecks.areEqual(this.semanticsConfig, semanticsConfig)) {
         this.semanticsConfig = semanticsConfig;
         SemanticsUpdater.invalidate(this);
      }

      this.onPress = onPress;
      boolean hadNoSource = this.hasNoSource;
      SwapItem lastSource = this.lastInteractionSource;
      // When the lazy flag flips, recreate stays 1 only if the node became eager and has no
      // content, so content gets built now; otherwise it follows changed. Example: no source with
      // a factory (lazy), then update passes a source: hadNoSource is true, the new flag is false
      // and measuredContent is null, so recreate stays 1 and content is built.
      if (hadNoSource != (lastSource == null && this.factory != null)) {
         if (lastSource == null && this.factory != null) {
            noSource = true;
         }

         this.hasNoSource = noSource;
         if (noSource || this.measuredContent != null) {
            recreate = changed;
         }
      } else {
         recreate = changed;
      }

      if (recreate != 0) {
         StateHolder content = this.measuredContent;
         // Content is rebuilt if it existed or the node is eager; a lazy node with no content
         // keeps waiting for ensureInteraction.
         if (content != null || !this.hasNoSource) {
            if (content != null) {
               this.detachNode(content);
            }

            this.measuredContent = null;
            this.ensureInteraction();
         }
      }

      // Runs on every update so the indication follows a source that ensureInteraction may have
      // just created.
      indication.setInteractionSource(this.interactionSource);
   }

   @Override
   public final boolean handleKeyEvent(KeyEvent event) {
      // Builds lazy content first so an internally created source exists before any press event is
      // posted.
      this.ensureInteraction();
      if (this.enabled && DispatcherFactory.intsEqual(BoundsChecker.getAction(event), 2)) {
         int key = (int)(BoundsChecker.getKeyData(event) >> 32);
         // Only key values 23, 66 and 160 count; any other key falls through and is not consumed.
         if (key == 23 || key == 66 || key == 160) {
            LinkedHashMap presses = this.pressInteractions;
            long keyId = ByteUtils.intToLongHigh(event.getKeyCode());
            // A repeat event for a key already in the map records nothing and is not consumed.
            if (!presses.containsKey(new KeyId(keyId))) {
               ItemEvent press = new ItemEvent(this.lastPosition);
               LinkedHashMap pressMap = this.pressInteractions;
               keyId = ByteUtils.intToLongHigh(event.getKeyCode());
               pressMap.put(new KeyId(keyId), press);
               if (this.interactionSource != null) {
                  // The press event is posted asynchronously; without a source the press is still
                  // recorded in the map.
                  CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new KeyDownBlock(this, press, null), 3);
               }

               return true;
            }

            return false;
         }
      }

      if (this.enabled && DispatcherFactory.intsEqual(BoundsChecker.getAction(event), 1)) {
         int key = (int)(BoundsChecker.getKeyData(event) >> 32);
         if (key == 23 || key == 66 || key == 160) {
            Map presses = this.pressInteractions;
            long keyId = ByteUtils.intToLongHigh(event.getKeyCode());
            // Removing the entry makes the next qualifying first event for this key start a new
            // press.
            ItemEvent press = (ItemEvent)presses.remove(new KeyId(keyId));
            if (press != null && this.interactionSource != null) {
               CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new KeyUpBlock(this, press, null), 3);
            }

            // onPress runs for this event type even when no matching press was found in the map.
            this.onPress.invoke();
            return true;
         }
      }

      return false;
   }

   @Override
   public final void reset() {
      // Ends only the pointer press interaction; pending key presses stay in pressInteractions.
      // The pointer input job, if already created, is reset afterwards.
      SwapItem source = this.interactionSource;
      if (source != null) {
         StartEvent start = this.pressInteraction;
         if (start != null) {
            LoadStartEvent end = new LoadStartEvent(start);
            ((Accumulator)source).add(end);
         }
      }

      this.pressInteraction = null;
      PointerInputJob job = this.pointerInputJob;
      if (job != null) {
         job.reset();
      }

   }

   @Override
   public final Object getCacheKey() {
      return this.cacheKey;
   }

   @Override
   public final void setCallback(Value value) {
      // A changed value triggers lazy content creation; the indication only receives the value
      // while enabled.
      if (value.isChanged()) {
         this.ensureInteraction();
      }

      if (this.enabled) {
         this.indication.setCallback(value);
      }

   }

   @Override
   public final boolean isPointerInputNode() {
      return true;
   }

   @Override
   public final void onPointerEvent(PointerEvent event, ExecutionPhase phase, long bounds) {
      // center of the packed size: half the width in the high half, half the height in the low half
      long center = bounds >> 33 << 32 | bounds << 32 >> 33 & 4294967295L;
      // Example: bounds packing width 200 and height 100 give a center of 100 and 50, stored as
      // lastPosition.
      this.lastPosition = RuntimeChecks.packToLong((int)(center >> 32), (int)(center & 4294967295L));
      this.ensureInteraction();
      if (this.enabled && phase == ExecutionPhase.Main) {
         int type = event.type;
         // Types 4 and 5 each launch their own coroutine block on the node's scope; every other
         // type only reaches the pointer input job.
         if (DispatcherFactory.intsMatch(type, 4)) {
            CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new PointerDownBlock(this, null), 3);
         } else if (DispatcherFactory.intsMatch(type, 5)) {
            CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new PointerUpBlock(this, null), 3);
         }
      }

      // The job is created and attached as a child on the first pointer event, and every event,
      // this first one included, is then forwarded to it.
      if (this.pointerInputJob == null) {
         PointerInputBlock block = new PointerInputBlock(this, null);
         PointerInputJob newJob = new PointerInputJob(null, null, null, block);
         this.attachNode(newJob);
         this.pointerInputJob = newJob;
      }

      PointerInputJob job = this.pointerInputJob;
      if (job != null) {
         job.onPointerEvent(event, phase, bounds);
      }

   }
}
