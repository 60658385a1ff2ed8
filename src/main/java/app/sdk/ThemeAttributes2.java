/*
 * Holds twenty integer attribute ids in one static array; the class is abstract and has no other
 * members.
 */
package app.sdk;

public abstract class ThemeAttributes2 {
    public static final int[] ATTRIBUTE_IDS = {2130968649, 2130968651, 2130968657, 2130968727, 2130968782, 2130969022, 2130969322,
            2130969348, 2130969683, 2130969777, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969987,
            2130970049, 2130970050, 2130970051, 2130970052};
}
