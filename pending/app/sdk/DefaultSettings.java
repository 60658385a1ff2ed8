package app.sdk;

/**
 * Holds a shared default text style.
 */
public abstract class DefaultSettings {
    public static final SemanticsContext defaultTextStyle;

    static {
        // the same flag instance is shared by both slots
        DefaultFlag flag = new DefaultFlag(false);
        // Both flag slots get the same instance.
        defaultTextStyle = new SemanticsContext(DefaultKey.standard, flag, flag);
    }
}
