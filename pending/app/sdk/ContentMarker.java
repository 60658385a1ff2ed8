package app.sdk;

/**
 * Marker type with no members.
 */
public interface ContentMarker {}
