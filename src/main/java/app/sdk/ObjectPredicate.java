/*
 * Single boolean test on an arbitrary object.
 */
package app.sdk;

public interface ObjectPredicate {
    boolean test(Object obj);
}
