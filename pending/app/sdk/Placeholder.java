package app.sdk;

/**
 * Empty marker type with no members.
 */
public interface Placeholder {}
