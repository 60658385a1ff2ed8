/*
 * Declares a state source that exposes a content state together with its metadata.
 */
package app.sdk;

public interface ContentStateSource extends StateSourceBase {
    ContentState getState();

    ContentMetadata getMetadata();
}
