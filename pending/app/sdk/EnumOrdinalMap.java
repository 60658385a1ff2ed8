package app.sdk;

// Switch table mapping enum ordinals to case labels.
public abstract class EnumOrdinalMap {
   public static final int[] ordinalMap;

   static {
      int[] map = new int[EnumArrays.values(2).length];

      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      ordinalMap = map;
   }
}
