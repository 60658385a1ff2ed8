/*
 * Single-method callback invoked with an androidx host object once it is ready.
 */
package app.sdk;

public interface FragmentCallback {
    void onFragmentReady(androidx.fragment.app.z host);
}
