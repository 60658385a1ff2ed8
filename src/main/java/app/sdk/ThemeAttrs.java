/*
 * Holds three fixed int arrays, with one, two and five ids, as public static fields.
 */
package app.sdk;

// Attribute resource ids of styleable groups.
public abstract class ThemeAttrs {
    public static final int[] singleAttrIds = {2130969284};
    public static final int[] pairAttrIds = {2130969279, 2130969282};
    public static final int[] groupAttrIds = {2130969277, 2130969280, 2130969283, 2130969285, 2130969287};
}
