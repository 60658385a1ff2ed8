/*
 * Five constant int arrays of attribute ids, grouped as separate sets.
 */
package app.sdk;

public abstract class StyleableIds2 {
    /**
     * The arrays cover 5, 7, 10, 12 and 2 attributes from attrsA to attrsE, and attrsA and attrsE
     * begin with the same id.
     */
    public static final int[] attrsA = {16843173, 16843551, 16844359, 2130968640, 2130969398};
    public static final int[] attrsB = {2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262};
    public static final int[] attrsC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969254, 2130969263, 2130969264, 2130969265, 2130970140};
    public static final int[] attrsD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsE = {16843173, 16844052};
}
