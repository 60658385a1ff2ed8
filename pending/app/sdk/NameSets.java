/*
 * Holds two shared ObjectHolder constants built from fixed string names.
 */
package app.sdk;

public abstract class NameSets {
   public static final ObjectHolder singleName = ObjectHolder.of("a");
   public static final ObjectHolder shortNames = ObjectHolder.of("fc", "sc", "sw", "t");
}
