/*
 * Holds five int arrays of attribute identifiers as static constants; the abstract class declares
 * nothing else.
 */
package app.sdk;

public abstract class StyleAttrs2 {

    /**
     * Eleven entries; its first value also appears in attrsTiny.
     */
    public static final int[] attrsLarge = {
            16842960,
            2130969102,
            2130969163,
            2130969175,
            2130969409,
            2130969728,
            2130969729,
            2130969730,
            2130969731,
            2130969732,
            2130969772
    };

    /**
     * The arrays are final references, but any code that can reach them can still change their
     * elements.
     */
    public static final int[] attrsMedium = {
            16842755,
            16843245,
            2130968658,
            2130969672
    };

    public static final int[] attrsSmall = {
            16844014,
            2130968578,
            2130969603,
            2130970179
    };

    public static final int[] attrsExtra = {
            2130969893
    };

    public static final int[] attrsTiny = {
            16842753,
            16842960,
            2130969795
    };
}
