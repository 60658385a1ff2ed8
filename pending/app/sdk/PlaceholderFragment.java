/*
 * Declares no members, so all of its behaviour comes from its superclass.
 */
package app.sdk;

public final class PlaceholderFragment extends androidx.fragment.app.z {}
