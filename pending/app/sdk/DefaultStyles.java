/*
 * Two shared ColorStyle constants are built once at class load, each from a fixed number, a
 * content object and false.
 */
package app.sdk;

/**
 * Holds the shared default color styles.
 */
public abstract class DefaultStyles {

    public static final ColorStyle config = new ColorStyle(1435796558, IconSet.restartAltIcon, false);

    public static final ColorStyle DEFAULT_STYLE = new ColorStyle(-1685086960, ButtonContent.EmptyBoxContent, false);

    static {
        new ColorStyle(-618380827, ConfigSource.DEFAULT, false);
    }
}
