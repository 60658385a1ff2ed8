/*
 * Holds two fixed int arrays of attribute ids, with two and seven entries respectively.
 */
package app.sdk;

public abstract class ThemeAttrIds {
    public static final int[] cornerStyleable = {
      2130969387, 2130969910
    };
    public static final int[] layoutParamsStyleable = {
      16842931, 2130969414, 2130969415, 2130969416, 2130969465, 2130969475, 2130969476
    };
}
