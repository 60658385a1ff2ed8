/*
 * Empty abstract base with no members, used as the placeholder type held by ValueWrapper.
 */
package app.sdk;

public abstract class PlaceholderBase {
}
