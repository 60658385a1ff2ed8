package app.sdk;

/**
 * Every instance holds the same fixed settings, so any two instances are equal.
 */
public final class BackPressureStrategy {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackPressureStrategy)) {
         return false;
      } else if (!ThresholdAction.DEFAULT.equals(ThresholdAction.DEFAULT)) {
         return false;
      } else {
         return MappingFunction.DEFAULT.equals(MappingFunction.DEFAULT);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same constants that toString reports, in the same order: action, capacity,
      // mapping, then mitigation.
      return ((ThresholdAction.DEFAULT.hashCode() + Integer.hashCode(1024) * 31) * 31 + MappingFunction.DEFAULT.hashCode()) * 31 + EnumHashing.hash(2);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BackPressureStrategy(capacity=1024, onThresholdReached=");
      builder.append(ThresholdAction.DEFAULT);
      builder.append(", onItemDropped=");
      builder.append(MappingFunction.DEFAULT);
      builder.append(", backpressureMitigation=IGNORE_NEWEST)");
      return builder.toString();
   }
}
