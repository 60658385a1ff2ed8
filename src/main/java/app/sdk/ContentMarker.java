package app.sdk;

/**
 * Marker type with no members. (Another copy declared it as extending StateHolder, which is a final
 * class in this package, so it cannot be a super type here; it added no members.)
 */
public interface ContentMarker {}
