/*
 * Shared instances distinguished only by an int mode, with one class implementing many small
 * callback interfaces. Most methods ignore mode and return fixed values or do nothing; only
 * equals, hashCode, write and toString switch on it. keyCodeFor maps key events with Ctrl and
 * Shift modifiers to int command codes, toJsonString serializes a view model, valueAt computes a
 * uniform fit scale, and collapseRepeatedFrames caps stack traces at 1024 frames.
 */
package app.sdk;

import android.view.KeyEvent;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SwitchableSingleton implements ResultCallback, PermissionCallback, ComponentConsumer, Colors, TextFieldStyle, Shutdownable, TimeSource, ObjectWriter, KeyCodeMapper, ConsentProvider, UiCallbacks, FeatureFlag, SerializableEventListener, MonotonicTimer, ValueProvider {
   /**
    * Preset instances for modes 1 to 5 and 7, plus Helper instances for 3 to 6, all created once
    * at class load; modeOne is initialized inline and the rest in the static block.
    */
   public static final SwitchableSingleton modeOne = new SwitchableSingleton(1);
   public static final SwitchableSingleton modeTwo;
   public static final SwitchableSingleton modeThree;
   public static final SwitchableSingleton modeFour;
   public static final SwitchableSingleton modeFive;
   public static final Helper helperThree;
   public static final Helper helperFour;
   public static final Helper helperFive;
   public static final Helper helperSix;
   public static final SwitchableSingleton modeSeven;
   /**
    * Fixed at construction; selects the branch taken by the switch-based methods.
    */
   public final int mode;

   static {
      modeTwo = new SwitchableSingleton(2);
      modeThree = new SwitchableSingleton(3);
      modeFour = new SwitchableSingleton(4);
      modeFive = new SwitchableSingleton(5);
      helperThree = new Helper(3);
      helperFour = new Helper(4);
      helperFive = new Helper(5);
      helperSix = new Helper(6);
      modeSeven = new SwitchableSingleton(7);
   }

   public SwitchableSingleton(int mode) {
      this.mode = mode;
   }

   public static void reportAll(Object... args) {
      SwitchableSingleton[] pool = LoggerHolder.pool;

      for (SwitchableSingleton logger : pool) {
         logger.getClass();
         reportAll(args);
      }

   }

   public static void logAll(Object... args) {
      SwitchableSingleton[] pool = LoggerHolder.pool;

      for (SwitchableSingleton logger : pool) {
         logger.getClass();
         logAll(args);
      }

   }

   @Override
   public final void accept(Object component) {
      // Only checks the argument; the cast throws for any other type and nothing is stored.
      RuntimeChecks.checkNotNullParameter((androidx.fragment.app.o)component, "component");
   }

   @Override
   public final long currentTime() {
      return System.currentTimeMillis();
   }

   @Override
   public final void dismiss() {
   }

   @Override
   public final void onOwnerAttached(EventOwner owner) {
   }

   @Override
   public final void onOwnerDetached(EventOwner owner) {
   }

   @Override
   public final boolean equals(Object other) {
      // In mode 0 every instance of this class equals every other, and hashCode returns the class
      // hash so equal objects hash alike; other modes use identity.
      switch(this.mode) {
         case 0:
            return this == other ? true : SwitchableSingleton.class.equals(other != null ? other.getClass() : null);
         default:
            return super.equals(other);
      }
   }

   @Override
   public final ConsentState getConsentState() {
      // Always reports consent as granted, whatever the mode.
      return ConsentState.GRANTED;
   }

   @Override
   public final Object get() {
      return Boolean.FALSE;
   }

   @Override
   public final String getKey() {
      // Together with get, this flag always reads as false.
      return "feature_enable_experiments";
   }

   @Override
   public final int hashCode() {
      switch(this.mode) {
         case 0:
            return SwitchableSingleton.class.hashCode();
         default:
            return super.hashCode();
      }
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final int keyCodeFor(KeyEvent event) {
      if (event.isCtrlPressed() && event.isShiftPressed()) {
         return KeyId.matches(ByteUtils.intToLongHigh(event.getKeyCode()), KeyBindings.KEY_G) ? 47 : 0;
      } else if (event.isCtrlPressed()) {
         long keyData = BoundsChecker.getKeyData(event);
         if (KeyId.matches(keyData, KeyBindings.KEY_B) || KeyId.matches(keyData, KeyBindings.KEY_Q)) {
            return 17;
         } else if (KeyId.matches(keyData, KeyBindings.KEY_D)) {
            return 18;
         } else if (KeyId.matches(keyData, KeyBindings.KEY_F)) {
            return 19;
         } else if (KeyId.matches(keyData, KeyBindings.KEY_A)) {
            return 26;
         } else if (KeyId.matches(keyData, KeyBindings.KEY_E)) {
            return 47;
         } else {
            return KeyId.matches(keyData, KeyBindings.KEY_G) ? 46 : 0;
         }
      } else if (event.isCtrlPressed()) {
         return 0;
      } else if (event.isShiftPressed()) {
         long key = ByteUtils.intToLongHigh(event.getKeyCode());
         if (KeyId.matches(key, KeyBindings.KEY_I)) {
            return 27;
         } else if (KeyId.matches(key, KeyBindings.KEY_J)) {
            return 28;
         } else if (KeyId.matches(key, KeyBindings.KEY_K)) {
            return 29;
         } else if (KeyId.matches(key, KeyBindings.KEY_L)) {
            return 30;
         } else if (KeyId.matches(key, KeyBindings.KEY_M)) {
            return 31;
         } else if (KeyId.matches(key, KeyBindings.KEY_N)) {
            return 32;
         } else if (KeyId.matches(key, KeyBindings.KEY_O)) {
            return 39;
         } else if (KeyId.matches(key, KeyBindings.KEY_P)) {
            return 40;
         } else {
            return KeyId.matches(key, KeyBindings.KEY_Q) ? 18 : 0;
         }
      } else {
         long key = ByteUtils.intToLongHigh(event.getKeyCode());
         if (KeyId.matches(key, KeyBindings.KEY_I)) {
            return 1;
         } else if (KeyId.matches(key, KeyBindings.KEY_J)) {
            return 2;
         } else if (KeyId.matches(key, KeyBindings.KEY_K)) {
            return 11;
         } else if (KeyId.matches(key, KeyBindings.KEY_L)) {
            return 12;
         } else if (KeyId.matches(key, KeyBindings.KEY_M)) {
            return 13;
         } else if (KeyId.matches(key, KeyBindings.KEY_N)) {
            return 14;
         } else if (KeyId.matches(key, KeyBindings.KEY_O)) {
            return 7;
         } else if (KeyId.matches(key, KeyBindings.KEY_P)) {
            return 8;
         } else if (KeyId.matches(key, KeyBindings.KEY_R)) {
            return 44;
         } else if (KeyId.matches(key, KeyBindings.KEY_S)) {
            return 20;
         } else if (KeyId.matches(key, KeyBindings.KEY_T)) {
            return 21;
         } else if (KeyId.matches(key, KeyBindings.KEY_U)) {
            return 18;
         } else if (KeyId.matches(key, KeyBindings.KEY_V)) {
            return 19;
         } else if (KeyId.matches(key, KeyBindings.KEY_W)) {
            return 17;
         } else {
            return KeyId.matches(key, KeyBindings.KEY_X) ? 45 : 0;
         }
      }
   }

   @Override
   public final void onPermissionsResult(ConstraintSystem system, int total, int[] sizes, int[] positions) {
      // Passes the total, sizes and positions straight to PackUtils.pack with the flag set to
      // false.
      PackUtils.pack(total, sizes, positions, false);
   }

   @Override
   public final void onSerializableEvent(int code, Serializable data) {
   }

   @Override
   public final void show() {
   }

   @Override
   public final long currentTimeMillis() {
      return System.currentTimeMillis();
   }

   @Override
   public final String toJsonString(Object value) {
      // The cast throws for a non-ViewModel argument before the null check runs.
      ViewModel model = (ViewModel)value;
      RuntimeChecks.checkNotNullParameter(model, "model");
      JsonObjectWrapper json = new JsonObjectWrapper();
      json.put("type", "view");
      json.put("viewId", model.viewId);
      // putNumber takes the value first and the key second, the reverse order of put.
      json.putNumber(model.documentVersion, "documentVersion");
      String result = json.toString();
      RuntimeChecks.checkNotNullExpressionValue(result, "model.toJson().toString()");
      return result;
   }

   @Override
   public final TimeMarker markNow() {
      // Captures the elapsed-nanos reading at call time in an ElapsedMark.
      long now = MonotonicClock2.elapsedNanos();
      return new ElapsedMark(now);
   }

   @Override
   public final long valueAt(long srcSize, long dstSize) {
      // The smaller of the width and height ratios is taken so the source fits inside the
      // destination, and the same scale is packed for both axes. Example: source 100x50 into
      // 300x200 gives min(3, 4) = 3 for both.
      float scale = Math.min(Size.getWidth(dstSize) / Size.getWidth(srcSize), Size.getHeight(dstSize) / Size.getHeight(srcSize));
      return ByteUtils.packFloats(scale, scale);
   }

   @Override
   public final void validateComponent(Object component) {
      RuntimeChecks.checkNotNullParameter((androidx.fragment.app.o)component, "component");
   }

   @Override
   public final void write(InsertQuery query, Object value) {
      // Mode 19 builds an INSERT INTO statement. A null or empty map yields DEFAULT VALUES only
      // when the definition mode is 1; a non-empty map emits the columns in parentheses and then
      // VALUES with the values, iterating the same entry set twice so columns and values line up.
      switch (this.mode) {
         case 19:
            QueryDefinition definition = (QueryDefinition)value;
            Map values = definition.values;
            if (values == null) {
               values = Collections.emptyMap();
            }

            int insertMode = definition.mode;
            QueryBuilder builder = query.builder;
            builder.appendKeywords(new SqlKeyword[]{SqlKeyword.INSERT, SqlKeyword.INTO});
            query.beginColumns();
            if (values.isEmpty()) {
               if (insertMode == 1) {
                  builder.appendKeywords(new SqlKeyword[]{SqlKeyword.DEFAULT, SqlKeyword.VALUES});
               }
            } else {
               builder.openParen();
               Set columns = values.entrySet();
               CardMapper columnMapper = new CardMapper(19);
               builder.appendList((Collection)columns, columnMapper);
               builder.closeParen();
               builder.appendSpace();
               if (insertMode != 1) {
                  // A non-empty map with any definition mode other than 1 fails the query instead
                  // of writing values.
                  query.fail(null);
                  throw null;
               }

               builder.appendKeywords(new SqlKeyword[]{SqlKeyword.VALUES});
               builder.openParen();
               Set entries = values.entrySet();
               ParentWriter valueWriter = new ParentWriter(query);
               builder.appendList((Collection)entries, valueWriter);
               builder.closeParen();
            }
            return;
         // Other modes only cast the value, which throws for a non-QueryDefinition value.
         default:
            ((QueryDefinition)value).getClass();
      }
   }

   @Override
   public final StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] elements) {
      if (elements.length <= 1024) {
         return elements;
      } else {
         // keep the first and the last 512 frames
         StackTraceElement[] trimmed = new StackTraceElement[1024];
         // Example: 1500 frames keep indices 0 to 511 followed by 988 to 1499.
         System.arraycopy(elements, 0, trimmed, 0, 512);
         System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
         return trimmed;
      }
   }

   @Override
   public final void shutdown() {
   }

   @Override
   public final String toString() {
      switch(this.mode) {
         // Only modes 7 and 9 have custom text; modeSeven returns the first.
         case 7:
            return "TimeSource(System.nanoTime())";
         case 9:
            return "Arrangement#Bottom";
         default:
            return super.toString();
      }
   }
}
