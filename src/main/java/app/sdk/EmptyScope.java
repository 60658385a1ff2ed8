/*
 * Task subclass with no members of its own, exposing one shared instance.
 */
package app.sdk;

public final class EmptyScope extends BaseTask {

    public static final EmptyScope instance = new EmptyScope();
}
