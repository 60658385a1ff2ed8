package app.sdk;

/**
 * Holds the shared default color style.
 */
public abstract class DefaultStyles {
    public static final ColorStyle DEFAULT_STYLE = new ColorStyle(-1685086960, ButtonContent.EmptyBoxContent, false);

    static {
        // Built only for its side effects at class load; the result is not kept.
        new ColorStyle(-618380827, ConfigSource.DEFAULT, false);
    }
}
