/*
 * Holds a non-null logger and a pattern matching text that begins with a quoted part followed by
 * at least one more character.
 */
package app.sdk;

public final class QuotedValueParser {
    public static final Regex quotedPattern;
    public final InternalLogger internalLogger;

    static {
        quotedPattern = new Regex("^\"(.+)\".+$");
    }

    public QuotedValueParser(InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.internalLogger = internalLogger;
    }
}
