/*
 * Holds a shared array of ten attribute resource ids in a fixed order.
 */
package app.sdk;

public abstract class AttrIds {
    public static final int[] themeAttrs = {2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633};
}
