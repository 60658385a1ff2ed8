/*
 * Empty marker type; LazyItemsAdapter casts it to ComposeState before use.
 */
package app.sdk;

public interface ComposerMarker {
}
