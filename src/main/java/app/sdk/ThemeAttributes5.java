/*
 * Holds one static array of thirteen attribute id values. The class is abstract and declares
 * nothing else.
 */
package app.sdk;

public abstract class ThemeAttributes5 {
    public static final int[] attrIds = {16843071, 16843072, 2130968812, 2130968813, 2130968814, 2130968818, 2130968819,
            2130968822, 2130969038, 2130969039, 2130969041, 2130969042, 2130969044};
}
