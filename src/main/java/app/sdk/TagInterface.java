/*
 * Interface with no methods; implementing it adds only a type.
 */
package app.sdk;

public interface TagInterface {
}
