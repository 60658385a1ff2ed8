/*
 * Single shared ValueAdapter instance with no members of its own.
 */
package app.sdk;

public final class EmptyTag2 extends ValueAdapter {
    public static final EmptyTag2 INSTANCE = new EmptyTag2();
}
