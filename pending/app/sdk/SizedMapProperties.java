/*
 * Holds handles from MiscUtils.reflectField for SizedMap's fields named map and size, obtained
 * once at class initialization.
 */
package app.sdk;

public abstract class SizedMapProperties {
    public static final CompatHolder mapProperty  = MiscUtils.reflectField(SizedMap.class, "map");
    public static final CompatHolder sizeProperty = MiscUtils.reflectField(SizedMap.class, "size");
}
