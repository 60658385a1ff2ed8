/*
 * Context subclass with no members, exposed as one shared static instance.
 */
package app.sdk;

public final class EmptyContext2 extends AbstractContext {
    public static final EmptyContext2 instance = new EmptyContext2();
}
