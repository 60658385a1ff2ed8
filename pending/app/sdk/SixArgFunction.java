/*
 * Ho0 subtype for callbacks that take six untyped arguments and return an untyped result.
 */
package app.sdk;

public interface SixArgFunction extends Ho0 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
