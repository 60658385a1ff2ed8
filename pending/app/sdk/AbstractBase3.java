/*
 * Declares an abstract subtype of TaskBase that adds no members of its own.
 */
package app.sdk;

public abstract class AbstractBase3 extends TaskBase {
}
