/*
 * Abstract type with no members, usable only as a common supertype.
 */
package app.sdk;

public abstract class EmptyAbstractBase {
}
