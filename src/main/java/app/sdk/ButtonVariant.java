/*
 * Declares six ButtonVariant constants, each built once in the static initializer with the
 * no-argument constructor; the class itself adds no fields to BaseHolder3.
 */
package app.sdk;

public final class ButtonVariant extends BaseHolder3 {
    public static final ButtonVariant FIRST;
    public static final ButtonVariant SECOND;
    public static final ButtonVariant THIRD;
    public static final ButtonVariant FOURTH;
    public static final ButtonVariant FIFTH;
    public static final ButtonVariant SIXTH;

    static {
        FIRST = new ButtonVariant();
        SECOND = new ButtonVariant();
        THIRD = new ButtonVariant();
        FOURTH = new ButtonVariant();
        FIFTH = new ButtonVariant();
        SIXTH = new ButtonVariant();
    }
}
