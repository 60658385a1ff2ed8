/*
 * Singleton encoder that never returns normally: encode throws NullPointerException for null and
 * ClassCastException for anything else.
 */
package app.sdk;

public final class MessagingEventEncoder implements ha1 {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();

    static {
        ng0.a("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
