/*
 * Holds one fragment; navigateBack only calls S on that fragment's field d.
 */
package app.sdk;

public final class FragmentNavigator {
    public final androidx.fragment.app.s fragment;

    public FragmentNavigator(androidx.fragment.app.s fragment) {
        this.fragment = fragment;
    }

    public final void navigateBack() {
        this.fragment.d.S();
    }
}
