/*
 * Creates one shared ParentWriter at class load, giving it a writer only when
 * Platform.isSupported() is true, and null otherwise.
 */
package app.sdk;

public final class ProviderHolder {
    public static final ParentWriter instance;

    static {
        ParentWriter parentWriter = new ParentWriter();
        parentWriter.writer = Platform.isSupported() ? parentWriter.create() : null;
        instance = parentWriter;
    }
}
