package app.sdk;

/**
 * Empty marker type with no members; it can also be created, and then only its type is usable.
 */
public class Placeholder {
}
