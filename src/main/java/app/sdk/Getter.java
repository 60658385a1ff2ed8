/*
 * Supplies an Object on demand through one no-argument get method.
 */
package app.sdk;

public interface Getter {
    Object get();
}
