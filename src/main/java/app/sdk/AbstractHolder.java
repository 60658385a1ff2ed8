/*
 * Empty abstract class with no fields or methods, usable only as a base type.
 */
package app.sdk;

public abstract class AbstractHolder {
}
