package app.sdk;

/**
<<<<<<< HEAD
 * Marker for the app's value, event and item types; it declares no members.
=======
 * Empty marker type; implementors gain only the shared type.
>>>>>>> main
 */
public interface BaseMarker {
}
