/*
 * An abstract subtype of ItemCollectionBase that declares no members of its own.
 */
package app.sdk;

public abstract class BaseDecoration extends ItemCollectionBase {
}
