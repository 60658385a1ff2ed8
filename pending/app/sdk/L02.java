/*
 * Draws a toggle switch in Jetpack Compose. SwitchComposable remembers a drag state F7 with two
 * anchors: false at offset 0 and true at a value derived from the thumb travel in pixels. It
 * passes that state to two remembered effects, I02 and J02, which also see checked and a shared
 * syncState. When a callback exists it adds toggle, minimum-size and horizontal drag modifiers,
 * then emits a box whose content is SwitchTrack. SwitchTrack paints the track and then the thumb,
 * taking colours from enabled and checked and elevation from pending interactions. Both functions
 * skip when every argument is unchanged and register a restart lambda.
 */
package app.sdk;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material.MinimumInteractiveModifier;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class L02 {
   public static final float trackLength;
   public static final float trackHeight;
   public static final float thumbSize;
   public static final float rippleRadius;
   public static final float switchPadding;
   public static final float switchWidth;
   public static final float switchHeight;
   // Distance the thumb moves between the unchecked and checked positions.
   public static final float thumbTravel;
   public static final p92 animationSpec;
   public static final float thumbElevation;
   public static final float pressedThumbElevation;
   public static final float velocityThreshold;

   static {
      trackLength = 34;
      trackHeight = 14;
      thumbSize = 20;
      rippleRadius = 24;
      switchPadding = 2;
      switchWidth = trackLength;
      switchHeight = thumbSize;
      // With the values above, thumbTravel = 34 - 20 = 14 before it is converted to pixels for the
      // checked anchor.
      thumbTravel = switchWidth - switchHeight;
      // One animation spec instance is shared by every drag state that SwitchComposable creates.
      animationSpec = new p92(100, null, 6);
      thumbElevation = 1;
      pressedThumbElevation = 6;
      velocityThreshold = 125;
   }

   /**
    * changed holds stability bits per parameter: 0xe is checked, 0x70 onCheckedChange, 0x380
    * modifier, 0x1c00 enabled, 0xe000 interactionSource and 0x70000 colors. Bit 8 of defaults
    * marks enabled as defaulted, which resolves to true. A null onCheckedChange leaves out the
    * toggle and minimum-size modifiers and disables dragging.
    */
   public static final void SwitchComposable(boolean checked, Function1 onCheckedChange, s21 modifier, boolean enabled, u31 interactionSource, T00 colors, oL composer, int changed, int defaults) {
      vL composerImpl = (vL) composer;
      composerImpl.W(25866825);
      int dirty;
      // If the caller left a group's bits at zero, the composer compares the argument with its
      // stored value: 4 means changed and 2 means unchanged. The same scheme applies at 32/16,
      // 2048/1024 and 131072/65536.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.g(checked) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.h(onCheckedChange) ? 32 : 16;
      }
      // The groups for modifier and interactionSource get the fixed patterns 0x180 and 0x6000
      // instead of a comparison, so these two parameters never prevent skipping.
      int dirtyWithModifier = dirty | 0x180;
      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirtyWithModifier = dirty | 0xd80;
      } else if ((changed & 0xc00) == 0) {
         dirtyWithModifier |= composerImpl.g(enabled) ? 2048 : 1024;
      }
      int dirtyWithSource = dirtyWithModifier | 0x6000;
      int dirtyAll = (0x30000 & changed) == 0 ? dirtyWithSource | (composerImpl.f(colors) ? 131072 : 65536) : dirtyWithSource;
      s21 currentModifier;
      u31 currentSource;
      // The mask 0x12493 keeps bit 0 and the low "same" bit of each group. The result 74898
      // (0x12492) requires 2, 16, 0x80, 1024, 0x2000 and 65536 to be set with bit 0 clear. Only
      // then, and when B() also agrees, is the whole body skipped through O().
      if ((0x12493 & dirtyAll) == 74898 && composerImpl.B()) {
         composerImpl.O();
         currentModifier = modifier;
         currentSource = interactionSource;
      } else {
         composerImpl.Q();
         s21 baseModifier = p21.a;
         // With bit 0 of changed set and z() false, O() is called and the incoming modifier and
         // source are kept. Otherwise the defaults path runs: enabled becomes true when it was
         // defaulted, the modifier resets to the empty p21.a and the source to null.
         if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.O();
            currentModifier = modifier;
            currentSource = interactionSource;
         } else {
            enabled = enabledDefault != 0 ? true : enabled;
            currentModifier = baseModifier;
            currentSource = null;
         }
         composerImpl.q();
         g81 empty = mL.a;
         u31 source;
         // With no source given, the slot value is reused, or wo.r produces one when the slot
         // holds the empty marker.
         if (currentSource == null) {
            composerImpl.U(-1604953567);
            Object remembered = composerImpl.K();
            source = (u31) (remembered == empty ? wo.r(composerImpl) : remembered);
            composerImpl.p(false);
         } else {
            composerImpl.U(779510646);
            composerImpl.p(false);
            source = currentSource;
         }
         YV1 density = WL.f;
         // The thumb travel and the velocity threshold are converted through the density value
         // read from WL.f with l0.
         float travelPx = ((v30) composerImpl.k(density)).l0(thumbTravel);
         Object syncRemembered = composerImpl.K();
         // syncState starts as false and survives recompositions. It goes to the I02 effect and
         // its value is also a key of the J02 effect, which links the two effects.
         if (syncRemembered == empty) {
            syncRemembered = nK1.y(Boolean.FALSE, kp2.h);
            composerImpl.e0(syncRemembered);
         }
         S31 syncState = (S31) syncRemembered;
         float velocityPx = ((v30) composerImpl.k(density)).l0(L02.velocityThreshold);
         // The drag state is rebuilt on first composition or when either pixel value changes;
         // otherwise the remembered instance, with its current position, is reused.
         boolean anchorsChanged = composerImpl.c(travelPx) | composerImpl.c(velocityPx);
         Object stateRemembered = composerImpl.K();
         if (anchorsChanged || stateRemembered == empty) {
            Q70 anchorConfig = new Q70(travelPx, 1);
            Map anchors = new LinkedHashMap<>();
            // A LinkedHashMap keeps false first. The false anchor sits at 0 and the true anchor at
            // the h value that Q70 derives from the pixel travel.
            anchors.put(Boolean.FALSE, 0.0F);
            anchors.put(Boolean.TRUE, anchorConfig.h);
            mY0 anchorSet = new mY0(anchors);
            Boolean initialValue = checked;
            dU1 threshold = dU1.l;
            Wu1 velocity = new Wu1(velocityPx, 3);
            L4 confirm = L4.l;
            p92 spec = L02.animationSpec;
            F7 newState = new F7(initialValue, threshold, velocity, spec, confirm);
            stateRemembered = newState;
            newState.m.setValue(anchorSet);
            newState.j(initialValue);
            composerImpl.e0(stateRemembered);
         }
         F7 dragState = (F7) stateRemembered;
         int shiftedDirty = dirtyAll >> 3;
         // onCheckedChange and checked are wrapped in state objects, so the I02 effect reads their
         // latest values through those objects.
         S31 onChangeState = nK1.A(onCheckedChange, composerImpl);
         Boolean checkedValue = checked;
         int checkedDirty = dirtyAll & 0xe;
         S31 checkedState = nK1.A(checkedValue, composerImpl);
         boolean effectChanged = composerImpl.f(dragState) | composerImpl.f(checkedState) | composerImpl.f(onChangeState);
         Object effectRemembered = composerImpl.K();
         // I02 is recreated only when the drag state or either wrapper state object changes, and
         // XX.i runs it with the drag state as key.
         if (effectChanged || effectRemembered == empty) {
            effectRemembered = new I02(dragState, checkedState, onChangeState, syncState, null);
            composerImpl.e0(effectRemembered);
         }
         XX.i(dragState, composerImpl, (Bo0) effectRemembered);
         Boolean checkedKey = checked;
         Boolean syncValue = (Boolean) syncState.getValue();
         // getClass() here serves only as a null check on the value read from syncState.
         syncValue.getClass();
         // J02 captures checked, so it is recreated when checked was reported changed
         // (checkedDirty == 4) or the drag state differs. XX.h keys it on checked and the current
         // sync value.
         boolean syncChanged = checkedDirty == 4 | composerImpl.f(dragState);
         Object syncEffectRemembered = composerImpl.K();
         if (syncChanged || syncEffectRemembered == empty) {
            syncEffectRemembered = new J02(checked, dragState, null);
            composerImpl.e0(syncEffectRemembered);
         }
         XX.h(checkedKey, syncValue, (Bo0) syncEffectRemembered, composerImpl);
         // The right-to-left flag is passed to DraggableElement as its reverse-direction argument.
         boolean isRtl = composerImpl.k(WL.l) == qO0.Rtl;
         s21 toggleModifier;
         // Only with a callback does the switch get the toggle modifier, built from checked,
         // source and enabled with onCheckedChange as handler, plus MinimumInteractiveModifier in
         // place of the empty base.
         if (onCheckedChange != null) {
            toggleModifier = androidx.compose.foundation.selection.b.c(checked, source, null, enabled, new tB1(2), onCheckedChange);
         } else {
            toggleModifier = baseModifier;
         }
         if (onCheckedChange != null) {
            YV1 interactiveLocal = JG0.a;
            baseModifier = MinimumInteractiveModifier.a;
         }
         // Modifier order is the current modifier, then the minimum-size modifier or the empty
         // one, then the toggle modifier, and after that the draggable.
         s21 combined = currentModifier.j(baseModifier).j(toggleModifier);
         de1 orientation = de1.Horizontal;
         // Dragging needs both enabled and a callback; otherwise the draggable element is attached
         // with dragging disabled. m7 handles drag stop on the same drag state.
         boolean dragEnabled = enabled && onCheckedChange != null;
         OF0 draggableState = dragState.f;
         m7 onDragStopped = new m7(dragState, null);
         ex startEvent = h70.a;
         s21 layoutModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.r(combined.j(new DraggableElement(draggableState,
                 orientation, dragEnabled, source, false, startEvent, onDragStopped, isRtl)), t2.f, 2), switchPadding));
         tZ0 measurePolicy = sr.e(t2.b, false);
         int keyHash = composerImpl.P;
         jk1 localMap = composerImpl.m();
         s21 materialized = Lo2.a0(composerImpl, layoutModifier);
         jL.Q.getClass();
         Dv0 factory = iL.b;
         composerImpl.Y();
         // When the composer is inserting (O), the node is created from the factory; otherwise
         // h0() runs. Measure policy, locals, key hash and modifier are then applied through
         // lG1.q, and the key hash only when the node is new or the stored value differs.
         if (composerImpl.O) {
            composerImpl.l(factory);
         } else {
            composerImpl.h0();
         }
         lG1.q(measurePolicy, composerImpl, iL.g);
         lG1.q(localMap, composerImpl, iL.f);
         z8 setKeyHash = iL.j;
         if (composerImpl.O || !hH0.n(composerImpl.K(), keyHash)) {
            unnamed.k.a(keyHash, composerImpl, keyHash, setKeyHash);
         }
         lG1.q(materialized, composerImpl, iL.d);
         // The thumb and track read the drag state's h value instead of the checked argument.
         boolean thumbChecked = (Boolean) dragState.h.getValue();
         boolean stateChanged = composerImpl.f(dragState);
         Object offsetRemembered = composerImpl.K();
         // v7 wraps the drag state as the thumbOffset passed to SwitchTrack, and it is cached
         // until the drag state changes.
         if (stateChanged || offsetRemembered == empty) {
            offsetRemembered = new v7(dragState, 6);
            composerImpl.e0(offsetRemembered);
         }
         // SwitchTrack's changed bits are built here. 6 marks the box-scope group. shiftedDirty &
         // 0x380 moves enabled's group from 0x1c00 down to 0x380. dirtyAll >> 6 & 0x1c00 moves
         // colors' group from 0x70000 to 0x1c00.
         SwitchTrack(thumbChecked, enabled, colors, (yo0) offsetRemembered, source, composerImpl, dirtyAll >> 6 & 0x1c00 | (shiftedDirty & 0x380 | 6));
         composerImpl.p(true);
      }
      // When a restart scope exists, qE re-invokes this function with the resolved modifier and
      // source plus the original changed and defaults.
      gw1 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new qE(checked, onCheckedChange, currentModifier, enabled, currentSource, colors, changed, defaults, 2);
      }
   }

   /**
    * Paints the track, then the thumb, inside a box scope. Its bit groups are 0xe for the box
    * scope, 0x70 checked, 0x380 enabled, 0x1c00 colors, 0xe000 thumbOffset and 0x70000
    * interactionSource.
    */
   public static final void SwitchTrack(boolean checked, boolean enabled, T00 colors, yo0 thumbOffset, u31 interactionSource, oL composer, int changed) {
      androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
      vL composerImpl = (vL) composer;
      composerImpl.W(70908914);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(boxScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.g(checked) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.g(enabled) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.f(colors) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.h(thumbOffset) ? 16384 : 8192;
      }
      int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composerImpl.f(interactionSource) ? 131072 : 65536) : dirty;
      // The same skip test applies: each of the six groups must carry its "same" bit and bit 0
      // must be clear.
      if ((dirtyAll & 0x12493) == 74898 && composerImpl.B()) {
         composerImpl.O();
      } else {
         Object remembered = composerImpl.K();
         g81 empty = mL.a;
         // FT1 is remembered once and passed to K02 with the source. While FT1 is non-empty the
         // thumb uses pressedThumbElevation (6); otherwise it uses thumbElevation (1).
         if (remembered == empty) {
            remembered = new FT1();
            composerImpl.e0(remembered);
         }
         FT1 interactions = (FT1) remembered;
         // The value 131072 in the 0x70000 group means the composer reported interactionSource as
         // changed, which forces a new K02.
         int sourceChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
         Object effectRemembered = composerImpl.K();
         if (sourceChanged != 0 || effectRemembered == empty) {
            effectRemembered = new K02(interactionSource, interactions, null);
            composerImpl.e0(effectRemembered);
         }
         XX.i(interactionSource, composerImpl, (Bo0) effectRemembered);
         float elevation = !interactions.isEmpty() ? pressedThumbElevation : thumbElevation;
         colors.getClass();
         composerImpl.U(-1176343362);
         // The track colour is b when enabled and checked, d when enabled and unchecked, f when
         // disabled and checked, and h when disabled and unchecked. The thumb colour below uses a,
         // c, e and g in the same order.
         long trackColor = enabled ? checked ? colors.b : colors.d : checked ? colors.f : colors.h;
         S31 trackColorState = nK1.A(new UH(trackColor), composerImpl);
         composerImpl.p(false);
         p21 emptyModifier = p21.a;
         s21 trackModifier = boxScope.a(emptyModifier, t2.f).j(androidx.compose.foundation.layout.c.c);
         boolean trackChanged = composerImpl.f(trackColorState);
         Object drawRemembered = composerImpl.K();
         // J8 draws the track from the colour state and is recreated only when that state object
         // changes.
         if (trackChanged || drawRemembered == empty) {
            drawRemembered = new J8(trackColorState, 4);
            composerImpl.e0(drawRemembered);
         }
         XY0.a(trackModifier, (Function1) drawRemembered, composerImpl, 0);
         composerImpl.U(-66424183);
         long thumbColor = enabled ? checked ? colors.a : colors.c : checked ? colors.e : colors.g;
         DV1 thumbColorState = nK1.A(new UH(thumbColor), composerImpl);
         composerImpl.p(false);
         uZ elevationOverlay = (uZ) composerImpl.k(Pa0.a);
         float totalElevation = ((z60) composerImpl.k(Pa0.b)).a + elevation;
         long resolvedThumbColor;
         // When the thumb colour equals qI.a's i() colour and Pa0.a provides an overlay, the
         // overlay adjusts the colour using the Pa0.b value plus the thumb's elevation. For
         // example, a value of 0 with a pending interaction gives 6.
         if (UH.c(((UH) thumbColorState.getValue()).a, ((pI) composerImpl.k(qI.a)).i()) && elevationOverlay != null) {
            composerImpl.U(1478408187);
            resolvedThumbColor = elevationOverlay.a(((UH) thumbColorState.getValue()).a, totalElevation, composerImpl, 0);
            composerImpl.p(false);
         } else {
            composerImpl.U(1478489190);
            composerImpl.p(false);
            resolvedThumbColor = ((UH) thumbColorState.getValue()).a;
         }
         DV1 animatedThumbColor = cR1.a(resolvedThumbColor, null, null, composerImpl, 0, 14);
         s21 thumbAlign = boxScope.a(emptyModifier, t2.e);
         // a80 wraps thumbOffset and is recreated only when group 0xe000 reads 16384, meaning the
         // offset was reported changed.
         int offsetChanged = (dirtyAll & 0xe000) != 16384 ? 0 : 1;
         Object offsetRemembered = composerImpl.K();
         if (offsetChanged != 0 || offsetRemembered == empty) {
            offsetRemembered = new a80(thumbOffset, 2);
            composerImpl.e0(offsetRemembered);
         }
         // The thumb is aligned by t2.e and offset by a80. It uses interactionSource with lB1.c
         // built from rippleRadius (24) and is sized to thumbSize (20). It then gets the elevation
         // and the animated colour, both in shape QB1.a.
         s21 thumbModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.d.a(androidx.compose.foundation.layout.a.g(thumbAlign,
                 (Function1) offsetRemembered), interactionSource, lB1.c(false, rippleRadius, 0L, composerImpl, 54, 4)), thumbSize);
         PB1 shape = QB1.a;
         mL1.a(composerImpl, androidx.compose.foundation.a.b(vH1.l(thumbModifier, elevation, shape, false, 0L, 24), ((UH) animatedThumbColor.getValue()).a, shape));
      }
      // When a restart scope exists, Pf re-invokes this function with the same arguments and
      // changed bits.
      gw1 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new Pf(checked, enabled, colors, thumbOffset, interactionSource, changed);
      }
   }
}
