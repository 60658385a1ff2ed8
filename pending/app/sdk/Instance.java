package app.sdk;

/**
 * Single shared instance of this EmptySerializersBase subclass, exposed as INSTANCE.
 */
public final class Instance extends EmptySerializersBase {
    public static final Instance INSTANCE = new Instance();
}
