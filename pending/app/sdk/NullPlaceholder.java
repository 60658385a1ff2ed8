/*
 * A shared placeholder whose resolve() always yields null instead of a ModifierOwner.
 */
package app.sdk;

public final class NullPlaceholder extends PlaceholderBase {
    public static final NullPlaceholder INSTANCE = new NullPlaceholder();

    @Override
    public final ModifierOwner resolve() {
        return null;
    }
}
