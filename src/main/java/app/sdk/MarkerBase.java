/*
 * Abstract class with no members; subclasses gain only its type.
 */
package app.sdk;

public abstract class MarkerBase {
}
