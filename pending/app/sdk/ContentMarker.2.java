package app.sdk;

/**
 * Adds no members beyond StateHolder.
 */
public interface ContentMarker extends StateHolder {
}
