/*
 * Abstract class with no members; it serves only as a common supertype.
 */
package app.sdk;

public abstract class BaseViewState {
}
